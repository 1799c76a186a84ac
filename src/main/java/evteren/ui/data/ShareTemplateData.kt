/*
 * Mutable record of a shared template's id, name, size, image and file addresses.
 */
package evteren.ui.data

data class ShareTemplateData(
    var file_pc:String,
    var file_web:String,
    var height:Int,
    var id:Int,
    var image_address:String,
    var name:String,
    var width:Int
)
