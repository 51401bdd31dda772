/*
 * Renders the won-summary section of a listing screen with Compose. The parameterless Render gets
 * the ListingViewModel, collects this section's data as lifecycle-aware state and looks up the
 * section's delegate. It then builds an event listener that forwards each click to that delegate
 * and hands both to the three-argument Render, which places the shared WonSummarySection in a
 * full-width column. Delivery-address changes go through an activity-result launcher whose result
 * the delegate handles, with a callback that may reload the listing.
 */
package nz.co.fenrevel.koru.listingdetails.sections.view

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.listingdetails.sections.Section
import nz.co.fenrevel.koru.listingdetails.sections.SectionRenderer
import nz.co.fenrevel.koru.listingdetails.sections.delegate.WonSummarySectionDelegate
import nz.co.fenrevel.koru.listingdetails.sections.delegate.WonSummarySectionState
import nz.co.fenrevel.koru.listingdetails.utils.StringProviderImpl
import nz.co.fenrevel.koru.listingdetails.viewmodel.ListingViewModel
import nz.co.fenrevel.summary.won.WonSummaryEventListener
import nz.co.fenrevel.summary.won.WonSummarySection
import nz.co.fenrevel.summary.won.WonSummarySectionUiData
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme

@Instrumented
class WonSummarySectionView : SectionRenderer() {

    /**
     * Stateless overload that draws the given data with the given listener, so it can be previewed
     * without a view model.
     */
    @Composable
    fun Render(modifier: Modifier, uiData: WonSummarySectionUiData, listener: WonSummaryEventListener) {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            WonSummarySection(state = uiData, eventListener = listener)
        }
    }

    @Preview
    @Composable
    internal fun RenderPreview() {
        // Preview wraps the section in the theme and a surface, using test data and a listener
        // whose handlers do nothing.
        TangramTheme {
            TGSurface {
                Render(Modifier, WonSummarySectionUiData.test, object: WonSummaryEventListener {
                    override fun onPaymentClick() = Unit
                    override fun onFeedbackClick() = Unit
                    override fun onSellerClick() = Unit

                    override fun onEmailClick() = Unit

                    override fun onDeliveryAddressChangeClick() = Unit
                    override fun onOpenUrl(url: String) = Unit
                })
            }
        }
    }

    @Composable
    override fun Render(modifier: Modifier) {
        // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so sections
        // under the same owner share it.
        val viewModel: ListingViewModel = viewModel()

        val section = Section.WonSummarySection
        val uiDataState = viewModel
            .collectSectionAsStateWithLifecycle(section, WonSummarySectionState::data)
        // The cast throws ClassCastException if the delegate registered for this section is of
        // another type.
        val delegate = viewModel.getSectionDelegate(section) as WonSummarySectionDelegate

        val context = LocalContext.current
        // The launcher is registered during composition; its callback lets the delegate inspect
        // the result and passes a lambda that reloads the listing if applicable.
        val actionResultLauncher =
            rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                delegate.handleActivityResult(result) { viewModel.reloadListingIfApplicable() }
            }

        val eventListener = object : WonSummaryEventListener {
            override fun onPaymentClick() {
                // The string provider is built from the current context at click time.
                delegate.onPaymentClick(stringProvider = StringProviderImpl(context))
            }

            override fun onFeedbackClick() {
                delegate.onFeedbackClick()
            }

            override fun onSellerClick() {
                delegate.onSellerClick()
            }

            override fun onEmailClick() {
                delegate.onEmailClick()
            }

            override fun onDeliveryAddressChangeClick() {
                delegate.onDeliveryAddressChangeClick(actionResultLauncher)
            }

            override fun onOpenUrl(url: String) {
                delegate.onOpenUrl(url)
            }
        }

        // While the section data is null, nothing is drawn.
        uiDataState.value?.let { Render(modifier, it, eventListener) }
    }
}
