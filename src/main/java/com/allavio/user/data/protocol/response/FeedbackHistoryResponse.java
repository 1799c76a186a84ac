/*
 * Holds a parsed feedback-history reply: with Gson, the JSON keys ResultCode, Reason and Data fill
 * the envelope fields, and each element of Data becomes a FeedbackItem. A field whose key is
 * absent keeps its Java default, so code reads 0 and reason and data stay null; callers that
 * iterate getData must allow for a null list.
 */
package com.allavio.user.data.protocol.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedbackHistoryResponse {
    @SerializedName(value = "ResultCode")
    private int code;
    @SerializedName(value = "Reason")
    private String reason;
    @SerializedName(value = "Data")
    private List<FeedbackItem> data;

    public int getCode() {
        return code;
    }

    public List<FeedbackItem> getData() {
        return data;
    }

    public String getReason() {
        return reason;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<FeedbackItem> data) {
        this.data = data;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * One feedback entry. Its fields carry no SerializedName, so Gson matches JSON keys to the
     * field names exactly as spelled, including repalayTime and replayContent.
     */
    public static class FeedbackItem {
        private String feedbackContent;
        /**
         * A long, so values beyond the int range, such as millisecond counts, fit without
         * overflow; the unit is not fixed by this class.
         */
        private long feedbackTime;
        private int feedbackType;
        private String image;
        private long repalayTime;
        private String replayContent;
        private String sn;
        private String status;

        public String getFeedbackContent() {
            return feedbackContent;
        }

        public long getFeedbackTime() {
            return feedbackTime;
        }

        public int getFeedbackType() {
            return feedbackType;
        }

        public String getImage() {
            return image;
        }

        public long getRepalayTime() {
            return repalayTime;
        }

        public String getReplayContent() {
            return replayContent;
        }

        public String getSn() {
            return sn;
        }

        public String getStatus() {
            return status;
        }

        public void setFeedbackContent(String feedbackContent) {
            this.feedbackContent = feedbackContent;
        }

        public void setFeedbackTime(long feedbackTime) {
            this.feedbackTime = feedbackTime;
        }

        public void setFeedbackType(int feedbackType) {
            this.feedbackType = feedbackType;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setRepalayTime(long repalayTime) {
            this.repalayTime = repalayTime;
        }

        public void setReplayContent(String replayContent) {
            this.replayContent = replayContent;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
