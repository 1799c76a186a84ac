package com.allavio.edit.ui.dialog

/**
 * 编辑操作弹窗条目
 */
data class EditOperationItem(//Any 当字符串 或者int 类型时
    val strRes: Any,
    val callback: (EditOperationItem) -> Unit
) {
    //是否选中
    var select: Boolean = false
    /** the name the screens that build the items set it under */
    var isSelect: Boolean
        @JvmName("isSelectValue") get() = select
        @JvmName("setSelectValue") set(value) { select = value }

    //选择模式
    var selectMode: Int = SELECT_MODE_BG

    /**
     * SELECT_MODE_BG shows the selected state on the whole row; any other value shows it on the
     * text.
     */
    companion object {
        //模式：背景色
        const val SELECT_MODE_BG = 0

        //模式：字体
        const val SELECT_MODE_TEXT = 1
    }
}
