/*
 * Carries an editor's state, meaning its tag attribute, graphical items and the EditorPanel
 * itself, along with template and group ids, a background string, and markers for data type,
 * origin and history label. It is a plain mutable holder whose setters store references as given,
 * so later edits to the list or panel show through to whoever reads the event.
 */
package com.allavio.provider.event;

import com.lee.editorpanel.EditorPanel;
import com.lee.editorpanel.TagAttribute;
import com.lee.editorpanel.item.BaseGraphical;

import java.util.List;

public class HistoryEvent {
    /**
     * 数据类型
     * 0 带数据绑定
     * 1 复制新标签
     * 2 新建标签
     * 3 二维码批量打印
     */
    private int dataType = 0;
    private TagAttribute tagAttribute;
    private List<BaseGraphical> graphicalList;
    private EditorPanel editorPanel;
    private String templateId;
    private String groupId;
    private String background;
    /**
     * Both this marker and labelId start at -1 rather than 0, so a receiver can tell an untouched
     * event from one explicitly set to 0.
     */
    private int origin = -1; // 1表示是历史记录
    private long labelId = -1; // 历史标签ID

    public TagAttribute getTagAttribute() {
        return tagAttribute;
    }

    public void setTagAttribute(TagAttribute tagAttribute) {
        this.tagAttribute = tagAttribute;
    }

    public List<BaseGraphical> getGraphicalList() {
        return graphicalList;
    }

    public void setGraphicalList(List<BaseGraphical> graphicalList) {
        this.graphicalList = graphicalList;
    }

    public EditorPanel getEditorPanel() {
        return editorPanel;
    }

    public void setEditorPanel(EditorPanel editorPanel) {
        this.editorPanel = editorPanel;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public int getOrigin() {
        return origin;
    }

    public void setOrigin(int origin) {
        this.origin = origin;
    }

    public long getLabelId() {
        return labelId;
    }

    public void setLabelId(long labelId) {
        this.labelId = labelId;
    }

    /**
     * Only the editor fields, dataType, templateId and groupId appear here; background, origin and
     * labelId are left out.
     */
    @Override
    public String toString() {
        return "HistoryEvent{" +
                "  tagAttribute=" + tagAttribute +
                ", graphicalList=" + graphicalList +
                ", editorPanel=" + editorPanel +
                ", dataType=" + dataType +
                ", templateId=" + templateId +
                ", groupId=" + groupId +
                '}';
    }
}
