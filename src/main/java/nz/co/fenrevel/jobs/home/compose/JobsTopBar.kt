/*
 * Draws the jobs home top bar: a two-colour title, a back button and a divider underneath whose
 * opacity follows the optional scroll state. The scroll position is turned into a fraction from 0
 * to 1, animated, and then applied as the divider's alpha. With no scroll state the fraction stays
 * 0, so the divider stays transparent.
 */
package nz.co.fenrevel.jobs.home.compose

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nz.co.fenrevel.jobs.home.R
import nz.norbenex.compose.R as TangramR
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGAnnotatedString
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.extensions.nonScaledSp

/**
 * modifier styles the whole column, while dividerModifier reaches only the divider, where the
 * animated alpha is chained after it.
 */
@Composable
fun JobsBasicTopBar(
    modifier: Modifier = Modifier,
    dividerModifier: Modifier = Modifier,
    state: ScrollState? = null,
    onBackPress: () -> Unit,
) {
    // Two string resources are joined, each in its own span colour, so the prefix and the brand
    // suffix show in different theme colours.
    val titleJobs = buildAnnotatedString {
        withStyle(style = SpanStyle(color = TangramTheme.colors.TGHomeScreenHeaderPrefix)) {
            append(stringResource(id = R.string.jobs_header_prefix))
        }
        withStyle(style = SpanStyle(color = TangramTheme.colors.TGHomeScreenBrand)) {
            append(stringResource(id = R.string.jobs_header_suffix))
        }
    }

    val headerFont = FontFamily(Font(TangramR.font.barlow_condensed, FontWeight.Normal))
    val headerSize = 28.sp.nonScaledSp
    // Turning off font padding and trimming line height at both ends removes extra space above and
    // below the glyphs, which keeps the one-line title centred vertically in the bar.
    val headerFontSettings = TextStyle(
        fontSize = headerSize,
        fontWeight = FontWeight.Normal,
        fontFamily = headerFont,
        platformStyle = PlatformTextStyle(false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.Both
        )
    )
    // Divider fades in over the first 50px of scrolling
    val scrollFraction by remember(state) {
        // remember is keyed on state, so passing a different ScrollState rebuilds this.
        // derivedStateOf notifies readers only when the clamped result changes. For example, a
        // value of 25 gives 0.5, and any value of 50 or more gives 1, so further scrolling past
        // that point causes no recomposition.
        derivedStateOf {
            if (state == null) {
                0f
            } else {
                (state.value / 50f).coerceIn(0f, 1f)
            }
        }
    }
    // A sudden jump, such as a fling that moves the target from 0 to 1, is smoothed into an
    // animated fade instead of a snap.
    val alpha by animateFloatAsState(
        targetValue = scrollFraction,
        label = "JobsBasicTopBar divider alpha"
    )
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An elevation of 0 removes the shadow, so the fading divider is the only separation from
        // the content below.
        TopAppBar(
            title = {
                TGAnnotatedString(
                    text = titleJobs,
                    style = headerFontSettings,
                    textAlign = TextAlign.Center,
                    color = TangramTheme.colors.TGPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            },
            navigationIcon = {
                IconButton(
                    onClick = { onBackPress() },
                    modifier = Modifier
                        .height(46.dp)
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_back),
                        contentDescription = stringResource(id = R.string.back),
                    )
                }
            },
            actions = {},
            backgroundColor = TangramTheme.colors.TGSurface,
            contentColor = contentColorFor(TangramTheme.colors.TGSurface),
            elevation = 0.dp,
        )

        // The alpha comes from the animated scroll fraction, so the divider fades in as content
        // scrolls under the bar.
        TGDivider(modifier = dividerModifier.alpha(alpha))
    }
}
