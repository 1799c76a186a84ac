/*
 * Gson-mapped template record from a listing response, plus list state that no JSON key fills:
 * manager and shared flags, group, selection, print count, data type and mark visibility. Width
 * and height arrive as strings. getLabelSize parses them through parseSize, scales inch templates
 * to millimetres, and then formats the size in inches or rounded millimetres according to the
 * app's unit setting. getLabelSizeSearch reuses that text with the unit marks stripped, so both
 * strings always agree on the numbers.
 */
package com.allavio.provider.data.bean;

import com.allavio.base.utils.UnitConvertUtils;
import com.allavio.provider.common.App;
import com.google.gson.annotations.SerializedName;

import androidx.databinding.BaseObservable;

import java.util.List;

public class TemplateNet extends BaseObservable {

    @SerializedName("url")
    public String fileUrl;
    @SerializedName("img_url")
    public String imageUrl;
    /**
     * Has no JSON key, so it stays false after parsing until setManager is called.
     */
    private boolean isManager;
    @SerializedName("remark")
    public String templateBrief;
    /**
     * Height and width are parsed only inside getLabelSize, and their unit comes from unitSize.
     */
    @SerializedName("height")
    public String templateHeight;
    @SerializedName("id")
    public String templateId;
    @SerializedName("name")
    public String templateName;
    @SerializedName("width")
    public String templateWidth;
    @SerializedName("update_time")
    public String updateTime;
    @SerializedName("file_pc")
    public String imagePcUrl;
    @SerializedName("shop_url")
    public String shopUrl;
    /**
     * "1" when the template's sizes are in inches.
     */
    @SerializedName("unit_size")
    public String unitSize;
    @SerializedName("canvas_img")
    public List<String> canvasImg;
    /**
     * Set locally from the group the template was listed in.
     */
    public String groupId;
    public String groupName;
    /**
     * Like isManager, this has no JSON key and defaults to false.
     */
    private boolean shared;
    /**
     * List state: selected, copies to print, data type (shown as a tag on the item) and the
     * visibility of the selection mark.
     */
    private boolean select;
    private int printCount;
    private int dataType;
    private int visible;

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

    public boolean isShared() {
        return shared;
    }

    public void setShared(boolean shared) {
        this.shared = shared;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getPrintCount() {
        return printCount;
    }

    public void setPrintCount(int printCount) {
        this.printCount = printCount;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public int getVisible() {
        return visible;
    }

    public void setVisible(int visible) {
        this.visible = visible;
    }

    /**
     * The label size as shown on the list items, in inches or millimetres as the app is set.
     */
    public String getLabelSize() {
        // A missing or unparsable size becomes 0 here, so a bad value gives a zero dimension
        // instead of an exception.
        float width = parseSize(templateWidth);
        float height = parseSize(templateHeight);
        // Both sizes are brought to millimetres before formatting; for example, unitSize "1" with
        // width "2" gives 50.8.
        if ("1".equals(unitSize)) {
            width *= 25.4f;
            height *= 25.4f;
        }
        // Inch display converts the millimetre values back through UnitConvertUtils, which decides
        // the number format, and joins them as width"*height".
        if (App.INSTANCE.isInchUnit()) {
            return UnitConvertUtils.INSTANCE.convertMmToInch(width, false) + "\"*"
                    + UnitConvertUtils.INSTANCE.convertMmToInch(height, false) + "\"";
        }
        // Millimetre display rounds to whole numbers, so 50.8 by 25.4 becomes "51mm*25mm".
        return Math.round(width) + "mm*" + Math.round(height) + "mm";
    }

    /**
     * The label size as the fast print search matches it: width*height without the units.
     */
    public String getLabelSizeSearch() {
        // With the millimetre example this yields "51*25". In inch mode only the quote marks are
        // removed.
        return getLabelSize().replace("mm", "").replace("\"", "");
    }

    /**
     * Returns 0f for null and for any text Float.parseFloat rejects, so getLabelSize never throws
     * on bad size text from this call.
     */
    private static float parseSize(String size) {
        try {
            return size == null ? 0f : Float.parseFloat(size);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }
}
