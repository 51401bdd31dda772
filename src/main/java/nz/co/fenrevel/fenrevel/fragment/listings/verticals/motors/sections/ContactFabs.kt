/*
 * Builds the sticky contact area for motors listings: a rounded card with a "contact seller" or
 * "contact dealer" heading above caller-supplied content, plus two rows of contact buttons that
 * call into a ContactFabActionListener. ContactFabs draws only the card and heading, so either row
 * can be passed to it as content or placed somewhere else. In both rows, the live chat button
 * appears only when liveChatId is non-null, the call button only when showCallNow is true, and the
 * email button always. LargeScreenContactFabButtons uses labelled 168dp buttons, while
 * SmallerScreenFabButtons uses icon tiles built with decorateButtonIcon.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership.ContactFabActionListener
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.buttons.TGButtonDefaultWithIcon
import nz.norbenex.compose.buttons.TGButtonDefault
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.cells.TGCell
import nz.norbenex.compose.cells.TGCellPaddingValues
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

/**
 * Because isSeller defaults to false, the heading reads contact_dealer unless the caller opts in.
 * The caller's content sits under the heading in a Column with 8dp spacing. The cell is padded
 * 16dp at the start and 8dp at the end.
 */
@Composable
internal fun ContactFabs(
    modifier: Modifier = Modifier,
    isSeller: Boolean = false,
    content: @Composable BoxScope.() -> Unit
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        TGCell(
            modifier = Modifier.decorateCta(),
            mainComposable = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // A long heading is cut to two lines and ends with an ellipsis, which keeps
                    // the card height bounded.
                    TGBody(
                        text = if (isSeller) stringResource(R.string.contact_seller) else
                            stringResource(R.string.contact_dealer),
                        overflow = TextOverflow.Ellipsis,
                        color = TangramTheme.colors.TGtextPrimary,
                        maxLines = 2
                    )
                    // The content runs in the enclosing Box's scope
                    content(this@Box)
                }
            },
            values = TGCellPaddingValues(
                contentPadding = PaddingValues(
                    start = 16.dp,
                    end = 8.dp
                )
            )
        )
    }
}

@Composable
fun LargeScreenContactFabButtons(
    modifier: Modifier = Modifier,
    liveChatId: String?,
    showCallNow: Boolean = false,
    actionListener: ContactFabActionListener,
) {
    // The orientation is read from LocalConfiguration, so a rotation causes recomposition and
    // swaps the live chat button between its two forms.
    val configuration = LocalConfiguration.current

    Row(
        modifier = modifier
            .padding(vertical = 8.dp)
            .padding(start = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Kotlin smart-casts liveChatId to non-null inside this block, so the click lambda always
        // passes a real id to onLiveChatClick.
        if (liveChatId != null) {
            // In landscape, live chat is shown as the compact 52x48dp icon tile. In portrait, it
            // becomes a labelled 168dp button like the others.
            if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                TGIcon(
                    modifier = Modifier
                        .clickable(
                            onClick = {
                                actionListener.onLiveChatClick(liveChatId)
                            }
                        )
                        .decorateButtonIcon(TangramTheme.colors.TGDefaultButtonBg),
                    id = R.drawable.livechat_icon,
                    contentDescription = "",
                    tint = Color.Unspecified,
                )
            } else {
                TGButtonDefaultWithIcon(
                    text = stringResource(R.string.live_chat),
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .height(48.dp)
                        .width(168.dp),
                    icon = R.drawable.livechat_icon,
                    contentDescription = ",",
                    onClick = {
                        actionListener.onLiveChatClick(liveChatId)
                    },
                )
            }

            // Each optional button brings its own trailing spacer, so buttons are 8dp apart and
            // nothing follows the last button. With all three shown, the row is 8 + 168 + 8 + 168
            // + 8 + 168 = 528dp wide in portrait.
            Spacer(modifier = Modifier.width(8.dp))
        }

        if (showCallNow) {
            TGButtonDefault(
                text = stringResource(R.string.call_now),
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .height(48.dp)
                    .width(168.dp),
                onClick = {
                    actionListener.onCallClick()
                }
            )

            Spacer(modifier = Modifier.width(8.dp))
        }

        // The email button is drawn unconditionally, so the row is never empty. Its click passes
        // true to onEmailClick.
        TGButtonPrimary(
            text = stringResource(R.string.email_enquiry),
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .height(48.dp)
                .width(168.dp),
            onClick = {
                actionListener.onEmailClick(true)
            }
        )
    }
}

