package evteren.ui.activity.imageprint

/**
 * One picture of the image-print preview list.
 */
class ImageModel(val url: String)
