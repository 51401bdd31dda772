/*
 * Draws the listing page's supporting-info section from view model state. Render gets the shared
 * ListingViewModel, looks up this section's delegate and collects the section's supporting-info
 * list as lifecycle-aware state. Each entry is matched by type. Buyer-protection fee entries draw
 * a fee banner whose info button goes to the view model. Service-fee entries draw a fee view whose
 * dialog and link callbacks go to the delegate, and they report a shown event once. A preview
 * draws both kinds with sample data and no view model.
 */
package nz.co.fenrevel.koru.listingdetails.sections.view.supportingInfosection

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.common.ui.components.price.ServiceFeesView
import nz.co.fenrevel.koru.common.ui.components.price.preview.ServiceFeeInfoPreviewProvider
import nz.co.fenrevel.koru.listingdetails.sections.Section
import nz.co.fenrevel.koru.listingdetails.sections.SectionRenderer
import nz.co.fenrevel.koru.listingdetails.sections.delegate.MonetisationExperimentState
import nz.co.fenrevel.koru.listingdetails.sections.delegate.ServiceFeeState
import nz.co.fenrevel.koru.listingdetails.sections.delegate.SupportingInfoSectionDelegate
import nz.co.fenrevel.koru.listingdetails.sections.delegate.SupportingInfoSectionState
import nz.co.fenrevel.koru.listingdetails.viewmodel.ListingViewModel
import nz.co.fenrevel.fenrevel.ui.monetisationexperiment.MonetisationBuyerProtectionFeeCommerceSection
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.bluffoyster10

/**
 * Renders the SupportingInfo section on the listing page: each supporting information item,
 * such as the buyer protection fee banner or the service fee disclosure, stacked in a column.
 */
@Instrumented
class SupportingInfoSectionView : SectionRenderer() {
    /**
     * Recomposes whenever the collected list changes, and entries are drawn in list order.
     */
    @Composable
    override fun Render(modifier: Modifier) {
        // Resolved from the nearest ViewModelStoreOwner, so sections rendered under the same owner
        // share this instance.
        val viewModel = viewModel<ListingViewModel>()
        val section = Section.SupportingInfoSection
        // The cast throws ClassCastException if the view model returns a different delegate type
        // for this section.
        val delegate = viewModel.getSectionDelegate(section) as SupportingInfoSectionDelegate
        // Only the supportingInfoList property of the section state is observed, and the value may
        // be null, in which case the column below stays empty.
        val state by viewModel.collectSectionAsStateWithLifecycle(
            section,
            SupportingInfoSectionState::supportingInfoList
        )

        // Dark theme gets a fixed dark color, and light theme uses the bluffoyster10 theme color.
        val bgColor = if (isSystemInDarkTheme()) Color(0xFF1C1C1E) else bluffoyster10
        // The modifier passed to Render is applied to this column, with the background set on top
        // of it.
        Column(
            modifier = modifier.background(bgColor),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // map is used only to walk the list, and its result is dropped. An entry of any other
            // type matches no branch and draws nothing.
            state?.map { supportingInfoState ->
                when (supportingInfoState) {
                    is MonetisationExperimentState -> {
                        // Info button clicks are handled by the view model, not by the section
                        // delegate.
                        MonetisationBuyerProtectionFeeCommerceSection(
                            feeText = supportingInfoState.text,
                            onInfoButtonClicked = viewModel::onInfoBoxIconClicked,
                        )
                    }

                    is ServiceFeeState -> {
                        // Whether the learn-more dialog is open comes from the entry's state,
                        // while opening, dismissing and link taps are forwarded to the delegate.
                        ServiceFeesView(
                            serviceFeeInfo = supportingInfoState.serviceFeeInfo,
                            showLearnMoreDialog = supportingInfoState.learnMoreDataToShow,
                            onLearnMoreDialogClicked = delegate::onLearnMoreDialogClicked,
                            onLearnMoreDialogDismissed = delegate::onLearnMoreDialogDismissed,
                            onLearnMoreUrlClicked = delegate::openUrl,
                        )
                        // Keyed on Unit, the effect runs once when this entry enters composition
                        // and is not restarted by later recompositions, so the shown event is not
                        // re-sent on each redraw.
                        LaunchedEffect(Unit) {
                            // Prefer the fee text; fall back to the learn-more link when it is blank.
                            val title = supportingInfoState.serviceFeeInfo.text.ifBlank { null }
                                ?: supportingInfoState.serviceFeeInfo.learnMoreLink
                            // For example, text "" with learnMoreLink "Learn more" reports "Learn
                            // more", and if both are blank no event is sent.
                            if (title.isNotBlank()) {
                                delegate.onServiceFeeViewShown(title)
                            }
                        }
                    }
                }
            }
        }
    }

    @Preview
    @Composable
    fun PreviewRenderSection() {
        // Takes the first sample fee info offered by the preview provider.
        val serviceFeeInfo = ServiceFeeInfoPreviewProvider().values.first()

        TangramTheme {
            TGSurface {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The fee text is a fixed sample, and the callbacks are no-ops because the
                    // preview has no view model or delegate.
                    MonetisationBuyerProtectionFeeCommerceSection(
                        feeText = "\$0.99 Buyer protection fee",
                        onInfoButtonClicked = {},
                    )

                    ServiceFeesView(
                        serviceFeeInfo = serviceFeeInfo,
                        showLearnMoreDialog = false,
                        onLearnMoreDialogClicked = {},
                        onLearnMoreDialogDismissed = {},
                        onLearnMoreUrlClicked = {},
                    )
                }
            }
        }
    }
}
