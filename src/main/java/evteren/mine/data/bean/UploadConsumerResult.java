/*
 * Carries the outcome of an upload of consumer phone numbers: a success flag plus the numbers that
 * failed. The fields stay false and null until set.
 */
package evteren.mine.data.bean;

import java.util.List;

public class UploadConsumerResult {
    private boolean result;

    //表示上传错误的手机号码集合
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

    public void setErrorTelephoneList(List<String> errorTelephoneList) {
        this.errorTelephoneList = errorTelephoneList;
    }

    /**
     * A null list prints as the text null.
     */
    @Override
    public String toString() {
        return "UploadConsumerResult{" +
                "result=" + result +
                ", errorTelephoneList=" + errorTelephoneList +
                '}';
    }
}
