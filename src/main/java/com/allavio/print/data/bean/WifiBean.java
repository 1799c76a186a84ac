/*
 * Parcelable holder for a printer's Wi-Fi settings that converts to and from the SDK's WIFIBean.
 * The SDK constructor and createBean copy the same six fields, mapping the SDK's certification
 * model to encryptionType and back. writeToParcel and the Parcel constructor must keep one field
 * order, and CREATOR lets Android rebuild instances from a Parcel.
 */
package com.allavio.print.data.bean;

import HPRTAndroidSDK.WIFIBean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 携带wifi参数的打印机实体对象
 */
public class WifiBean implements Parcelable {

    /**
     * The fields start as empty strings, so a bean from the no-argument constructor returns empty
     * rather than null values until they are set.
     */
    private String mac = "";
    private String mode = "";
    private String SSID = "";
    private String ip = "";
    private String password = "";
    private int encryptionType;

    public WifiBean() {
    }

    /**
     * Copies through the setters, so any null the SDK bean returns is stored as null and replaces
     * the empty default.
     */
    public WifiBean(WIFIBean wifiBean) {
        setMac(wifiBean.getMac());
        setMode(wifiBean.getMode());
        setSSID(wifiBean.getSsid());
        setIp(wifiBean.getIp());
        setPassword(wifiBean.getPassword());
        setEncryptionType(wifiBean.getCertificationModel());
    }

    /**
     * Builds a new SDK object on each call, so later changes to this bean do not reach a WIFIBean
     * that was already returned.
     */
    public WIFIBean createBean() {
        WIFIBean wifiBean = new WIFIBean();
        wifiBean.setMac(mac);
        wifiBean.setMode(mode);
        wifiBean.setSsid(SSID);
        wifiBean.setIp(ip);
        wifiBean.setPassword(password);
        wifiBean.setCertificationModel(encryptionType);
        return wifiBean;
    }

    @Override
    public String toString() {
        // The output leaves out encryptionType.
        return "WifiBean{"
                + "mac='" + mac + '\''
                + ", mode='" + mode + '\''
                + ", SSID='" + SSID + '\''
                + ", ip='" + ip + '\''
                + ", password='" + password + '\''
                + '}';
    }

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

    public String getSSID() {
        return SSID;
    }

    public void setSSID(String SSID) {
        this.SSID = SSID;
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

    public int getEncryptionType() {
        return encryptionType;
    }

    public void setEncryptionType(int encryptionType) {
        this.encryptionType = encryptionType;
    }

    /**
     * Reads five strings and then the int in exactly the order writeToParcel writes them.
     * Reordering one side without the other would mix up the fields.
     */
    protected WifiBean(Parcel in) {
        mac = in.readString();
        mode = in.readString();
        SSID = in.readString();
        ip = in.readString();
        password = in.readString();
        encryptionType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(mac);
        parcel.writeString(mode);
        parcel.writeString(SSID);
        parcel.writeString(ip);
        parcel.writeString(password);
        parcel.writeInt(encryptionType);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written to the Parcel, so no content flags are reported.
        return 0;
    }

    public static final Creator<WifiBean> CREATOR = new Creator<WifiBean>() {
        @Override
        public WifiBean createFromParcel(Parcel in) {
            return new WifiBean(in);
        }

        @Override
        public WifiBean[] newArray(int size) {
            // Only allocates an array of empty slots and creates no beans.
            return new WifiBean[size];
        }
    };
}
