package com.allavio.log.data.protocol.response;

/**
 * Reply of the buried-point upload; a result code of 200 means the records were stored.
 */
public class BuriedResponse {
    private int resultCode;
    private String resultMsg;

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }
}
