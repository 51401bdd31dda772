/*
 * Lists the two ways to sell, each paired with its string key.
 */
package nz.co.fenrevel.koru.sdui.components

enum class SellMethod(val key: String) {
    AUCTION("auction"),
    BUYNOW("buynow")
}
