package nz.co.fenrevel.search.info.api

/**
 * Marker for fixed price offers in search info.
 */
interface SearchInfoFixedPriceOffers
