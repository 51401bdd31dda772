/*
 * Shows a total as an ordinary price line; the amount and currency are dropped.
 */
@file:JvmName("PriceTotalKt")

package nz.co.fenrevel.feature.koru.purchase.model

fun PriceTotal.toPriceComponent(): PriceComponent {
    return PriceComponent(
        label = label.orEmpty(),
        value = display.orEmpty(),
        subtitle = subtitle
    )
}
