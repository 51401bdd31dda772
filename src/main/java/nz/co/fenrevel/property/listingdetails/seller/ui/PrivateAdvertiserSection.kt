/*
 * Draws a bordered card for a private advertiser: a top block with the seller's name, photo,
 * optional call time, optional phone button and an enquiry button, then a divider and a tappable
 * feedback summary. The component holds no state of its own. Every user action goes back to the
 * caller through a callback: profile, phone, enquiry and feedback taps. The caller's data decides
 * which parts appear, so a missing profile action, phone number or call time quietly removes that
 * part of the card.
 */
package nz.co.fenrevel.property.listingdetails.seller.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.text.DecimalFormat
import nz.co.fenrevel.property.listingdetails.R
import nz.co.fenrevel.property.listingdetails.agentssection.ui.PropertySellerCell
import nz.co.fenrevel.property.listingdetails.seller.data.PrivateAdvertiserSectionUiData
import nz.co.fenrevel.fenrevel.ui.member.FeedbackStars
import nz.co.fenrevel.fenrevel.ui.member.MemberPhoto
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.cells.TGCellPaddingValues
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.bluffoyster50

/**
 * Passing null for onClickPublicProfile makes the seller cell inert instead of removing it, so the
 * layout is the same with or without a profile action.
 */
@Composable
fun PrivateAdvertiserSection(
    advertiser: PrivateAdvertiserSectionUiData,
    onClickPublicProfile: (() -> Unit)?,
    onEnquireClick: () -> Unit,
    onPhoneClick: () -> Unit,
    onFeedbackClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The 1dp border is drawn before fillMaxWidth, so the outline and its 8dp rounded corners
    // follow the full card width.
    Column(
        modifier = modifier
            .border(1.dp, TangramTheme.colors.TGdivider, shape = RoundedCornerShape(8.dp))
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(modifier = Modifier) {

            // Name, photo and member id all come from advertiserDetailsUiData. The subtitle is
            // built only when bestTimeToCall is non-null; a null leaves the cell with no subtitle
            // line.
            PropertySellerCell(
                title = advertiser.advertiserDetailsUiData.displayName,
                // Not clickable when there is no profile action
                modifier = onClickPublicProfile?.let { Modifier.clickable { it() } }
                    ?: Modifier.clickable(enabled = false) {},
                contentsPadding = (TGCellPaddingValues(
                    contentPadding = PaddingValues(8.dp)
                )),
                subtitle = advertiser.bestTimeToCall?.let { stringResource(id = R.string.contact_time, it) },
                leadingContent = {
                    MemberPhoto(
                        photoUrl = advertiser.advertiserDetailsUiData.memberProfilePhotoUrl,
                        memberId = advertiser.advertiserDetailsUiData.uniqueMemberId,
                        nickname = advertiser.advertiserDetailsUiData.displayName,
                        modifier = Modifier
                            .size(50.dp)
                    )
                },
                trailingIcon = {
                    if (advertiser.hasPhoneNumber == true) {
                        // The check is against true, so a null hasPhoneNumber hides the button
                        // just as false does. The 48dp square is clipped before the tinted
                        // background, so the 25% alpha tint keeps the 3dp rounded corners, and the
                        // whole square calls onPhoneClick.
                        Box(
                            modifier = Modifier
                                .size(48.dp)
                                .clip(RoundedCornerShape(3.dp))
                                .background(bluffoyster50.copy(alpha = 0.25f))
                                .clickable { onPhoneClick() },
                            contentAlignment = Alignment.Center
                        ) {
                            TGIcon(
                                id = R.drawable.phone_24,
                                contentDescription = stringResource(id = R.string.phone_agent)
                            )
                        }
                    }
                }
            )

            // This fixed gap sits between the seller cell and the enquiry button.
            Spacer(Modifier.height(18.dp))

            // The padding is applied after fillMaxWidth, so the button spans the card minus a 16dp
            // inset on each side.
            TGButtonPrimary(
                text = stringResource(id = R.string.make_an_enquiry),
                onClick = onEnquireClick,
                modifier = Modifier
                    .fillMaxWidth().padding(horizontal = 16.dp, vertical = 0.dp)
            )
        }

        // The divider splits the contact actions above from the feedback summary below.
        TGDivider()

        // clickable comes before padding in the chain, so the 16dp vertical padding is part of the
        // tap area and the whole lower block calls onFeedbackClick.
        Column(modifier = Modifier.clickable {
            onFeedbackClick()
        }.padding(horizontal = 0.dp, vertical = 16.dp).fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            TGCaptionBold(
                text = stringResource(id = R.string.private_advertiser),
                color = TangramTheme.colors.TGtextSecondary
            )

            Spacer(modifier = Modifier.height(4.dp))

            // FlowRow lets the stars wrap under the text on narrow widths, with each row centred
            // and 4dp between rows.
            FlowRow(horizontalArrangement = Arrangement.Center, verticalArrangement = Arrangement.spacedBy(4.dp)) {

                // A totalFeedback of 0 shows the no-feedback string whatever feedbackPercent
                // holds. Otherwise the percentage is formatted with at most one decimal, for
                // example 98.0 becomes "98" and 97.46 becomes "97.5".
                TGBodyCompact(
                    text = if (advertiser.advertiserDetailsUiData.uiFeedbackData.totalFeedback == 0) stringResource(
                        id =
                        nz.co.fenrevel.fenrevel.ui.R.string.member_profile_no_feedback
                    )
                    else stringResource(
                        id = nz.co.fenrevel.fenrevel.ui.R.string.percent_positive,
                        DecimalFormat("0.#").format(advertiser.advertiserDetailsUiData.uiFeedbackData.feedbackPercent)
                    ),
                    color = TangramTheme.colors.TGtextSecondary
                )

                // The stars read the same uiFeedbackData object as the text, so both always show
                // the same feedback record.
                FeedbackStars(
                    feedbackState = advertiser.advertiserDetailsUiData.uiFeedbackData,
                    modifier = Modifier.padding(start = 4.dp),
                    true
                )
            }
        }
    }
}
