/*
 * Event that wraps the TagAttribute chosen to start editing; the attribute is fixed by the
 * constructor and has no setter.
 */
package com.allavio.edit.event;

import com.lee.editorpanel.TagAttribute;

public class StartEvent {
    private TagAttribute tagAttribute;

    public StartEvent(TagAttribute tagAttribute) {
        this.tagAttribute = tagAttribute;
    }

    public TagAttribute getTagAttribute() {
        return tagAttribute;
    }

    @Override
    public String toString() {
        return "StartEvent{" +
                "tagAttribute=" + tagAttribute +
                '}';
    }
}