/**
 * This is the icon-only counterpart of LargeScreenContactFabButtons, with the same conditions for
 * showing each button. TGIcon gets an empty contentDescription here, so the semantics blocks
 * supply the "liveChat", "phone" and "email" labels. With all three icons shown, the row is 8 + 52
 * + 8 + 52 + 8 + 52 = 180dp wide.
 */
@Composable
fun SmallerScreenFabButtons(
    modifier: Modifier = Modifier,
    liveChatId: String?,
    showCallNow: Boolean = false,
    actionListener: ContactFabActionListener,
) {
    Row(
        modifier = modifier
            .padding(vertical = 8.dp)
            .padding(start = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (liveChatId != null) {
            TGIcon(
                modifier = Modifier
                    .semantics { contentDescription = "liveChat" }
                    .clickable(
                        onClick = {
                            actionListener.onLiveChatClick(liveChatId)
                        }
                    )
                    .decorateButtonIcon(TangramTheme.colors.TGDefaultButtonBg),
                id = R.drawable.livechat_icon,
                contentDescription = "",
                tint = Color.Unspecified,
            )

            Spacer(modifier = Modifier.width(8.dp))
        }

        if (showCallNow) {
            // The phone icon is tinted TGPrimary on the default background, while the email tile
            // reverses this with a TGPrimary background.
            TGIcon(
                modifier = Modifier
                    .semantics { contentDescription = "phone" }
                    .clickable(
                        onClick = {
                            actionListener.onCallClick()
                        }
                    )
                    .decorateButtonIcon(TangramTheme.colors.TGDefaultButtonBg),
                id = R.drawable.phone,
                contentDescription = "",
                tint = TangramTheme.colors.TGPrimary
            )

            Spacer(modifier = Modifier.width(8.dp))
        }

        // The email tile is always present and uses a TGPrimary background with a white icon.
        TGIcon(
            modifier = Modifier
                .semantics { contentDescription = "email" }
                .clickable(
                    onClick = {
                        actionListener.onEmailClick(true)
                    }
                )
                .decorateButtonIcon(TangramTheme.colors.TGPrimary),
            id = R.drawable.vd_email,
            contentDescription = "",
            tint = Color.White
        )
    }
}

/**
 * The modifiers apply in order: rounded clip, a fixed 52x48dp size, the background, then 14dp
 * inner padding. Because the padding comes after the background, the colour fills the whole tile.
 * The icon itself gets the remaining 24x20dp (52 − 28 by 48 − 28).
 */
@Composable
fun Modifier.decorateButtonIcon(
    backgroundColor: Color
) = this
    .clip(RoundedCornerShape(8.dp))
    .width(52.dp)
    .height(48.dp)
    .background(backgroundColor)
    .padding(14.dp)

/**
 * In dark theme, both the border and the shadow drop to zero and only the background shows. In
 * light theme, the card gets a 0.5dp border and a 6dp shadow.
 */
@Composable
fun Modifier.decorateCta(): Modifier {
    val strokeWidthDp = if (isSystemInDarkTheme()) 0.dp else 0.5.dp
    val shapeForm = RoundedCornerShape(8.dp)
    // The border colour comes from the app's motors palette, not from TangramTheme, unlike the
    // colours used in the button rows.
    val borderColor = FenreVelTheme.motorsColors.stickyBorderBackground

    // Clipping comes before the background, so the background fill follows the 8dp rounded
    // corners.
    return this
        .border(
            width = strokeWidthDp,
            color = borderColor,
            shape = shapeForm
        )
        .shadow(
            elevation = if (isSystemInDarkTheme()) 0.dp else 6.dp,
            shape = RoundedCornerShape(8.dp)
        )
        .clip(RoundedCornerShape(8.dp))
        .background(color = FenreVelTheme.motorsColors.stickyButtonBackground)
}
