/*
 * Collects what a preview needs: the tag attribute, mementos of the graphical items, a selection,
 * print and background flags, template ids and a uniAppData string. Each field has a setter and is
 * filled after default construction, so unset fields keep Java defaults, except origin, which
 * starts at -1.
 */
package com.allavio.provider.event;

import com.lee.editorpanel.TagAttribute;
import com.lee.editorpanel.item.BaseGraphical;

import java.util.List;

public class PreviewEvent {
    private TagAttribute tagAttribute;
    private List<BaseGraphical.BaseMemento> mementos;
    /**
     * Defaults to 0 when no setter runs.
     */
    private int increasePrintCount;
    /**
     * 1表示是历史记录
     */
    private int origin = -1;
    /**
     * excel 递增
     */
    private boolean excelIncrease;

    /**
     * multipleChoice sits beside both a list, selectMementos, and a single selectMemento; the
     * class does not tie the flag to either, so callers must keep them consistent.
     */
    private boolean multipleChoice;

    private List<BaseGraphical.BaseMemento> selectMementos;
    private BaseGraphical.BaseMemento selectMemento;

    private String background;
    /**
     * 是否切换了模板
     */
    private boolean changeTemplate;

    private String uniAppData;

    /**
     * Unlike the other fields, this one is public, so code can change it without going through
     * setCloudTemplateId.
     */
    public String cloudTemplateId;

    private boolean printBackground;

    public TagAttribute getTagAttribute() {
        return tagAttribute;
    }

    public void setTagAttribute(TagAttribute tagAttribute) {
        this.tagAttribute = tagAttribute;
    }

    public List<BaseGraphical.BaseMemento> getMementos() {
        return mementos;
    }

    public void setMementos(List<BaseGraphical.BaseMemento> mementos) {
        this.mementos = mementos;
    }

    public int getIncreasePrintCount() {
        return increasePrintCount;
    }

    public void setIncreasePrintCount(int increasePrintCount) {
        this.increasePrintCount = increasePrintCount;
    }

    public int getOrigin() {
        return origin;
    }

    public void setOrigin(int origin) {
        this.origin = origin;
    }

    public boolean isExcelIncrease() {
        return excelIncrease;
    }

    public void setExcelIncrease(boolean excelIncrease) {
        this.excelIncrease = excelIncrease;
    }

    public boolean isMultipleChoice() {
        return multipleChoice;
    }

    public void setMultipleChoice(boolean multipleChoice) {
        this.multipleChoice = multipleChoice;
    }

    public List<BaseGraphical.BaseMemento> getSelectMementos() {
        return selectMementos;
    }

    public void setSelectMementos(List<BaseGraphical.BaseMemento> selectMementos) {
        this.selectMementos = selectMementos;
    }

    public BaseGraphical.BaseMemento getSelectMemento() {
        return selectMemento;
    }

    public void setSelectMemento(BaseGraphical.BaseMemento selectMemento) {
        this.selectMemento = selectMemento;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public boolean isChangeTemplate() {
        return changeTemplate;
    }

    public void setChangeTemplate(boolean changeTemplate) {
        this.changeTemplate = changeTemplate;
    }

    public String getUniAppData() {
        return uniAppData;
    }

    public void setUniAppData(String uniAppData) {
        this.uniAppData = uniAppData;
    }

    public String getCloudTemplateId() {
        return cloudTemplateId;
    }

    public void setCloudTemplateId(String cloudTemplateId) {
        this.cloudTemplateId = cloudTemplateId;
    }

    public boolean isPrintBackground() {
        return printBackground;
    }

    public void setPrintBackground(boolean printBackground) {
        this.printBackground = printBackground;
    }
}
