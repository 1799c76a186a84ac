package com.allavio.provider.data.bean;

/**
 * One industry of the profile's industry list (getTrade); id 0 is "other", with free text.
 */
public class IndustryItem {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
