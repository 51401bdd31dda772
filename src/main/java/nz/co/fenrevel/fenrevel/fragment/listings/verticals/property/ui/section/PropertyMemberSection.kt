/*
 * Lays out a property listing's advertiser section as a top-aligned column: the shared member
 * block, then a button bar. Every click from both parts goes to one
 * PropertyMemberSectionClickEvents object.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.ui.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import nz.co.fenrevel.member.data.MemberSectionUiData
import nz.co.fenrevel.member.ui.MemberSection
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGButtonsBar

@Composable
fun PropertyMemberSection(
    sectionData: MemberSectionUiData,
    modifier: Modifier = Modifier,
    canRentiApply: Boolean,
    clickEvents: PropertyMemberSectionClickEvents
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // clickEvents also serves as this block's listener, because its interface extends
        // MemberSectionClickEventListener.
        MemberSection(
            title = stringResource(R.string.listing_details_section_about_the_advertiser),
            memberSectionData = sectionData,
            otherListingsText = stringResource(R.string.advertiser_section_other_listings),
            false,
            clickEventListener = clickEvents
        )

        // The email button always gets a label, but the secondary label is null whenever
        // canRentiApply is false.
        TGButtonsBar(
            mainButtonText = stringResource(R.string.property_email_enquiry),
            onMainActionClick = clickEvents::onMemberEmailAdvertiserClick,
            secondaryButtonText = if (canRentiApply) stringResource(R.string.button_apply_now) else null,
            onSecondaryActionClick = {
                if (canRentiApply) {
                   clickEvents.onRentiApplyClick()
                }
            }
        )
    }
}
