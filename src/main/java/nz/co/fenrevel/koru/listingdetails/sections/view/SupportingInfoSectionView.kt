/*
 * Renders the supporting-info block of a listing from the shared ListingViewModel. It reads the
 * section's state through a Compose State delegate, so the block recomposes whenever the selected
 * list changes. Each entry in that list becomes one composable, and clicks on its info icon go
 * back to the view model.
 */
package nz.co.fenrevel.koru.listingdetails.sections.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import nz.co.fenrevel.koru.listingdetails.sections.Section
import nz.co.fenrevel.koru.listingdetails.sections.SectionRenderer
import nz.co.fenrevel.koru.listingdetails.sections.delegate.MonetisationExperimentState
import nz.co.fenrevel.koru.listingdetails.sections.delegate.SupportingInfoSectionDelegate
import nz.co.fenrevel.koru.listingdetails.sections.delegate.SupportingInfoSectionState
import nz.co.fenrevel.koru.listingdetails.viewmodel.ListingViewModel
import nz.co.fenrevel.fenrevel.ui.monetisationexperiment.MonetisationBuyerProtectionFeeCommerceSection
import nz.norbenex.compose.theme.TangramTheme

class SupportingInfoSectionView : SectionRenderer() {

    @Composable
    override fun Render(modifier: Modifier) {
        val viewModel = viewModel<ListingViewModel>()
        val delegate = viewModel.getSectionDelegate<SupportingInfoSectionDelegate>(
            Section.SupportingInfoSection
        )
        // The property reference picks only supportingInfoList out of SupportingInfoSectionState,
        // so this read tracks just that field of the section.
        val supportingInfoList by viewModel.collectSectionAsStateWithLifecycle(
            Section.SupportingInfoSection,
            SupportingInfoSectionState::supportingInfoList
        )
        // Entries are emitted in list order. The mapped results are not kept; only the composables
        // emitted while mapping appear on screen.
        supportingInfoList.map { uiModel ->
            when (uiModel) {
                is MonetisationExperimentState -> MonetisationBuyerProtectionFeeCommerceSection(
                    supportingInfoText = uiModel.text,
                    onFeesInfoClicked = viewModel::onInfoBoxIconClicked
                )
            }
        }
    }

    @Preview
    @Composable
    fun PreviewRenderSection() {
        TangramTheme {
        }
    }
}
