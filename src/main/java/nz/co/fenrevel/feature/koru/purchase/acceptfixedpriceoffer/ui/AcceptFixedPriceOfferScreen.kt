/*
 * Chooses what the accept-offer screen shows from its state: a loading spinner for State.Loading,
 * or the form built from State.WithContent. Every callback goes to the form unchanged except the
 * instant-payment one, which is wrapped so that it also carries the order total.
 */
package nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.AcceptFixedPriceOfferViewModel.State
import nz.co.fenrevel.feature.koru.purchase.sharedUI.PaymentOption
import nz.co.fenrevel.koru.common.models.price.LearnMoreComponent

@Composable
internal fun AcceptFixedPriceOfferScreen(
    modifier: Modifier = Modifier,
    state: State,
    values: PaddingValues = PaddingValues(0.dp),
    onDeliveryAddressChangeClicked: (State.DeliveryAddress?) -> Unit,
    onInstantPaymentChangeClicked: (total: Double, PaymentOption.Ping) -> Unit,
    onLearnMoreClickedWithUrl: (url: String) -> Unit,
    onAfterpayLearnMoreClicked: (url: String) -> Unit,
    updateForm: (State.FormData) -> Unit,
    submitForm: (State.FormData) -> Unit,
    onServiceFeesClicked: (LearnMoreComponent) -> Unit,
) {
    // Only the content branch uses the padding in values, handing it to the form as
    // contentPadding; the loading branch gets just the modifier.
    when (state) {
        is State.Loading -> AcceptFixedPriceOfferLoading(modifier)
        is State.WithContent -> {
            // The instant-payment lambda reads state.priceSummary.total.amount from the state this
            // composition received, so with a total of 45.0 a chosen Ping option reaches the
            // caller as (45.0, option).
            AcceptFixedPriceOfferForm(
                modifier = modifier,
                state = state,
                contentPadding = values,
                onDeliveryAddressChangeClicked = onDeliveryAddressChangeClicked,
                onInstantPaymentChangeClicked = {
                    onInstantPaymentChangeClicked(state.priceSummary.total.amount, it)
                },
                onLearnMoreClickedWithUrl = onLearnMoreClickedWithUrl,
                updateForm = updateForm,
                submitForm = submitForm,
                onAfterpayLearnMoreClicked = onAfterpayLearnMoreClicked,
                onServiceFeesClicked = onServiceFeesClicked,
            )
        }
    }
}
