/*
 * Carries a signed newLogin call of request type User with phone, password and account type 1. Set
 * the phone and password before calling sign.
 */
package com.allavio.print.data.protocol.request;

import com.allavio.base.data.protocol.IRequest;
import com.allavio.provider.utils.AtlasSignatureUtils;

public class CloudLoginRequest implements IRequest {
    private String appId = "YOUR_APP_ID";
    /**
     * transient keeps the key out of serializers that skip transient fields.
     */
    private transient String appKey = "YOUR_APP_KEY";
    /**
     * Whole seconds rather than milliseconds, fixed when the request is constructed.
     */
    private String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
    private String signature;
    private String requestType = "User";
    private String fun = "newLogin";

    private String phone;
    private String password;
    private int accountType = 1;

    public CloudLoginRequest setPassword(String password) {
        this.password = password;
        return this;
    }

    public CloudLoginRequest setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    /**
     * Stores the signer's result for this object. A later setPhone or setPassword does not update
     * it.
     */
    public CloudLoginRequest sign() {
        signature = AtlasSignatureUtils.getSignature(this);
        return this;
    }
}
