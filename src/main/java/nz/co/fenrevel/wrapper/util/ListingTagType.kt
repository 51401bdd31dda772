package nz.co.fenrevel.wrapper.util

/**
 * The kind of tag a listing carries.
 */
enum class ListingTagType {
    PRICE_DROP,
}
