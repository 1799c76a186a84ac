package com.allavio.provider.data.bean;

/**
 * A field (column) of the user's data: its id, name, the comment shown beside it and its remark
 * (the name shown to the user).
 */
public class FieldItem {
    private String id;
    private String name;
    private String comment;
    private String remark;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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
