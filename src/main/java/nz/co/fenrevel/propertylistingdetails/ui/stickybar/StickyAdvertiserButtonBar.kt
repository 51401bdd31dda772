/*
 * Renders an advertiser card for a property listing. The card shows the advertiser's name, an
 * optional best contact time, a photo or initial badge, and a row of contact buttons.
 * StickyAdvertiserButtonBar reads everything from one StickyBarUiData and treats a null agentIndex
 * as a private seller, which changes image size, badge use and padding. It passes the email
 * callback through unchanged, but turns the contact callback into a call action only when canCall
 * is true. StickyAdvertiserSellButtons then uses labelled buttons for expanded windows and
 * icon-only buttons for every other window type, always ending with the email button.
 */
package nz.co.fenrevel.propertylistingdetails.ui.stickybar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import nz.co.fenrevel.property.listingdetails.R
import nz.co.fenrevel.theme.FenreVelTheme
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.WindowSizeClass.WindowType
import nz.norbenex.compose.cells.TGCell
import nz.norbenex.compose.cells.TGCellPaddingValues
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.bluffoyster20

@Composable
fun StickyAdvertiserButtonBar(
    stickyBarUiData: StickyBarUiData,
    onEmailEnquiryClick: () -> Unit,
    onContactAdvertiserClick: (StickyBarUiData) -> Unit,
    windowType: WindowType,
    modifier: Modifier = Modifier,
) {
    // A null agentIndex means a private seller. This flag shrinks the photo from 45dp to 40dp,
    // allows the initial badge when there is no photo, and picks the 8dp start padding in that
    // no-photo case.
    val isPrivateSeller = stickyBarUiData.agentIndex == null

    Box(
        modifier = modifier
            .padding(bottom = 16.dp)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // Border and shadow are drawn on the rounded outline before clip, so the background fill
        // is cut to the same 8dp corners. In dark theme the border width and the shadow elevation
        // are both zero, so only the background colour marks the card.
        TGCell(
            modifier = Modifier
                .border(
                    width = if (isSystemInDarkTheme()) 0.dp else 0.5.dp,
                    color = FenreVelTheme.propertyColors.stickyBorderBackground,
                    shape = RoundedCornerShape(8.dp),
                )
                .shadow(
                    elevation = if (isSystemInDarkTheme()) 0.dp else 6.dp,
                    shape = RoundedCornerShape(8.dp),
                )
                .clip(RoundedCornerShape(8.dp))
                .background(FenreVelTheme.propertyColors.stickyButtonBackground),
            titleContent = {
                Column(
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Center,
                ) {
                    // The name may wrap to two lines before it is cut off with an ellipsis.
                    TGBodyCompactBold(
                        text = stickyBarUiData.name,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        color = TangramTheme.colors.TGtextPrimary,
                    )

                    // The caption appears only when bestContactTime is non-null. Its value is
                    // placed into the contact_time string resource rather than shown raw.
                    stickyBarUiData.bestContactTime?.let { bestContactTime ->
                        TGCaption(
                            text = stringResource(R.string.contact_time, bestContactTime),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                }
            },
            imageContent = {
                if (stickyBarUiData.photo != null) {
                    // A photo takes precedence over the initial badge for both kinds of
                    // advertiser. It is cropped to fill a circle of 45dp for an agent or 40dp for
                    // a private seller.
                    SubcomposeAsyncImage(
                        model = stickyBarUiData.photo,
                        contentDescription = stickyBarUiData.name,
                        modifier = Modifier
                            .size(size = if (isPrivateSeller) 40.dp else 45.dp)
                            .clip(CircleShape)
                            .border(
                                width = if (isSystemInDarkTheme()) 0.dp else 0.5.dp,
                                color = bluffoyster20,
                                shape = CircleShape,
                            ),
                        contentScale = ContentScale.Crop,
                    )
                } else if (isPrivateSeller) {
                    // Without a photo, a private seller is shown by the initial of their name
                    Box(
                        modifier = Modifier
                            .size(35.dp)
                            .background(TangramTheme.colors.TGPrimary, shape = CircleShape),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The badge shows the first character of name in upper case, so a name of
                        // "harbour homes" gives "H".
                        TGBodyBold(
                            text = stickyBarUiData.name.first().uppercase(),
                            textAlign = TextAlign.Center,
                            color = Color.White,
                        )
                    }
                }
            },
            footerContent = {
                StickyAdvertiserSellButtons(
                    onEmailEnquiryClick = onEmailEnquiryClick,
                    onCallClick = if (stickyBarUiData.canCall) {
                        { onContactAdvertiserClick(stickyBarUiData) }
                    } else {
                        // Passing null makes StickyAdvertiserSellButtons leave out both the call
                        // button and its spacer, so only the email button is shown.
                        null
                    },
                    windowType = windowType,
                    modifier = Modifier.padding(vertical = 8.dp),
                )
            },
            paddingValues = TGCellPaddingValues(
                spacingBetwenIconAndText = 8.dp,
                contentPaddingValues = PaddingValues(
                    start = if (isPrivateSeller && stickyBarUiData.photo == null) {
                        // For a private seller without a photo, 8dp of start padding sits beside
                        // the 35dp badge.
                        8.dp
                    } else if (stickyBarUiData.photo == null) {
                        // For an agent without a photo, no image content is drawn at all, so the
                        // text starts with no inset.
                        0.dp
                    } else {
                        // Any photo, whether for an agent or a private seller, gets 12dp of start
                        // padding.
                        12.dp
                    },
                    end = 8.dp,
                ),
                minimumInteractionHeight = 8.dp,
            ),
            false,
        )
    }
}

@Composable
private fun StickyAdvertiserSellButtons(
    onEmailEnquiryClick: () -> Unit,
    onCallClick: (() -> Unit)?,
    windowType: WindowType,
    modifier: Modifier = Modifier,
) {
    // Only WindowType.EXPANDED counts as wide. Compact and medium windows fall through to the
    // icon-only branch.
    val isWide = windowType == WindowType.EXPANDED

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier,
    ) {
        if (isWide) {
            onCallClick?.let { onClick ->
                StickyButtonDefault(
                    modifier = Modifier.clickable { onClick() },
                    label = stringResource(nz.co.fenrevel.propertylistingdetails.R.string.call_agent_action),
                )

                // The spacer is added inside the let block, together with the call button. This
                // way the email button is not pushed right when there is no call action.
                Spacer(modifier = Modifier.width(16.dp))
            }

            // The email button is always shown and always comes last in the row, whether or not a
            // call button precedes it.
            StickyButtonPrimary(
                modifier = Modifier.clickable { onEmailEnquiryClick() },
                label = stringResource(id = nz.co.fenrevel.propertylistingdetails.R.string.property_email_enquiry),
            )
        } else {
            onCallClick?.let { onClick ->
                StickyButtonIconDefault(
                    modifier = Modifier.clickable { onClick() },
                )

                // The gap here is narrower (8dp against 16dp) to match the smaller icon-only
                // buttons.
                Spacer(modifier = Modifier.width(8.dp))
            }

            // The email action needs no null check, because onEmailEnquiryClick is non-nullable.
            StickyButtonIconPrimary(
                modifier = Modifier.clickable { onEmailEnquiryClick() },
            )
        }
    }
}
