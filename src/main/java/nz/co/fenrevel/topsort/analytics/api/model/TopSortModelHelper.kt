/*
 * Builds id strings from the user id's last dash-separated segment, bid-id tails, timestamps and
 * type prefixes.
 */
package nz.co.fenrevel.topsort.analytics.api.model

/**
 * For example, user "a-b-c9" and bid "0123456789AB" give "c9" + "23456789AB"; a user id with no
 * dash is kept whole.
 */
fun getTopSortRequestId(resolvedBidId: String, opaqueUserId: String) =
    opaqueUserId.substringAfterLast("-") + resolvedBidId.takeLast(10)

fun getSelfGeneratedId(opaqueUserId: String, epochSeconds: String) =
    PurchaseIdType.SELF_GENERATED.prefix +
            opaqueUserId.substringAfterLast("-") +
            epochSeconds

fun getIdFromFenreVelPurchaseId(fenreVelPurchaseId: String) =
    PurchaseIdType.FENREVEL_PURCHASE_ID.prefix + fenreVelPurchaseId
