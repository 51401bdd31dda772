/*
 * Lists the kinds of related-listing results that RelatedListingsCache keeps apart through the
 * prefix of its keys.
 */
package nz.co.fenrevel.fenrevel.feature.listing

enum class RelatedListingsCacheType {
    DEALERS, SIMILAR, COMPLEMENTARY, SELLER_OTHER_LISTINGS
}
