/*
 * Purchase id kinds, each carrying the prefix that the helper functions prepend.
 */
package nz.co.fenrevel.topsort.analytics.api.model

enum class PurchaseIdType(val prefix: String) {
    FENREVEL_PURCHASE_ID("TMPR"),
    SELF_GENERATED("GENR")
}
