/*
 * Holds the one product id string for reserve price, read through rawValue.
 */
package nz.co.fenrevel.koru.sell.view.attributeTypes

@Suppress("UndocumentedPublicProperty")
enum class HardcodedProductIds(val rawValue: String) {
    RESERVE_PRICE("reservePrice");
}
