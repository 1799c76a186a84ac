/*
 * Pairs a telephone number with an int state code. The class checks neither value, so any int is
 * stored as given.
 */
package com.allavio.user.data.bean;

public class Consumer {
    /**
     * A new object holds this state, since int fields start at 0.
     */
    public static final int STATE_NONE = 0;
    /**
     * 用户手机号不正确
     */
    public static final int STATE_WRONG_TELEPHONE = 1;
    /**
     * 用户未注册
     */
    public static final int STATE_CONSUMER_UN_REGISTER = 2;

    private String telephone;

    private int state;

    public int getState() {
        return state;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    @Override
    public String toString() {
        return "Consumer{" +
                "telephone='" + telephone + '\'' +
                ", state=" + state +
                '}';
    }
}
