package com.allavio.provider.event;

/**
 * 刷新标签模板 事件
 */
public class RefreshTemplateEvent {
}
