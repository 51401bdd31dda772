/*
 * Icon kinds: fourteen that toIconType can return, plus SEE_ALL, SOLD_SEARCH and AGENT, which it
 * never returns.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.data.model

enum class IconType {
    UNKNOWN, CAR, MOTORBIKE, PARTS, BOAT, TRUCK, CARAVAN, COMMERCIAL_FOR_LEASE, COMMERCIAL_FOR_SALE,
    FLATMATES, RETIREMENT, RURAL_FOR_SALE, RESIDENTIAL_FOR_RENT, RESIDENTIAL_FOR_SALE,
    SEE_ALL, SOLD_SEARCH, AGENT
}
