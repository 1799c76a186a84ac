/*
 * Mutable holder for one row of a multi-type list. The list adapter reads getItemType to pick the
 * row's layout. Every field is read and written through a plain getter and setter with no checks,
 * and selected and shared are bare flags with no logic here.
 */
package com.allavio.template.data.bean;

import com.allavio.provider.data.bean.TemplateNet;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * One entry of the cloud template group list: "all" (itemType 0), a group (2) or the add entry (3),
 * with the templates it holds.
 */
public class ConsumerSortItem implements MultiItemEntity {
    /**
     * sortId and sortName start as empty strings and templateList as an empty list, so a new item
     * never returns null from these getters unless a setter stores null.
     */
    private String sortId = "";
    private String sortName = "";
    private int itemType;
    private boolean selected;
    private boolean shared;
    private List<TemplateNet> templateList = new ArrayList<>();

    public String getSortId() {
        return sortId;
    }

    public void setSortId(String sortId) {
        this.sortId = sortId;
    }

    public String getSortName() {
        return sortName;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isShared() {
        return shared;
    }

    public void setShared(boolean shared) {
        this.shared = shared;
    }

    /**
     * Returns the stored list itself, so adding to it changes this item; setTemplateList likewise
     * keeps the caller's list rather than a copy.
     */
    public List<TemplateNet> getTemplateList() {
        return templateList;
    }

    public void setTemplateList(List<TemplateNet> templateList) {
        this.templateList = templateList;
    }
}
