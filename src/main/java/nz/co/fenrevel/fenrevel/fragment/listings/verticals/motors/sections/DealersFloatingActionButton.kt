/*
 * Renders a floating contact bar for a motors dealer listing, with live chat, call and email
 * controls that each report a click to a DealerFabActionListener tagged with DealerFab.CTA.
 * DealerFloatingActionButton reads the current screen configuration and picks either a row of wide
 * text buttons or a compact row of icon buttons. It then wraps that row in a bordered, rounded
 * cell. The live chat control appears only when a chat URL is supplied, and that URL is handed
 * back to the listener on click. DealerFabButtonIcon is the shared icon button used by the compact
 * row, and by the wide row for chat in landscape.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership.DealerFabActionListener
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.DealerFab
import nz.norbenex.compose.buttons.TGButtonDefaultWithIcon
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.cells.TGCell
import nz.norbenex.compose.cells.TGCellPaddingValues
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme
import unnamed.TGButtonDefault

/**
 * Entry point for the bar. The caller's modifier is extended with 16dp of bottom and side padding,
 * so the bar sits inset from the screen edges.
 */
@Composable
fun DealerFloatingActionButton(
    modifier: Modifier = Modifier,
    liveChatUrl: String?,
    dealerFabActionListener: DealerFabActionListener
) {
    val configuration = LocalConfiguration.current
    // Landscape needs a wider screen before the full-size buttons are shown
    val isLargeTablet = if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        // For example, a 1000dp-wide screen gets the compact icon row in landscape but the wide
        // text-button row in portrait.
        configuration.screenWidthDp >= 1200
    } else {
        configuration.screenWidthDp >= 800
    }

    Box(
        modifier = modifier
            .padding(bottom = 16.dp)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // In dark theme both the outline width and the shadow elevation are zero, so the cell
        // stands out only by its background colour; in light theme it gets a 0.5dp outline and a
        // 6dp shadow.
        val outlineWidth = if (isSystemInDarkTheme()) 0.dp else 0.5.dp
        val cellShape = 8.dp
        // The clip comes before the background, so the fill follows the 8dp rounded corners
        // instead of a square box.
        val modifierMain = Modifier
            .border(
                width = outlineWidth,
                shape = RoundedCornerShape(cellShape),
                color = FenreVelTheme.motorsColors.stickyBorderBackground
            )
            .shadow(
                elevation = if (isSystemInDarkTheme()) 0.dp else 6.dp,
                shape = RoundedCornerShape(cellShape)
            )
            .clip(RoundedCornerShape(cellShape))
            .background(color = FenreVelTheme.motorsColors.stickyButtonBackground)

        // With an empty leading slot and no divider, the cell acts only as a padded container for
        // one of the two button rows.
        TGCell(
            modifier = modifierMain,
            leadingContent = {},
            contentPadding = TGCellPaddingValues(
                bottomPadding = 8.dp
            ),
            showDivider = false,
            content = {
                if (isLargeTablet) {
                    // Orientation is passed down so this layout can swap the live chat text button
                    // for an icon button in landscape.
                    LargeScreenDealerFabButtons(
                        liveChatUrl = liveChatUrl,
                        dealerFabActionListener = dealerFabActionListener,
                        orientation = configuration.orientation
                    )
                } else {
                    SmallerScreenFabButtons(
                        liveChatUrl = liveChatUrl,
                        dealerFabActionListener = dealerFabActionListener
                    )
                }
            }
        )
    }
}

