package nz.co.fenrevel.fenrevel.fragment.listings

/**
 * Supplies one extra listing-details section: the adapter matches [type] against the view type
 * and hands the delegate to the section's view holder, which reads [data].
 */
interface SectionDelegate<T> {
    val type: Int
    val data: T?
}
