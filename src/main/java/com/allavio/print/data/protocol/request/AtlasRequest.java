/*
 * Carries the fields of a signed selectServer call of request type Third for a given user and
 * switch data. Callers set both values and then call sign.
 */
package com.allavio.print.data.protocol.request;

import com.allavio.base.data.protocol.IRequest;
import com.allavio.provider.utils.AtlasSignatureUtils;

public class AtlasRequest implements IRequest {
    private String appId = "YOUR_APP_ID";
    /**
     * transient keeps the key out of serializers that skip transient fields, while it stays
     * readable on the object.
     */
    private transient String appKey = "YOUR_APP_KEY";
    /**
     * Seconds, fixed when the object is created. For example, 1700000000123 ms becomes
     * "1700000000".
     */
    private String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
    private String signature;
    private String requestType = "Third";
    private String fun = "selectServer";
    private String userId;
    private String switchData;

    public AtlasRequest setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public AtlasRequest setSwitchData(String switchData) {
        this.switchData = switchData;
        return this;
    }

    /**
     * Call this last: the signer is passed this object as it stands, and its result is stored, not
     * recomputed when a setter runs later.
     */
    public AtlasRequest sign() {
        signature = AtlasSignatureUtils.getSignature(this);
        return this;
    }
}
