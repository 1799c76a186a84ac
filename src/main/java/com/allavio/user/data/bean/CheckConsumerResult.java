/*
 * Holds the outcome of checking consumers: a list where each Consumer carries a telephone and a
 * state, plus one canUpload flag for the whole list. The list stays null and canUpload false until
 * set.
 */
package com.allavio.user.data.bean;

import java.util.List;

public class CheckConsumerResult {

    private List<Consumer> consumerList;

    private boolean canUpload;

    public List<Consumer> getConsumerList() {
        return consumerList;
    }

    public boolean isCanUpload() {
        return canUpload;
    }

    public void setCanUpload(boolean canUpload) {
        this.canUpload = canUpload;
    }

    public void setConsumerList(List<Consumer> consumerList) {
        this.consumerList = consumerList;
    }

    @Override
    public String toString() {
        return "CheckConsumerResult{" +
                "canUpload=" + canUpload +
                ", consumerList=" + consumerList +
                '}';
    }
}
