package nz.co.fenrevel.feature.koru.purchase.postpurchase

internal class SubmitFormAction(
    private val state: PostPurchaseViewModel.State.WithContent,
    private val model: PostPurchaseViewModel
) {
    suspend operator fun invoke() {
        // if we require buyer information, submit buyer information first and only continue if that succeeded
        val shouldContinue = if (state.deliveryOptionRequiresBuyerInformation) {
            model.executeSetPurchaseBuyerInformation(state)
        } else {
            true
        }

        if (shouldContinue) {
            // Runs only when no buyer information was needed, or when submitting it reported
            // success; a false result stops the purchase.
            model.executePurchaseWithPing(state)
        }
    }
}
