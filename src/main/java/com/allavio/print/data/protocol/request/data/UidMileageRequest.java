/*
 * Builds a signed consume-validation request for a printer: requestType and fun are fixed to
 * "Consume" and "consumeValidate", the caller sets cn, sc and sn, and sign() fills signature.
 */
package com.allavio.print.data.protocol.request.data;

import com.allavio.base.data.protocol.IRequest;
import com.allavio.provider.utils.AtlasSignatureUtils;

public class UidMileageRequest implements IRequest {

    private String cn;
    private String sc;
    private String sn;        // 打印机唯一标识
    private String signature; // 签名

    private String appId = "YOUR_APP_ID";
    private transient String appKey = "YOUR_APP_KEY";
    private String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
    private String requestType = "Consume";

    private String fun = "consumeValidate";   // 方法名

    public String getCn() {
        return cn;
    }

    public void setCn(String cn) {
        this.cn = cn;
    }

    public String getSc() {
        return sc;
    }

    public void setSc(String sc) {
        this.sc = sc;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    /**
     * Call this after the setters; it stores AtlasSignatureUtils.getSignature(this) and returns
     * this, so the signed object can be passed on directly.
     */
    public UidMileageRequest sign() {
        signature = AtlasSignatureUtils.getSignature(this);
        return this;
    }
}
