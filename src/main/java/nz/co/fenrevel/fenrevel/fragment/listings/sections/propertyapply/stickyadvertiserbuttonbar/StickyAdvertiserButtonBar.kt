/*
 * Renders the sticky bar for a listing's advertiser: a rounded, bordered cell holding an avatar or
 * initial, the advertiser name with an optional contact time, and action buttons.
 * StickyAdvertiserButtonBar treats the listing as private when agentIndex is null, and that choice
 * sets the avatar size, the start padding and the initial fallback. It passes a contact callback
 * on only when canCall is true. StickyAdvertiserSellButtons then lays out that optional contact
 * button before the email enquiry button, with labelled buttons on EXPANDED windows and icon
 * buttons on all others.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.propertyapply.stickyadvertiserbuttonbar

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
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.fragment.listings.sections.propertyapply.stickyadvertiserbuttonbar.data.StickyBarUiData
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.WindowSizeClass
import nz.norbenex.compose.cells.TGCell
import nz.norbenex.compose.cells.TGCellPaddingValues
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.bluffoyster20

/**
 * Shows and provides actions on a sticky button bar for a property apply advertiser.
 *
 * @param stickyBarUiData [StickyBarUiData] Represents the data required to display the sticky bar.
 * @param onEmailEnquiryClick [() -> Unit] Executes when the user clicks the email enquiry button.
 * @param onContactAdvertiserClick [(StickyBarUiData) -> Unit] Executes when the user clicks the contact advertiser button.
 * @param windowType [WindowSizeClass.WindowType] The type of window the composable is being displayed in.
 */
