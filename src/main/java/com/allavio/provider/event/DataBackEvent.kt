/*
 * Mutable holder of integer origin and state codes, one selected memento, two memento lists and a
 * tag attribute, all defaulting to zero or null.
 */
package com.allavio.provider.event

import com.lee.editorpanel.TagAttribute
import com.lee.editorpanel.item.BaseGraphical

class DataBackEvent {
    var origin: Int = 0
    var selectMemento: BaseGraphical.BaseMemento? = null
    var mementos: List<BaseGraphical.BaseMemento>? = null
    var selectMementos: List<BaseGraphical.BaseMemento>? = null
    var attribute: TagAttribute? = null
    var state: Int = 0
}
