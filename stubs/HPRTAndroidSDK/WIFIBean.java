// Plain stand-in for the printer SDK's Wi-Fi settings bean (a device, not the vendor's SDK) so the app's code can run.
package HPRTAndroidSDK;

/** The network settings a printer is given, or reports, over its current link. */
public class WIFIBean {
    private String mac = "";
    private String mode = "";
    private String ssid = "";
    private String ip = "";
    private String password = "";
    private int certificationModel;

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getCertificationModel() {
        return certificationModel;
    }

    public void setCertificationModel(int certificationModel) {
        this.certificationModel = certificationModel;
    }

    @Override
    public String toString() {
        return "WIFIBean{mac='" + mac + "', mode='" + mode + "', ssid='" + ssid + "', ip='" + ip + "'}";
    }
}
