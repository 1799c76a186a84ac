/*
 * Has no fields; receivers act on the event's type alone.
 */
package com.allavio.provider.event;

public class LocalVariableTemplateEvent {
    //历史页面跳转到数据绑定页面
    public LocalVariableTemplateEvent() {

    }
}