@Composable
fun StickyAdvertiserButtonBar(
    stickyBarUiData: StickyBarUiData,
    onEmailEnquiryClick: () -> Unit,
    onContactAdvertiserClick: (StickyBarUiData) -> Unit,
    windowType: WindowSizeClass.WindowType,
    modifier: Modifier = Modifier
) {
    // A null agentIndex marks a private listing, which changes the avatar size, the start padding
    // and whether a photo-less avatar shows an initial or nothing.
    val isPrivateListing = stickyBarUiData.agentIndex == null
    Box(
        modifier = modifier
            .padding(bottom = 16.dp)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Dark theme uses zero elevation and zero border width, so only the background colour sets
        // the bar apart; light theme uses a 6dp shadow and a 0.5dp border.
        val elevation = if (isSystemInDarkTheme()) 0.dp else 6.dp
        val borderWidth = if (isSystemInDarkTheme()) 0.dp else 0.5.dp
        // The border, shadow and clip share this shape, so the outline, shadow and clipped
        // background all follow the same 8dp corners.
        val buttonShape = RoundedCornerShape(8.dp)
        // The background is applied after clip, so it fills only the rounded shape; the border and
        // shadow come earlier in the chain.
        TGCell(
            modifier = Modifier
                .border(
                    width = borderWidth,
                    color = FenreVelTheme.propertyColors.stickyBorderBackground,
                    shape = buttonShape
                )
                .shadow(elevation = elevation, shape = buttonShape)
                .clip(shape = buttonShape)
                .background(FenreVelTheme.propertyColors.stickyButtonBackground),
            paddingValues = TGCellPaddingValues(
                horizontal = 8.dp,
                startIcon = PaddingValues(
                    start = when {
                        // For a private listing without a photo, the 35dp initial circle gets 8dp
                        // of start padding. An agent listing without a photo draws no start icon,
                        // so it gets 0dp. Any listing with a photo gets 12dp; an agent listing
                        // with a photo therefore shows a 45dp image after 12dp.
                        isPrivateListing && stickyBarUiData.photo == null -> 8.dp
                        stickyBarUiData.photo == null -> 0.dp
                        else -> 12.dp
                    },
                    end = 8.dp
                ),
                endIcon = 8.dp
            ),
            showDivider = false,
            infoContent = {
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Long names wrap to two lines and are then cut with an ellipsis, which keeps
                    // the bar's height bounded.
                    TGBodyCompactBold(
                        text = stickyBarUiData.name,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        color = TangramTheme.colors.TGtextPrimary
                    )
                    // The caption appears only when bestContactTime is non-null, and that value is
                    // formatted into the contact_time string resource.
                    stickyBarUiData.bestContactTime?.let {
                        TGCaption(
                            text = stringResource(R.string.contact_time, it),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                }
            },
            startIconContent = {
                if (stickyBarUiData.photo != null) {
                    val name = stickyBarUiData.name
                    // Private listings use a smaller 40dp photo, and agent listings use 45dp.
                    val imageSize = if (isPrivateListing) 40.dp else 45.dp
                    // This hides the outer borderWidth but applies the same theme rule to the
                    // circular photo outline: 0dp in dark theme and 0.5dp in light theme.
                    val borderWidth = if (isSystemInDarkTheme()) 0.dp else 0.5.dp
                    // The image is cropped to fill its square size and then clipped to a circle,
                    // so the photo fills the round avatar with no gaps before the border is drawn.
                    SubcomposeAsyncImage(
                        model = stickyBarUiData.photo,
                        contentDescription = name,
                        modifier = Modifier
                            .size(imageSize)
                            .clip(CircleShape)
                            .border(
                                width = borderWidth,
                                color = bluffoyster20,
                                shape = CircleShape
                            ),
                        contentScale = ContentScale.Crop
                    )
                } else if (isPrivateListing) {
                    // Private listings without a photo show the initial of the name instead
                    Box(
                        modifier = Modifier
                            .size(35.dp)
                            .background(
                                color = TangramTheme.colors.TGPrimary,
                                shape = CircleShape
                            ),
                        contentAlignment = Alignment.Center,
                    ) {
                        // Only the first character of the name is shown, in upper case and in
                        // white on the primary-coloured circle.
                        TGBodyBold(
                            text = stickyBarUiData.name.first().toString().uppercase(),
                            textAlign = TextAlign.Center,
                            color = Color.White
                        )
                    }
                }
            },
            endIconContent = {
                val onContactClick = if (stickyBarUiData.canCall) {
                    { onContactAdvertiserClick(stickyBarUiData) }
                } else {
                    // A null callback makes StickyAdvertiserSellButtons leave out the contact
                    // button and its spacer, so when canCall is false only the email button is
                    // shown.
                    null
                }
                StickyAdvertiserSellButtons(
                    emailEnquiry = onEmailEnquiryClick,
                    contactAdvertiser = onContactClick,
                    windowType = windowType,
                    modifier = Modifier.padding(vertical = 8.dp)
                )
            }
        )
    }
}

/**
 * Puts the optional contact button and then the email enquiry button in one row, and every click
 * simply calls the lambda it was given.
 */
@Composable
private fun StickyAdvertiserSellButtons(
    emailEnquiry: () -> Unit,
    contactAdvertiser: (() -> Unit)?,
    windowType: WindowSizeClass.WindowType,
    modifier: Modifier = Modifier
) {
    // Only WindowType.EXPANDED gets text-labelled buttons; every other window type gets icon-only
    // buttons.
    val isExpanded = windowType == WindowSizeClass.WindowType.EXPANDED
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier,
    ) {
        if (isExpanded) {
            // The spacer sits inside the let, so no gap is left when the contact callback is null.
            contactAdvertiser?.let {
                StickyButtonDefault(
                    modifier = Modifier.clickable { it() },
                    text = stringResource(id = R.string.call_agent_action)
                )
                // Labelled buttons are wider, so they get a 16dp gap, while icon buttons at the
                // compact size use 8dp.
                Spacer(modifier = Modifier.width(16.dp))
            }
        } else {
            contactAdvertiser?.let {
                StickyButtonIconDefault(
                    modifier = Modifier.clickable { it() }
                )
                Spacer(Modifier.width(8.dp))
            }
        }
        // The email enquiry button is drawn in every case, and it is always last, so it stays at
        // the end of the row.
        if (isExpanded) {
            StickyButtonPrimary(
                text = stringResource(id = R.string.property_email_enquiry),
                modifier = Modifier.clickable { emailEnquiry() }
            )
        } else {
            StickyButtonIconPrimary(
                modifier = Modifier.clickable { emailEnquiry() }
            )
        }
    }
}
