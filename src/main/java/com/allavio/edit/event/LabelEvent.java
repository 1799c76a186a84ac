/*
 * Carries a TagAttribute, an element count and a background flag through plain accessors, and adds
 * a toString that prints all three.
 */
package com.allavio.edit.event;

import com.lee.editorpanel.TagAttribute;

public class LabelEvent {

    /**
     * The TagAttribute is stored by reference, not copied, so later changes to that object are
     * visible through this event.
     */
    private TagAttribute tagAttribute;
    private int elementNum;
    private boolean hasBackground;

    public TagAttribute getTagAttribute() {
        return tagAttribute;
    }

    public void setTagAttribute(TagAttribute tagAttribute) {
        this.tagAttribute = tagAttribute;
    }

    public int getElementNum() {
        return elementNum;
    }

    public void setElementNum(int elementNum) {
        this.elementNum = elementNum;
    }

    public boolean isHasBackground() {
        return hasBackground;
    }

    public void setHasBackground(boolean hasBackground) {
        this.hasBackground = hasBackground;
    }

    /**
     * String concatenation renders a null tagAttribute as "null", so toString does not throw on a
     * fresh instance, which prints LabelEvent{tagAttribute=null, elementNum=0,
     * hasBackground=false}.
     */
    @Override
    public String toString() {
        return "LabelEvent{" +
                "tagAttribute=" + tagAttribute +
                ", elementNum=" + elementNum +
                ", hasBackground=" + hasBackground +
                '}';
    }
}
