/*
 * Carries an upload request: template name, EditorPanel, label width and height as text, remark,
 * data type, source screen, history suffix and origin. Values are set one by one through setters
 * after default construction.
 */
package com.allavio.provider.event;

import com.lee.editorpanel.EditorPanel;

public class UploadEvent {
    /**
     * These match the two documented values of from: EDIT for the editor and TEMPLATE_LOCAL for
     * the template list.
     */
    public static final int EDIT = 1;
    public static final int TEMPLATE_LOCAL = 2;
    /**
     * 模板名称
     */
    private String templateName;
    private EditorPanel editorPanel;
    /**
     * 标签宽高
     */
    private String labelWidth, labelHeight;
    /**
     * 备注
     */
    private String remark;
    /**
     * 数据类型
     * 0 带数据绑定
     * 1 复制新标签
     * 2 新建标签
     * 3 二维码批量打印
     */
    private int dataType = 0;
    /**
     * 上传编辑编辑界面还是模板列表
     * 1 编辑界面上传
     * 2 模板列表 上传
     */
    private int from;
    /**
     * 历史文件后缀
     */
    private String suffix;

    /**
     * Defaults to 0 here, unlike the -1 default of origin in HistoryEvent and PreviewEvent.
     */
    private int origin;

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public String getLabelWidth() {
        return labelWidth;
    }

    public void setLabelWidth(String labelWidth) {
        this.labelWidth = labelWidth;
    }

    public String getLabelHeight() {
        return labelHeight;
    }

    public void setLabelHeight(String labelHeight) {
        this.labelHeight = labelHeight;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public EditorPanel getEditorPanel() {
        return editorPanel;
    }

    public void setEditorPanel(EditorPanel editorPanel) {
        this.editorPanel = editorPanel;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public int getOrigin() {
        return origin;
    }

    public void setOrigin(int origin) {
        this.origin = origin;
    }

    /**
     * The text begins with TemplateEvent, not UploadEvent, and leaves out from, suffix and origin,
     * which matters when searching logs.
     */
    @Override
    public String toString() {
        return "TemplateEvent{" +
                ", templateName='" + templateName + '\'' +
                ", editorPanel=" + editorPanel +
                ", labelWidth='" + labelWidth + '\'' +
                ", labelHeight='" + labelHeight + '\'' +
                ", remark='" + remark + '\'' +
                ", dataType=" + dataType +
                '}';
    }
}
