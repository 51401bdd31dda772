/*
 * Composable content for the make-an-offer activity, which collects both prices from the view
 * model with lifecycle awareness, hands them to the screen view, and sends back navigation to the
 * activity and other actions to the view model.
 */
package nz.co.fenrevel.feature.koru.makeoffer

import androidx.compose.runtime.Composable

import java.util.Locale

import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.feature.koru.makeoffer.view.MakeAnOfferScreenView
import nz.co.fenrevel.feature.koru.makeoffer.viewmodel.state.MakeOfferState

internal class KoruMakeAnOfferActivityContent(
    private val activity: KoruMakeAnOfferActivity
) {
    @Composable
    operator fun invoke() {
        val suggestedPrice = activity.viewModel.collectAsStateWithLifecycle(
            MakeOfferState::suggestedPrice
        )
        val offeredPrice = activity.viewModel.collectAsStateWithLifecycle(MakeOfferState::offeredPrice)

        // The suggested price gets two decimals under Locale.ROOT, so 12.5 shows as 12.50 with a
        // dot on any device locale.
        MakeAnOfferScreenView(
            onNavigateBack = { activity.finish() },
            onMakeOffer = { activity.viewModel.makeOffer() },
            onNegotiation = activity.viewModel::openMaoUrl,
            suggestedPrice = String.format(
                Locale.ROOT,
                "%.2f",
                suggestedPrice.value
            ),
            onOfferPriceChanged = { activity.viewModel.onOfferPriceChanged(it) },
            offeredPricePrice = offeredPrice.value
        )

        // This runs again on every recomposition.
        activity.observeUIEventState()
    }
}
