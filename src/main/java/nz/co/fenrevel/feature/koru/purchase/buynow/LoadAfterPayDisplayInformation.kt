/*
 * Fetches Afterpay display information for the price summary total; any state other than
 * State.WithContent fails the cast with ClassCastException before the fetch starts.
 */
package nz.co.fenrevel.feature.koru.purchase.buynow

@PublishedApi
internal suspend fun BuyNowViewModel.loadAfterPayDisplayInformation(
        state: BuyNowViewModel.State
) = getAfterPayDisplayInformation((state as BuyNowViewModel.State.WithContent).priceSummary.total.amount)
