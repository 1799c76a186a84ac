/*
 * Defines four string event names for graphic changes: binding, general change, size and data
 * type, each a distinct readable constant.
 */
package com.lee.editorpanel;

public class EventChannel {
    // 图形绑定改变
    public static final String EVENT_GRAPHICAL_BIND_CHANGE = "Graphical Bind Change";
    // 图形改变
    public static final String EVENT_GRAPHICAL_CHANGE = "Graphical Change";
    // 图形尺寸改变
    public static final String EVENT_GRAPHICAL_SIZE_CHANGE = "Graphical Size Change";
    // 图形数据类型改变
    public static final String EVENT_GRAPHICAL_DATA_TYPE_CHANGE = "Graphical Data Type Change";
}
