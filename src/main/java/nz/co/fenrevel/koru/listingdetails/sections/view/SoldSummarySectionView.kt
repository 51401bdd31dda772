/*
 * Shows the sold-summary section of a listing screen, using state held by the shared listing view
 * model. The public Render collects two slices of the section's state, the sold data and the
 * refund status. It forwards user events from the shared SoldSummarySection composable to the
 * section's delegate. The refund status shows a spinner while loading. Once it settles, it shows a
 * one-off toast, and a success also reloads the listing. A private Render wraps the shared
 * composable in a full-width column, and a preview feeds it test data with empty handlers.
 */
package nz.co.fenrevel.koru.listingdetails.sections.view

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.koru.listingdetails.R
import nz.co.fenrevel.koru.listingdetails.sections.Section
import nz.co.fenrevel.koru.listingdetails.sections.SectionRenderer
import nz.co.fenrevel.koru.listingdetails.sections.delegate.SoldSummarySectionDelegate
import nz.co.fenrevel.koru.listingdetails.sections.delegate.SoldSummarySectionState
import nz.co.fenrevel.koru.listingdetails.viewmodel.ListingViewModel
import nz.co.fenrevel.summary.sold.SoldSummaryEventListener
import nz.co.fenrevel.summary.sold.SoldSummarySection
import nz.co.fenrevel.summary.sold.SoldSummarySectionUiData
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.color.LocalTangramColors

@Instrumented
class SoldSummarySectionView : SectionRenderer() {

    @Composable
    override fun Render(modifier: Modifier) {
        val context = LocalContext.current
        // viewModel() with no key returns the instance held by the nearest ViewModelStoreOwner, so
        // every recomposition works against the same ListingViewModel rather than a new one.
        val viewModel = viewModel<ListingViewModel>()

        // The section state is mapped through a property reference, so this value carries only the
        // data part; while it is null, the section content below is skipped entirely.
        val soldSummarySectionState = viewModel.collectSectionAsStateWithLifecycle(
            Section.SoldSummarySection,
            SoldSummarySectionState::data,
        )

        // This second collection reads the same section but only its refund status, which drives
        // the spinner and toasts independently of the data.
        val refundTriggeredState = viewModel.collectSectionAsStateWithLifecycle(
            Section.SoldSummarySection,
            SoldSummarySectionState::refundStatus,
        )

        // The cast throws ClassCastException if the delegate registered for this section is of
        // another type, and it is looked up again on each recomposition.
        val sectionDelegate =
            (viewModel.getSectionDelegate(Section.SoldSummarySection) as SoldSummarySectionDelegate)

        soldSummarySectionState.value?.let {
            // A fresh listener object is built per recomposition; each method only forwards to the
            // delegate, so click handling lives outside the composable.
            Render(
                modifier = modifier,
                data = it,
                listener = object : SoldSummaryEventListener {
                    override fun onFeedbackClick() = sectionDelegate.onFeedbackClick()
                    override fun onBuyerClick() = sectionDelegate.onBuyerClick()
                    override fun onEmailClick() = sectionDelegate.onEmailClick()
                    override fun onBookCourierClick(purchaseId: Int) = sectionDelegate.onBookCourierClick(purchaseId)
                    override fun onViewCourierDetailsClick(fenreVelShippingBookingId: Int) =
                        sectionDelegate.onViewCourierDetailsClick(fenreVelShippingBookingId)

                    override fun onSuccessFeeRefundLearnMoreClick() = sectionDelegate.onSuccessFeeRefundClick()

                    // The reload is handed over as onSuccess, so the listing refreshes only when
                    // the delegate calls back after an automatic refund.
                    override fun onAutoSuccessFeeRefundClick() =
                        sectionDelegate.onAutoSuccessFeeRefundClick(onSuccess = viewModel::reloadListingIfApplicable)

                    override fun onTradeRefundClick(amount: Double) =
                        sectionDelegate.onTradeRefundClick(amount)
                },
            )
        }

        // The Toast and reload run in effects keyed on the refund state, so recomposition while the
        // state holds the same value does not repeat them.
        when(val refundTriggered = refundTriggeredState.value) {
            is Async.Error -> LaunchedEffect(refundTriggered) {
                // The Error case reuses the generic listing error text rather than a
                // refund-specific message.
                Toast.makeText(
                    context,
                    context.getString(R.string.generic_error_loading_listing),
                    Toast.LENGTH_LONG,
                ).show()
            }
            is Async.Loading -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                // The box fills all available space and ignores the caller's modifier, so the
                // spinner is centred over the whole area rather than within the section.
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = LocalTangramColors.current.TGPrimary,
                )
            }
            is Async.Success -> {
                LaunchedEffect(refundTriggered) {
                    // Success wraps a Boolean that is read by invoking the Async value. True
                    // reloads the listing and shows the success toast; false shows the same
                    // generic error as the Error branch. Any other state falls through and draws
                    // nothing.
                    if (refundTriggered()) {
                        viewModel.reloadListingIfApplicable()
                        Toast.makeText(context, context.getString(R.string.refund_successful), Toast.LENGTH_LONG).show()
                    } else {
                        Toast.makeText(context, context.getString(R.string.generic_error_loading_listing), Toast.LENGTH_LONG).show()
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * The caller's modifier is extended with fillMaxWidth, so the column always spans the width
     * even if the caller set none.
     */
    @Composable
    private fun Render(
        modifier: Modifier,
        data: SoldSummarySectionUiData,
        listener: SoldSummaryEventListener,
    ) = Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SoldSummarySection(
            state = data,
            eventListener = listener,
        )
    }

    /**
     * Uses the test UI data inside the app theme and surface, so the section can be previewed
     * without a view model or delegate.
     */
    @Composable
    @Preview
    internal fun RenderPreview() = TangramTheme {
        TGSurface {
            Render(
                modifier = Modifier,
                data = SoldSummarySectionUiData.Companion.Test,
                listener = object : SoldSummaryEventListener {
                    override fun onFeedbackClick() = Unit
                    override fun onBuyerClick() = Unit
                    override fun onEmailClick() = Unit
                    override fun onBookCourierClick(purchaseId: Int) = Unit
                    override fun onViewCourierDetailsClick(fenreVelShippingBookingId: Int) = Unit
                    override fun onSuccessFeeRefundLearnMoreClick() = Unit
                    override fun onAutoSuccessFeeRefundClick() = Unit
                    override fun onTradeRefundClick(amount: Double) {}
                },
            )
        }
    }
}
