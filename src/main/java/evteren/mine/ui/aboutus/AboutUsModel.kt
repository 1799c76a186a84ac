package evteren.mine.ui.aboutus

/**
 * @des:关于我们model
 */
data class AboutUsModel(
    val selectItem: SelectItem?= null,
)
