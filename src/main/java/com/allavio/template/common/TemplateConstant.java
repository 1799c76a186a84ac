/*
 * Four nested interfaces grouped under one type for constants; none of them declares a member.
 */
package com.allavio.template.common;

public interface TemplateConstant {

    /**
     * 平台类型
     */
    interface PlatFrom {
    }

    /**
     * 跳转传递flag
     */
    interface StartIntent {
    }

    /**
     * 可变模板文件模板变量常量
     */
    interface VariableTemplate {
    }

    /**
     * 图片显示模式
     */
    interface ImageDisplayMode {
    }

}
