/*
 * Draws the buyer protection section of a listing's details. It takes the section's delegate from
 * the shared ListingViewModel to handle clicks, and collects the buyer protection details as
 * lifecycle-aware state. Without details, it shows the generic section, whose click goes to the
 * delegate. With details, it shows the details view instead. Both branches apply the same 16dp
 * horizontal and 8dp vertical padding. Both previews show only the generic section.
 */
package nz.co.fenrevel.koru.listingdetails.sections.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.common.ui.views.BuyerProtectionDetailsView
import nz.co.fenrevel.koru.listingdetails.sections.Section
import nz.co.fenrevel.koru.listingdetails.sections.SectionRenderer
import nz.co.fenrevel.koru.listingdetails.sections.delegate.BuyerProtectionDelegate
import nz.co.fenrevel.koru.listingdetails.sections.delegate.BuyerProtectionState
import nz.co.fenrevel.koru.listingdetails.viewmodel.ListingViewModel
import nz.co.fenrevel.torvinex.buyerprotection.BuyerProtectionSection
import nz.norbenex.compose.theme.TangramTheme

@Instrumented
class BuyerProtectionView : SectionRenderer() {

    @Composable
    override fun Render(modifier: Modifier) {
        val viewModel: ListingViewModel = viewModel()
        // The cast requires the delegate registered for BuyerProtection to be a
        // BuyerProtectionDelegate; any other type throws ClassCastException during composition.
        val delegate = viewModel.getSectionDelegate(
            section = Section.BuyerProtection
        ) as BuyerProtectionDelegate
        val details by viewModel.collectSectionAsStateWithLifecycle(
            sectionType = Section.BuyerProtection,
            prop1 = BuyerProtectionState::buyerProtectionDetails
        )

        // Null details select the generic section.
        if (details == null) {
            BuyerProtectionSection(
                modifier = modifier.padding(
                    horizontal = 16.dp,
                    vertical = 8.dp
                ),
                onClick = delegate::onBuyerProtectionClick
            )
        } else {
            // A delegated local cannot be smart-cast, so `details!!` is needed even inside this
            // branch. A null url from the details view is dropped rather than passed to the
            // delegate.
            BuyerProtectionDetailsView(
                modifier = modifier.padding(
                    horizontal = 16.dp,
                    vertical = 8.dp
                ),
                buyerProtectionDetails = details!!,
                onLearnMoreClicked = { url -> url?.let { delegate.onLearnMoreClicked(it) } }
            )
        }
    }

    /**
     * This preview shows only the generic section, wrapped in the theme, with a println as its
     * click handler.
     */
    @Preview
    @Composable
    internal fun PreviewBuyerProtectionView() {
        TangramTheme {
            BuyerProtectionSection(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                onClick = { println("onClick") }
            )
        }
    }
}

/**
 * This preview is declared outside the class, draws without the theme, and uses uniform 16dp
 * padding.
 */
@Preview(showBackground = true)
@Composable
private fun BuyerProtectionSectionPreview() {
    BuyerProtectionSection(
        modifier = Modifier.padding(16.dp),
        onClick = {}
    )
}
