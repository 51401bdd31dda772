/*
 * Picks what the buy-now screen shows from the view-model state: a spinner for Loading, or the
 * form for WithContent. Most callbacks pass straight through to the form. Instant-payment changes
 * also carry the total from the price summary.
 */
package nz.co.fenrevel.feature.koru.purchase.buynow.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.feature.koru.purchase.buynow.BuyNowViewModel.State
import nz.co.fenrevel.feature.koru.purchase.sharedUI.PaymentOption
import nz.co.fenrevel.koru.common.models.price.LearnMoreComponent

@Composable
internal fun BuyNowScreen(
    modifier: Modifier = Modifier,
    state: State,
    values: PaddingValues = PaddingValues(all = 0.dp),
    onDeliveryAddressChangeClicked: (State.DeliveryAddress?) -> Unit,
    onInstantPaymentChangeClicked: (total: Double, ping: PaymentOption.Ping) -> Unit,
    onLearnMoreClickedWithUrl: (String) -> Unit,
    onAfterpayLearnMoreClicked: (String) -> Unit,
    updateForm: (State.FormData) -> Unit,
    submitForm: (State.FormData) -> Unit,
    onServiceFeesClicked: (LearnMoreComponent) -> Unit,
) = when (state) {
    is State.Loading -> {
        // The caller's modifier reaches the spinner as well, so size or padding applies in both
        // states. The padding values are used only by the form.
        BuyNowLoading(
            modifier = modifier,
        )
    }

    is State.WithContent -> {
        // The form reports only the chosen Ping option. This wrapper adds
        // state.priceSummary.total.amount, read from the WithContent state being rendered, so the
        // caller gets both values in one call.
        BuyNowForm(
            modifier = modifier,
            state = state,
            values = values,
            onDeliveryAddressChangeClicked = onDeliveryAddressChangeClicked,
            onInstantPaymentChangeClicked = {
                onInstantPaymentChangeClicked(state.priceSummary.total.amount, it)
            },
            onLearnMoreClickedWithUrl = onLearnMoreClickedWithUrl,
            onAfterpayLearnMoreClicked = onAfterpayLearnMoreClicked,
            updateForm = updateForm,
            submitForm = submitForm,
            onServiceFeesClicked = onServiceFeesClicked
        )
    }
}
