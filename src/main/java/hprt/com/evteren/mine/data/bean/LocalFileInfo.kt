/*
 * Pairs a local file's full path with its type string.
 */
package hprt.com.evteren.mine.data.bean

data class LocalFileInfo(
    val urlPath:String,// 文件完成路径
    val type:String // 文件类型
    ) {

}
