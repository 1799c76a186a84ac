/*
 * Bundles an image path, a PrtLabel and a template id for a data binding step; all three start
 * null and are filled through setters after the no-arg constructor.
 */
package com.allavio.provider.event;

import com.allavio.provider.data.template.PrtLabel;

/**
 * @Description: 数据绑定事件相关
 */
public class DataBindingEvent {
    private String imgPath;
    /**
     * Stored by reference, so later changes to the label show through to whoever reads the event.
     */
    private PrtLabel prtLabel;
    private String templateId;

    public DataBindingEvent() {
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public PrtLabel getPrtLabel() {
        return prtLabel;
    }

    public void setPrtLabel(PrtLabel prtLabel) {
        this.prtLabel = prtLabel;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }
}
