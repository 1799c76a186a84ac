package com.allavio.provider.data.net;

import com.allavio.base.data.exception.NetCodeException;
import com.allavio.base.data.exception.TokenException;

import hprt.com.evteren.R;

/**
 * Turns a server result code into the outcome the request chains expect: 200 goes on, 201 (the
 * sign-in is no longer valid) throws a TokenException, any other code a NetCodeException with the
 * server's message, which the observers show.
 */
public class ResultCodeDispatcher {

    public static final int CODE_SUCCESS = 200;
    public static final int CODE_TOKEN_INVALID = 201;

    public static void dispatcher(int code, String message) {
        if (code == CODE_SUCCESS) {
            return;
        }
        if (code == CODE_TOKEN_INVALID) {
            throw new TokenException(code, R.string.base_login_data_unavailable);
        }
        throw new NetCodeException(code, message);
    }
}
