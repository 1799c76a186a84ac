/*
 * Callable that resolves hostName to an IP address string and returns null when the name cannot be
 * resolved.
 */
package com.allavio.base.utils;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.concurrent.Callable;

class NetworkUtils$1 implements Callable<String> {
    String hostName;
    @Override
    public String call() throws Exception {
        try {
            InetAddress host = InetAddress.getByName(hostName);
            return host.getHostAddress();
        } catch (UnknownHostException e) {
            // Any other exception still leaves call() uncaught.
            e.printStackTrace();
        }
        return null;
    }
}
