/*
 * Provides three Compose layouts for an empty tracked-homes list: a default card, a fuller welcome
 * screen with feature rows and an optional promo, and a compact tappable row. The first two read
 * the activity's width class and cap their width at 343dp on medium or expanded windows, otherwise
 * filling the width. Each of those two ends in a full-width action button whose colours come from
 * the caller or, if none are passed, from the theme's dark flag. All text comes from string
 * resources, so callers change copy by passing resource ids, not strings.
 */
package nz.co.fenrevel.propertytrackhome.ui.components

import android.annotation.SuppressLint
import androidx.activity.compose.LocalActivity
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nz.co.fenrevel.property_track_home.R
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGHeader2
import nz.norbenex.compose.WindowSizeClass.WindowType
import nz.norbenex.compose.buttons.TGButtonDefaultWithIcon
import nz.norbenex.compose.buttons.TGButtonText
import nz.norbenex.compose.extensions.nonScaledSp
import nz.norbenex.compose.rememberWindowSizeClass
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.bluffoyster800
import nz.norbenex.compose.theme.blurple100
import nz.norbenex.compose.theme.blurple400
import nz.norbenex.compose.theme.silverfern10
import nz.norbenex.compose.util.modifyIf

/**
 * Stacks a decorative image, a bold title, a centred subtitle and a full-width action button;
 * title, subtitle and button label are resource ids so callers can reuse the layout with other
 * copy.
 */
@Composable
fun TrackedHomesEmptyState(
    modifier: Modifier = Modifier,
    @StringRes title: Int = R.string.tracked_homes_empty_title,
    @StringRes subtitle: Int = R.string.tracked_homes_empty_subtitle,
    @StringRes actionLabel: Int = R.string.tracked_homes_empty_action_label,
    colors: ButtonColors? = null,
    cornerRadius: Dp = 4.dp,
    onActionClick: () -> Unit,
) {
    // Null when LocalActivity has no activity, for example when the composable is hosted outside
    // an activity; null matches neither width type below, so the layout falls back to full width.
    val windowSizeClass =
        LocalActivity.current?.let { it.rememberWindowSizeClass().widthWindowSizeClass }

    Column(
        modifier
            .then(
                // On large screen the empty state will not take full width
                if (windowSizeClass == WindowType.EXPANDED ||
                    windowSizeClass == WindowType.MEDIUM
                ) {
                    // The cap is applied before the padding, so on a medium or expanded window the
                    // content is at most 343 - 2 × 16 = 311dp wide.
                    Modifier.widthIn(max = 343.dp)
                } else {
                    Modifier.fillMaxWidth()
                },
            )
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // contentDescription is null, so accessibility services treat the image as decorative and
        // read only the texts.
        Image(
            painter = painterResource(R.drawable.track_home_empty_state),
            contentDescription = null,
            modifier =
                Modifier
                    .size(178.5.dp)
                    .clip(RoundedCornerShape(16.dp)),
            contentScale = ContentScale.Fit,
        )
        TGBodyBold(
            text = stringResource(title),
            modifier =
                Modifier.padding(
                    top = 16.dp,
                    bottom = 8.dp,
                ),
        )
        // Children default to Start alignment, yet the subtitle still reads centred because it
        // fills the width and uses TextAlign.Center.
        Column(
            modifier = Modifier.padding(bottom = 8.dp).fillMaxWidth(),
            horizontalAlignment = Alignment.Start,
        ) {
            TGBodyCompact(
                text = stringResource(subtitle),
                modifier =
                    Modifier
                        .padding(
                            start = 15.dp,
                            end = 15.dp,
                            bottom = 16.dp,
                        ).fillMaxWidth(),
                textAlign = TextAlign.Center,
            )
            val actionLabelString = stringResource(actionLabel)
            // A caller-supplied colors value wins; otherwise dark themes get a silverfern10
            // background with bluffoyster800 content, and light themes get the reverse.
            val buttonColors =
                colors ?: ButtonDefaults.buttonColors(
                    backgroundColor = if (TangramTheme.colors.isDark) silverfern10 else bluffoyster800,
                    contentColor = if (TangramTheme.colors.isDark) bluffoyster800 else silverfern10,
                )
            // The clip is last in the chain, so the rounded cornerRadius shape cuts the full-width
            // button, which is at least 48dp tall.
            TGButtonText(
                modifier =
                    Modifier
                        .defaultMinSize(minHeight = 48.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(cornerRadius)),
                text = actionLabelString,
                colors = buttonColors,
                onClick = onActionClick,
            )
        }
    }
}

