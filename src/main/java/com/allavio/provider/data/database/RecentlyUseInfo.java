package com.allavio.provider.data.database;

import org.litepal.crud.LitePalSupport;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import hprt.com.evteren.R;

/**
 * A label in the home screen's recently-used list. dataType 0 is a label of the local database
 * (data holds its LabelAttribute as JSON, labelId its row), 1 a local .tprt/.tprts file (url,
 * imageUrl), 2 a cloud template (templateId; data holds its TemplateInfoNew as JSON; localUrl
 * and localImageUrl are the downloaded copies). tDataType is the template's own data type.
 */
public class RecentlyUseInfo extends LitePalSupport {

    private String name;
    private String url;
    private String localUrl;
    private String imageUrl;
    private String localImageUrl;
    private int dataType;
    private int tDataType;
    private long updateTime;
    private float width;
    private float height;
    private String data;
    private String templateId;
    private long labelId;

    public long getId() {
        return getBaseObjId();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLocalImageUrl() {
        return localImageUrl;
    }

    public void setLocalImageUrl(String localImageUrl) {
        this.localImageUrl = localImageUrl;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public int getTDataType() {
        return tDataType;
    }

    public void setTDataType(int tDataType) {
        this.tDataType = tDataType;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public long getLabelId() {
        return labelId;
    }

    public void setLabelId(long labelId) {
        this.labelId = labelId;
    }

    /**
     * The size as the list shows it, e.g. "40mmX30.5mm".
     */
    public String getShowSize() {
        return new BigDecimal(String.valueOf(width)).stripTrailingZeros().toPlainString() + "mm" + "X"
                + new BigDecimal(String.valueOf(height)).stripTrailingZeros().toPlainString() + "mm";
    }

    /**
     * When the label was last used.
     */
    public String getDateShow() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(updateTime));
    }

    /**
     * The badge of the kind of label: a local file or a cloud template; none for a database label.
     */
    public int getDataTypeRes() {
        if (dataType == 1) {
            return R.mipmap.icon_history_local_file;
        } else if (dataType == 2) {
            return R.mipmap.icon_history_cloud;
        }
        return 0;
    }
}