@Composable
private fun LargeScreenDealerFabButtons(
    modifier: Modifier = Modifier,
    liveChatUrl: String?,
    dealerFabActionListener: DealerFabActionListener,
    orientation: Int
) {
    Row(
        modifier = modifier
            .padding(vertical = 8.dp)
            .padding(start = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When liveChatUrl is null, neither the chat control nor its trailing spacer is drawn, so
        // the Call now button starts the row.
        liveChatUrl?.let { chatUrl ->
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                DealerFabButtonIcon(
                    backgroundColor = TangramTheme.colors.tgDefaultButtonBg,
                    iconRes = R.drawable.livechat_icon,
                    iconTint = Color.Unspecified,
                    onClick = {
                        dealerFabActionListener.onLiveChatClick(DealerFab.CTA, chatUrl)
                    }
                )
            } else {
                TGButtonDefaultWithIcon(
                    modifierContent = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .height(48.dp)
                        .width(168.dp),
                    text = stringResource(R.string.live_chat),
                    icon = R.drawable.livechat_icon,
                    contentDescription = ",",
                    onClick = {
                        dealerFabActionListener.onLiveChatClick(DealerFab.CTA, chatUrl)
                    },
                    tint = Color.Unspecified
                )
            }
            // This spacer sits inside the let block, so the gap exists only when the chat control
            // does.
            Spacer(modifier = Modifier.width(8.dp))
        }
        // Call and email are always shown at a fixed 168dp by 48dp, whatever the screen width.
        TGButtonDefault(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .height(48.dp)
                .width(168.dp),
            text = stringResource(R.string.call_now),
            onClick = {
                dealerFabActionListener.onCallClick(DealerFab.CTA)
            }
        )
        Spacer(modifier = Modifier.width(8.dp))
        TGButtonPrimary(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .height(48.dp)
                .width(168.dp),
            text = stringResource(R.string.email_enquiry),
            onClick = {
                dealerFabActionListener.onEmailClick(DealerFab.CTA)
            }
        )
    }
}

@Composable
private fun SmallerScreenFabButtons(
    modifier: Modifier = Modifier,
    liveChatUrl: String?,
    dealerFabActionListener: DealerFabActionListener
) {
    Row(
        modifier = modifier
            .padding(vertical = 8.dp)
            .padding(start = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The same null rule as the wide layout applies: without a chat URL, the row holds just
        // the call and email icons.
        liveChatUrl?.let { chatUrl ->
            DealerFabButtonIcon(
                backgroundColor = TangramTheme.colors.tgDefaultButtonBg,
                iconRes = R.drawable.livechat_icon,
                iconTint = Color.Unspecified,
                onClick = {
                    dealerFabActionListener.onLiveChatClick(DealerFab.CTA, chatUrl)
                }
            )
            Spacer(modifier = Modifier.width(8.dp))
        }
        // The compact row is at most three 52dp icons with two 8dp gaps, which is 172dp, and it
        // fits narrow phones.
        DealerFabButtonIcon(
            backgroundColor = TangramTheme.colors.tgDefaultButtonBg,
            iconRes = R.drawable.phone,
            iconTint = TangramTheme.colors.tgPrimary,
            onClick = {
                dealerFabActionListener.onCallClick(DealerFab.CTA)
            }
        )
        Spacer(modifier = Modifier.width(8.dp))
        // Email gets the primary background with a white icon, which gives it the same emphasis as
        // the TGButtonPrimary in the wide layout.
        DealerFabButtonIcon(
            backgroundColor = TangramTheme.colors.tgPrimary,
            iconRes = R.drawable.vd_email,
            iconTint = Color.White,
            onClick = {
                dealerFabActionListener.onEmailClick(DealerFab.CTA)
            }
        )
    }
}

/**
 * Square icon button shared by both layouts; it takes a background colour, an icon resource, a
 * tint and a click callback.
 */
@Composable
fun DealerFabButtonIcon(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    iconRes: Int,
    iconTint: Color,
    onClick: () -> Unit
) {
    // Modifier order sets the result. Clip comes before clickable, so the touch ripple stays
    // inside the rounded corners. The 52 by 48dp size is set before the background, so the colour
    // fills the whole button. The 14dp padding comes after the background and only insets the
    // icon, leaving it a 24 by 20dp area.
    TGIcon(
        imageResId = iconRes, contentDescription = "",
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .width(52.dp)
            .height(48.dp)
            .background(backgroundColor)
            .padding(14.dp),
        tint = iconTint,
    )
}