/**
 * Builds a longer welcome layout: an image-and-title header, a heading, three icon-and-text
 * feature rows, a prompt, an optional promo and a search-icon button that calls onActionClick.
 * Passing promoText shows the promo and removes the button's top gap.
 */
@Composable
fun TrackedHomesEmptyStateFullSize(
    modifier: Modifier = Modifier,
    @StringRes actionLabel: Int = R.string.tracked_homes_empty_action_label_full_size,
    colors: ButtonColors? = null,
    cornerRadius: Dp = 4.dp,
    onActionClick: () -> Unit,
    promoText: String? = null,
    onPromoClick: (() -> Unit)? = {},
) {
    val windowSizeClass =
        LocalActivity.current?.let { it.rememberWindowSizeClass().widthWindowSizeClass }

    Column(
        modifier
            .then(
                // On large screen the empty state will not take full width
                if (windowSizeClass == WindowType.EXPANDED ||
                    windowSizeClass == WindowType.MEDIUM
                ) {
                    // With the 24dp horizontal padding inside this cap, content is at most 343 -
                    // 48 = 295dp wide on medium or expanded windows.
                    Modifier.widthIn(max = 343.dp)
                } else {
                    Modifier.fillMaxWidth()
                },
            ).padding(horizontal = 24.dp, vertical = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Header row: the house image and the styled title sit side by side, both centred
        // vertically in the row.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = 16.dp,
                    ),
        ) {
            val customFont =
                FontFamily(
                    Font(
                        nz.norbenex.compose.R.font.barlow_condensed,
                        weight = FontWeight.Normal,
                    ),
                )
            // The image and title colour follow the system dark setting through
            // isSystemInDarkTheme, while the button below follows the theme's isDark flag, so the
            // two can differ if the app theme does not track the system.
            val homeTitle =
                if (isSystemInDarkTheme()) {
                    R.drawable.key_house_dark
                } else {
                    R.drawable.key_house_light
                }

            // The title uses 32.sp and a 36.sp line height, both passed through nonScaledSp.
            val fontSize = 32.sp.nonScaledSp
            // The image height is 64.sp turned into dp with the current density, so it follows the
            // font scale; at scale 1.0 it is 64dp tall.
            val homeImageHeightDp = LocalDensity.current.run { 64.sp.toDp() }

            Image(
                painter =
                    painterResource(
                        id = homeTitle,
                    ),
                contentDescription = null,
                modifier =
                    Modifier
                        .align(Alignment.CenterVertically)
                        .padding(end = 16.dp)
                        .height(homeImageHeightDp),
                contentScale = ContentScale.Fit,
            )
            // blurple100 in system dark mode, blurple400 otherwise, drawn in the Barlow Condensed
            // family built above.
            Text(
                text = stringResource(R.string.tracked_homes_empty_title_home_screen_full),
                modifier = Modifier.align(Alignment.CenterVertically),
                color =
                    if (isSystemInDarkTheme()) {
                        blurple100
                    } else {
                        blurple400
                    },
                fontSize = fontSize,
                fontFamily = customFont,
                lineHeight = 36.sp.nonScaledSp,
            )
        }
        // Welcome heading between the header row and the feature list, with 16dp above and below.
        TGHeader2(
            text = stringResource(R.string.tracked_homes_empty_welcome),
            modifier =
                Modifier
                    .padding(vertical = 16.dp)
                    .fillMaxWidth(),
        )
        // Holds the feature rows, the prompt, the optional promo and the button, all left-aligned.
        Column(
            modifier = Modifier.padding(bottom = 8.dp).fillMaxWidth(),
            horizontalAlignment = Alignment.Start,
        ) {
            // Each feature row pairs an icon at its intrinsic size with text that takes the
            // remaining width, indented 15dp on both sides and aligned to the start.
            Row(
                modifier = Modifier.padding(bottom = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(R.drawable.graph),
                    contentDescription = null,
                    modifier = Modifier,
                    contentScale = ContentScale.Fit,
                )
                TGBodyCompact(
                    text = stringResource(R.string.tracked_homes_empty_subtitle_value),
                    modifier =
                        Modifier
                            .padding(
                                start = 15.dp,
                                end = 15.dp,
                            ).fillMaxWidth(),
                    textAlign = TextAlign.Start,
                )
            }
            Row(
                modifier = Modifier.padding(bottom = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(R.drawable.house_img),
                    contentDescription = null,
                    modifier = Modifier,
                    contentScale = ContentScale.Fit,
                )
                TGBodyCompact(
                    text = stringResource(R.string.tracked_homes_empty_subtitle_monitor),
                    modifier =
                        Modifier
                            .padding(
                                start = 15.dp,
                                end = 15.dp,
                            ).fillMaxWidth(),
                    textAlign = TextAlign.Start,
                )
            }
            Row(
                modifier = Modifier.padding(bottom = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(R.drawable.home_listing),
                    contentDescription = null,
                    modifier = Modifier,
                    contentScale = ContentScale.Fit,
                )
                TGBodyCompact(
                    text = stringResource(R.string.tracked_homes_empty_subtitle_demand),
                    modifier =
                        Modifier
                            .padding(
                                start = 15.dp,
                                end = 15.dp,
                            ).fillMaxWidth(),
                    textAlign = TextAlign.Start,
                )
            }
            // Prompt shown just above the promo or button.
            TGBody(
                text = stringResource(R.string.tracked_homes_empty_track_to_get_started),
                modifier =
                    Modifier
                        .padding(bottom = 16.dp)
                        .fillMaxWidth(),
            )
            // With no promo text, no promo row is composed at all; a null onPromoClick becomes a
            // no-op lambda so the promo still gets a non-null click handler.
            if (promoText != null) {
                EmptyStateResenePromo(
                    modifier = Modifier.padding(top = 8.dp, bottom = 4.dp),
                    text = promoText,
                    onClick = onPromoClick ?: {},
                )
            }

            // The 16dp top gap is added only when there is no promo, since the promo already
            // brings its own 8dp top and 4dp bottom padding. Because padding comes before clip,
            // the rounded corners cut only the button area below the gap.
            val buttonModifier =
                Modifier
                    .defaultMinSize(minHeight = 48.dp)
                    .modifyIf(promoText == null) {
                        padding(top = 16.dp)
                    }.fillMaxWidth()
                    .clip(RoundedCornerShape(cornerRadius))
            val actionLabelString = stringResource(actionLabel)
            val buttonColors =
                colors ?: ButtonDefaults.buttonColors(
                    backgroundColor = if (TangramTheme.colors.isDark) silverfern10 else bluffoyster800,
                    contentColor = if (TangramTheme.colors.isDark) bluffoyster800 else silverfern10,
                )

            val contentColor = if (TangramTheme.colors.isDark) bluffoyster800 else silverfern10

            // Unlike the default layout, this button carries a search icon from the shared library
            // resources; colours resolve the same way as in TrackedHomesEmptyState.
            TGButtonDefaultWithIcon(
                modifier = buttonModifier,
                text = actionLabelString,
                icon = nz.norbenex.R.drawable.tg_search,
                onClick = onActionClick,
                colors = buttonColors,
            )
        }
    }
}

