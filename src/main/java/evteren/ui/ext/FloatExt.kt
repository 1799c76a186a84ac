/*
 * Parses comma-grouped text like "1,234.5" to 1234.5f; unparseable text gives 0f.
 */
package evteren.ui.ext

fun String.toIntlFloat():Float{
    return this.replace(",","").toFloatOrNull()?:0f
}
