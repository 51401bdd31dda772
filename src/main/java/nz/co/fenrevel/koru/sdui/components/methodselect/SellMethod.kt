/*
 * Pairs each sell method with the lowercase string key that identifies it.
 */
package nz.co.fenrevel.koru.sdui.components.methodselect

internal enum class SellMethod(val key: String) { AUCTION("auction"), BUYNOW("buynow") }