/**
 * Lays out a tappable horizontal summary: title and subtitle on the left, a 90dp image on the
 * right; tapping anywhere in it calls onTapEmptyState.
 */
@SuppressLint("ContextCastToActivity")
@Composable
fun TrackedHomesEmptyStateCompact(
    modifier: Modifier = Modifier,
    @StringRes title: Int = R.string.tracked_homes_empty_title_home_screen,
    @StringRes subtitle: Int = R.string.tracked_homes_empty_subtitle,
    onTapEmptyState: () -> Unit,
) {
    // clickable comes before padding, so the whole row including its 16dp padding is the tap
    // target; clipToBounds then keeps content, such as the clipped image, from drawing outside the
    // row.
    Row(
        modifier =
            modifier
                .clickable { onTapEmptyState() }
                .clipToBounds()
                .padding(16.dp),
    ) {
        // The caller's modifier is applied only to the outer row, not to this inner row.
        // weight(1f) lets it take the space left after the outer 16.dp padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .defaultMinSize(minHeight = 90.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The start padding adds to the outer 16dp, so text begins 32dp from the row's edge;
            // weight(1f) gives the text all width left after the 90dp image and the 16dp spacing.
            Column(
                modifier = Modifier.padding(start = 16.dp).weight(1f),
                horizontalAlignment = Alignment.Start,
            ) {
                TGBodyBold(text = stringResource(title), modifier = Modifier.padding(bottom = 8.dp))
                // The subtitle fills the column width, so long text wraps before the image rather
                // than pushing it.
                TGBodyCompact(stringResource(subtitle), Modifier.fillMaxWidth())
            }
            // The image is a fixed 90dp square, matching the inner row's 90dp minimum height, so
            // the row is at least as tall as the image.
            Image(
                painter = painterResource(R.drawable.track_home_empty_state),
                contentDescription = null,
                modifier =
                    Modifier
                        .size(90.dp)
                        .clip(RoundedCornerShape(16.dp)),
                contentScale = ContentScale.Fit,
            )
        }
    }
}
