/*
 * Gson-mapped variable-template record whose id, name, file URL and image URL come from the keys
 * "id", "name", "url" and "imgUrl". Under Gson's default naming, the unannotated databaseName,
 * templateBrief, templateHeight and templateWidth use their own field names as keys. All values
 * are kept as raw strings with no parsing or checks.
 */
package com.allavio.template.data.bean;

import com.google.gson.annotations.SerializedName;

public class TemplateVariable {

    private String databaseName;
    @SerializedName("url")
    private String fileUrl;
    /**
     * The key here is "imgUrl", unlike the "img_url" key that TemplateNet maps.
     */
    @SerializedName("imgUrl")
    private String imageUrl;
    private String templateBrief;
    /**
     * Height and width stay unparsed strings, and unlike TemplateNet there is no unit field beside
     * them.
     */
    private String templateHeight;
    @SerializedName("id")
    private String templateId;
    @SerializedName("name")
    private String templateName;
    private String templateWidth;

    public String getDatabaseName() {
        return databaseName;
    }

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

    public void setDatabaseName(String databaseName) {
        this.databaseName = databaseName;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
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
