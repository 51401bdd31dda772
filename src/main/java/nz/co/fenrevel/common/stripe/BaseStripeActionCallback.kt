package nz.co.fenrevel.common.stripe

/**
 * Callbacks a stripe view holder uses to load, cancel and track the content of one horizontally
 * scrolling stripe. Implementations receive the same StripeContent instance the holder is bound
 * to.
 */
interface BaseStripeActionCallback {
    /**
     * Perform an action to retrieve the content for [stripe].
     * The [id] is set when retrying to load data for a Stripe.
     */
    fun requestStripeData(stripe: StripeContent, id: Int? = null)

    /**
     * Call to cancel the operation triggered by [requestStripeData] for the [stripe].
     * If [id] is not null then the operation with [id] should be cancelled.
     * If it is null then all operations for [stripe] should be canceled.
     */
    fun cancelRequestStripeData(stripe: StripeContent, id: Int?)

    /**
     * Perform any tracking or updates when the Stripe has scrolled to the [displayIndex].
     */
    fun onStripeScroll(stripe: StripeContent, displayIndex: Int)
}
