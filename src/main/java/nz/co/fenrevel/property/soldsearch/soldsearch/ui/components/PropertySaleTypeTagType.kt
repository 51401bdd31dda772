/*
 * Enumerates the two sale-type tag kinds: SOLD_ON and ESTIMATE.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.components

enum class PropertySaleTypeTagType {
    SOLD_ON,
    ESTIMATE
}
