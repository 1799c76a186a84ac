// Plain stand-in for the printer SDK's Wi-Fi port (a device, not the vendor's SDK) so the app's code can run.
package HPRTAndroidSDK;

/** The link kind used for "WiFi,<ip>,<port>" connections. */
public class WiFiOperator extends Port {
    private final String ipAddress;
    private final int port;

    public WiFiOperator(String ipAddress, int port) {
        super("WiFi", ipAddress + ":" + port);
        this.ipAddress = ipAddress;
        this.port = port;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public int getPort() {
        return port;
    }
}
