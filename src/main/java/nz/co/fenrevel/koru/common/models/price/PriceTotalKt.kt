/*
 * Turns a total into a price row, blanking null label or display.
 */
package nz.co.fenrevel.koru.common.models.price

fun PriceTotal.toPriceComponent(): PriceComponent {
    return PriceComponent(label ?: "", display ?: "", subtitle = subtitle)
}
