/*
 * Pairs a local file path with its type string, both read-only.
 */
package evteren.mine.data.bean

data class LocalFileInfo(val urlPath: String, val type: String)
