// Plain stand-in for the printer SDK's connection port (a device, not the vendor's SDK) so the app's code can run.
package HPRTAndroidSDK;

/**
 * One open link to the stand-in printer. connectState 0 is the idle state in which the app polls
 * status; the app sets 1 while it reads parameters.
 */
public class Port {
    private final String type;
    private final String address;
    private int connectState;

    public Port(String type, String address) {
        this.type = type;
        this.address = address;
    }

    public String getType() {
        return type;
    }

    public String getAddress() {
        return address;
    }

    public int getConnectState() {
        return connectState;
    }

    public void setConnectState(int connectState) {
        this.connectState = connectState;
    }
}
