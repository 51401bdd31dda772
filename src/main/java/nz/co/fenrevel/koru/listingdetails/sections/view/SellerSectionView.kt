/*
 * Renders the seller block of a listing's details by reading the seller data and click handling
 * from the shared ListingViewModel. The public Render looks up the seller section's delegate and
 * collects that section's state, narrowed to its member data. It then builds a listener that
 * forwards each member click to the delegate. Once data is present, it hands data and listener to
 * a private Render that lays out MemberSection in a full-width column. The preview drives that
 * same private Render with test data and do-nothing handlers.
 */
package nz.co.fenrevel.koru.listingdetails.sections.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.listingdetails.R
import nz.co.fenrevel.koru.listingdetails.sections.Section
import nz.co.fenrevel.koru.listingdetails.sections.SectionRenderer
import nz.co.fenrevel.koru.listingdetails.sections.delegate.SellerSectionDelegate
import nz.co.fenrevel.koru.listingdetails.sections.delegate.SellerSectionState
import nz.co.fenrevel.koru.listingdetails.viewmodel.ListingViewModel
import nz.co.fenrevel.member.data.MemberSectionUiData
import nz.co.fenrevel.member.ui.MemberSection
import nz.co.fenrevel.member.ui.MemberSectionClickEventListener
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme

@Instrumented
class SellerSectionView : SectionRenderer() {
    @Composable
    override fun Render(modifier: Modifier) {
        // viewModel() without a key returns the ListingViewModel held by the current
        // ViewModelStoreOwner, creating it on first use.
        val viewModel: ListingViewModel = viewModel()
        // The cast throws ClassCastException if the delegate returned for SellerSection is of any
        // other type.
        val sectionDelegate =
            viewModel.getSectionDelegate(Section.SellerSection) as SellerSectionDelegate

        // The selector narrows the section's state to its member data, and the returned State's
        // value may be null.
        val sectionState =
            viewModel.collectSectionAsStateWithLifecycle(Section.SellerSection, SellerSectionState::memberSectionUiData)

        // This object is rebuilt on each recomposition because it is not remembered. Each callback
        // only forwards its arguments to the delegate, so all click behaviour lives there.
        val eventListener = object : MemberSectionClickEventListener {
            override fun onMemberSummaryClick() {
                sectionDelegate.onMemberSummaryClick()
            }

            override fun onMemberWebsiteClick(url: String) {
                sectionDelegate.onMemberWebsiteClick(url)
            }

            override fun onMemberPhoneClick(number: String) {
                sectionDelegate.onMemberPhoneClick(number)
            }

            override fun onMemberFeedbackClick() {
                sectionDelegate.onMemberFeedbackClick()
            }

            override fun onMemberOtherListingsClick() {
                sectionDelegate.onMemberOtherListingsClick()
            }

            override fun onMemberEmailClick() {
                sectionDelegate.onMemberEmailClick()
            }
        }

        // Nothing is shown until the seller data is available
        sectionState.value?.let {
            // Calls the private overload, which takes the non-null member data directly.
            Render(modifier, it, eventListener)
        }
    }

    @Composable
    private fun Render(
        modifier: Modifier,
        memberData: MemberSectionUiData,
        eventListener: MemberSectionClickEventListener
    ) {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            MemberSection(
                title = stringResource(id = R.string.seller_section_title),
                memberSectionData = memberData,
                otherListingsText = stringResource(id = R.string.seller_section_other_listings),
                canEmailSeller = false,
                clickEventListener = eventListener
            )
        }
    }

    /**
     * The preview bypasses the view model, so it renders without any section state or delegate.
     */
    @Preview(showBackground = true)
    @Composable
    internal fun RenderPreview() {
        TangramTheme {
            TGSurface {
                Render(
                    modifier = Modifier,
                    memberData = MemberSectionUiData.Test,
                    eventListener = object : MemberSectionClickEventListener {
                        override fun onMemberSummaryClick() {}

                        override fun onMemberWebsiteClick(url: String) {}

                        override fun onMemberPhoneClick(number: String) {}

                        override fun onMemberFeedbackClick() {}

                        override fun onMemberOtherListingsClick() {}

                        // Unlike the other empty handlers, this one calls the interface's default
                        // onMemberEmailClick.
                        override fun onMemberEmailClick() {
                            super.onMemberEmailClick()
                        }
                    }
                )
            }
        }
    }
}
