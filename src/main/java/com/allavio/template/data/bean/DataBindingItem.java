package com.allavio.template.data.bean;

import com.allavio.provider.data.bean.FieldItem;
import com.allavio.provider.data.template.DrawObject;

/**
 * A text, barcode or QR element of a label with the database field it is bound to (null when none).
 */
public class DataBindingItem {
    private String name;
    private String content;
    private FieldItem fieldItem;
    private DrawObject object;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public FieldItem getFieldItem() {
        return fieldItem;
    }

    public void setFieldItem(FieldItem fieldItem) {
        this.fieldItem = fieldItem;
    }

    public DrawObject getObject() {
        return object;
    }

    public void setObject(DrawObject object) {
        this.object = object;
    }
}
