package com.allavio.provider.data.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One column of a server database or goods table: name is the key, comment its title, remark
 * the text shown in pickers.
 */
public class FieldItem {
    @SerializedName("name")
    private String name;
    @SerializedName("comment")
    private String comment;
    @SerializedName("remark")
    private String remark;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
