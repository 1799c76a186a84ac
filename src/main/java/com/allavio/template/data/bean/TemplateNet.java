package com.allavio.template.data.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Gson bean for a template entry from the server; width and height arrive as strings, so any
 * numeric use needs parsing and a non-numeric value will fail there.
 */
public class TemplateNet {

    @SerializedName("url")
    private String fileUrl;
    @SerializedName("img_url")
    private String imageUrl;
    /**
     * Has no SerializedName, so Gson looks for the key "isManager"; when absent it stays false.
     */
    private boolean isManager;
    /**
     * The JSON key "remark" fills the brief, so renaming this field does not change the wire
     * format.
     */
    @SerializedName("remark")
    private String templateBrief;
    @SerializedName("height")
    private String templateHeight;
    @SerializedName("id")
    private String templateId;
    @SerializedName("name")
    private String templateName;
    @SerializedName("width")
    private String templateWidth;

    public String getFileUrl() {
        return fileUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTemplateBrief() {
        return templateBrief;
    }

    public String getTemplateHeight() {
        return templateHeight;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getTemplateName() {
        return templateName;
    }

    public String getTemplateWidth() {
        return templateWidth;
    }

    public boolean isManager() {
        return isManager;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Follows the boolean getter convention isManager/setManager while the field keeps the "is"
     * prefix.
     */
    public void setManager(boolean manager) {
        isManager = manager;
    }

    public void setTemplateBrief(String templateBrief) {
        this.templateBrief = templateBrief;
    }

    public void setTemplateHeight(String templateHeight) {
        this.templateHeight = templateHeight;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public void setTemplateWidth(String templateWidth) {
        this.templateWidth = templateWidth;
    }
}
