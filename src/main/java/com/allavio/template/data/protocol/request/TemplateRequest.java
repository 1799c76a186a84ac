/*
 * Request payload naming a template group and the page to fetch; both are set in the constructor
 * and can be changed by setters, so one object can be reused for later pages.
 */
package com.allavio.template.data.protocol.request;

import com.allavio.base.data.protocol.IRequest;

/**
 * @ClassName: TemplateRequest
 */
public class TemplateRequest implements IRequest {

    private String group;

    /**
     * Page index to load; no range is checked here.
     */
    private int pageCurrent;

    public TemplateRequest(String group, int pageCurrent) {
        this.group = group;
        this.pageCurrent = pageCurrent;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public int getPageCurrent() {
        return pageCurrent;
    }

    public void setPageCurrent(int pageCurrent) {
        this.pageCurrent = pageCurrent;
    }

    @Override
    public String toString() {
        return "TemplateRequest{" +
                "group='" + group + '\'' +
                ", pageCurrent=" + pageCurrent +
                '}';
    }
}
