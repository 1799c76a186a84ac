/*
 * Generic wrapper holding one value of type T in nameValuePairs, read and written through plain
 * accessors.
 */
package com.allavio.template.data.bean;

/**
 * @ClassName: BaseElementJsonObject
 */
public class BaseElementJsonObject<T> {

    private T nameValuePairs;

    public T getNameValuePairs() {
        return nameValuePairs;
    }

    public void setNameValuePairs(T nameValuePairs) {
        this.nameValuePairs = nameValuePairs;
    }
}
