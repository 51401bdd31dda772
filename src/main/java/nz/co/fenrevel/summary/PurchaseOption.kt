/*
 * Purchase methods a listing offers, held in SummarySectionUiData's purchaseOptions.
 */
package nz.co.fenrevel.summary

enum class PurchaseOption {
    BUY_NOW,
    BID
}
