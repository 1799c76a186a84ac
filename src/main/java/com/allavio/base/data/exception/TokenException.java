/*
 * Unchecked exception holding an error code and a message id, both ints. getMessage stays null
 * because nothing is passed to the superclass.
 */
package com.allavio.base.data.exception;

/**
 * 当前tokenException
 */
public class TokenException extends IllegalStateException{

    //错误代码
    private  int  code;
    //错误信息
    private int msgId;

    public TokenException(int code,int msgId){
        this.code =code;
        this.msgId= msgId;
    }


    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }




    public int getMsgId() {
        return msgId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }


    /**
     * Prints both numbers as they are. For example, code 401 and msgId 7 give 错误代码：401，错误信息：7, and
     * the message id is not resolved to text.
     */
    @Override
    public String toString() {
        return "错误代码："+this.code+"，"+"错误信息："+this.msgId;
    }

}
