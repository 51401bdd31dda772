/*
 * Lists the four sale types that PropertySaleTypeTag turns into captioned labels.
 */
package nz.co.fenrevel.propertycarousel.ui

enum class PropertySaleTypeTagType {
    SOLD_ON,
    ESTIMATE,
    FOR_SALE,
    FOR_RENT,
}
