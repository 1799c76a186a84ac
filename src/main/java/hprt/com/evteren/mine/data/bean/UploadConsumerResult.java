/*
 * Carries the outcome of an upload as a single success flag plus the phone numbers that failed,
 * filled through setters and printed by toString.
 */
package hprt.com.evteren.mine.data.bean;

import java.util.List;

public class UploadConsumerResult {

    /**
     * 最终是否上传成功
     */
    private boolean result;

    /**
     * 上传失败的手机号列表
     */
    private List<String> errorTelephoneList;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public List<String> getErrorTelephoneList() {
        return errorTelephoneList;
    }

    /**
     * The list reference is stored as passed, so a null is kept and toString then prints null for
     * it.
     */
    public void setErrorTelephoneList(List<String> errorTelephoneList) {
        this.errorTelephoneList = errorTelephoneList;
    }

    @Override
    public String toString() {
        return "UploadConsumerResult{" +
                "result=" + result +
                ", errorTelephoneList=" + errorTelephoneList +
                '}';
    }
}
