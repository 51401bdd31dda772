/*
 * How a tracked home is listed: for sale, sold, for rent, or estimate.
 */
package nz.co.fenrevel.propertytrackhome.data

enum class PropertySaleType {
    FOR_SALE,
    SOLD,
    FOR_RENT,
    ESTIMATE
}
