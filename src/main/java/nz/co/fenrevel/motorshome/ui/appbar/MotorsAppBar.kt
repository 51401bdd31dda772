/*
 * Draws a collapsing top bar for the motors home screen, driven by a scroll position and by
 * whether search is active. Scroll progress, a 0 to 1 fraction, feeds derived states that choose a
 * target bar height, a search-bar inset, shadow visibility and whether the two-colour title is
 * shown. Height and inset targets pass through animations, so sudden jumps between thresholds are
 * smoothed. While search is active, the bar stays collapsed with no title and no drawn shadow.
 */
package nz.co.fenrevel.motorshome.ui.appbar

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ContentAlpha
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nz.co.fenrevel.motorshome.R
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.fenrevel.ui.searchbar.SearchBar
import nz.norbenex.compose.TGAnnotatedString
import nz.norbenex.compose.theme.TangramTheme

/**
 * Only the caller's state and callbacks drive it: back, sell, search-start, term-change and search
 * events are forwarded, and the caller must feed searchStarted back in for the collapsed search
 * layout to appear.
 */
@Composable
fun MotorsAppBar(
    searchStarted: Boolean,
    scrollState: ScrollState,
    searchTerm: String?,
    onSearchStarted: (Boolean) -> Unit,
    onBackPress: () -> Unit,
    onTermChange: (String) -> Unit,
    onSearch: () -> Unit,
    onClickSellMyVehicle: () -> Unit,
) {
    // Both heights are dp values kept as Ints so the interpolation helpers can work on them; the
    // bar's height goes from 154 down to 36.
    val defaultExtendedAppBarHeight = 154
    val collapsedAppBarHeight = 36

    // The title joins a prefix and a suffix string resource, each in its own theme colour.
    val appBarTitle = buildAnnotatedString {
        withStyle(SpanStyle(color = FenreVelTheme.motorsColors.homeHeaderFirstPart)) {
            append(stringResource(id = R.string.motorHomeHeaderPrefix))
        }
        withStyle(SpanStyle(color = FenreVelTheme.motorsColors.mainTint)) {
            append(stringResource(id = R.string.motorHomeHeaderSuffix))
        }
    }

    val appBarTitleFont =
        FontFamily(Font(R.font.barlow_condensed, weight = FontWeight.Normal))

    val appBarTitleStyle = TextStyle(
        fontSize = 32.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = appBarTitleFont,
    )
    // Saved across configuration changes, and written only by the effect below that tracks the
    // height animation.
    val showHeader = rememberSaveable { mutableStateOf(true) }
    // A saveable copy of searchStarted, so the derived states below can read search mode from
    // snapshot state.
    val searchStatus = rememberSaveable { mutableStateOf(false) }

    // Copies the parameter whenever it changes; the copy lands after composition, so derived
    // values catch up one frame later.
    LaunchedEffect(searchStarted) {
        searchStatus.value = searchStarted
    }

    // A fraction of the maximum scroll, clamped to 0..1. Position 0 short-circuits to 0, which
    // also avoids 0/0 when the content cannot scroll.
    val progress by remember {
        derivedStateOf {
            if (scrollState.value == 0) {
                0.0f
            } else {
                (scrollState.value.toFloat() / scrollState.maxValue).coerceIn(
                    minimumValue = 0.0f,
                    maximumValue = 1.0f,
                )
            }
        }
    }

    // Scrolling back uses a steeper curve over a narrower band. Forward at progress 0.05: 154 +
    // (36 - 154) * 0.05 * 10 = 95. Backward at 0.01: 154 - 118 * 0.01 * 20 = 130.4. Backward at
    // 0.02 or more snaps straight to 36.
    val currentHeight by remember {
        derivedStateOf {
            if (scrollState.lastScrolledBackward) {
                when {
                    searchStatus.value -> collapsedAppBarHeight.toFloat()
                    // Just below 0.02 the faster curve gives about 106.8, then the next branch
                    // jumps to 36; the animation below hides that jump.
                    progress < 0.02 -> (defaultExtendedAppBarHeight to collapsedAppBarHeight)
                        .interpolateFasterBy(progress)
                    else -> collapsedAppBarHeight.toFloat()
                }
            } else {
                when {
                    searchStatus.value -> collapsedAppBarHeight.toFloat()
                    // At exactly 0.1 interpolateBy already reaches 36, so the forward path has no
                    // jump at this threshold.
                    progress < 0.1 -> (defaultExtendedAppBarHeight to collapsedAppBarHeight)
                        .interpolateBy(progress)
                    else -> collapsedAppBarHeight.toFloat()
                }
            }
        }
    }

    // Eases toward each new target instead of applying stepped values directly. This animated
    // value is what sizes the Box.
    val animatedCurrentHeight by animateFloatAsState(
        targetValue = currentHeight,
        label = "height_animation",
    )

    // True while searching or once progress reaches 0.1. The Surface only draws the shadow when
    // not searching, so search mode shows none.
    val shadowVisible by remember {
        derivedStateOf {
            when {
                searchStatus.value -> true
                progress < 0.1 -> false
                else -> true
            }
        }
    }

    // Keyed on the animated height, so it re-runs on every animation frame. The title shows only
    // outside search mode and below 0.03 progress.
    LaunchedEffect(animatedCurrentHeight) {
        showHeader.value = searchStatus.value.not() && progress < 0.03
    }

    // Despite its name, this value becomes the search bar's start and end padding further down.
    // Backward at 0.01 it gives 48 * 0.01 * 20 = 9.6 dp.
    val currentTopPadding by remember {
        derivedStateOf {
            if (scrollState.lastScrolledBackward) {
                when {
                    searchStatus.value -> 48.dp
                    progress < 0.02 -> (0 to 48).interpolateFasterBy(progress).dp
                    else -> 48.dp
                }
            } else {
                when {
                    searchStatus.value -> 48.dp
                    // Forward scrolling keeps the inset at zero until 0.03. Then interpolateBy
                    // starts at 14.4 dp, and the dp animation smooths that step.
                    progress < 0.03 -> 0.dp
                    progress < 0.1 -> (0 to 48).interpolateBy(progress).dp
                    else -> 48.dp
                }
            }
        }
    }

    val animatedCurrentTopPadding by animateDpAsState(
        targetValue = currentTopPadding,
        label = "length_animation",
    )

    // The Surface is transparent with zero elevation, so any shadow comes from the custom drawing
    // below.
    Surface(
        modifier = if (shadowVisible && !searchStatus.value) {
            Modifier
                .fillMaxWidth()
                .drawBehind {
                    // A 12 dp gradient strip is drawn from the bottom edge downward, outside the
                    // Surface's own bounds, fading from 25% black to transparent.
                    val shadowSize = 12.dp.toPx()
                    drawRect(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                Color.Black.copy(alpha = .25f),
                                Color.Transparent,
                            ),
                            startY = size.height,
                            endY = size.height + shadowSize,
                        ),
                        size = Size(size.width, shadowSize),
                        topLeft = Offset(0f, size.height),
                    )
                }
        } else {
            Modifier.fillMaxWidth()
        },
        shape = RectangleShape,
        color = Color.Transparent,
        contentColor = TangramTheme.colors.TGSurface,
        elevation = 0.dp,
    ) {
        // Content defaults to medium alpha, and the icon buttons below raise it to high.
        CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
            // Only this Box's height animates. Its 10 dp top and bottom padding come out of that
            // height, and its children are pinned to its top and bottom edges.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(animatedCurrentHeight.dp)
                    .padding(horizontal = 16.dp)
                    .padding(vertical = 10.dp),
            ) {
                // The back and sell buttons sit at the two ends of this fixed 36 dp row, pushed
                // apart by the weighted spacer.
                Row(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .height(36.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high) {
                        IconButton(
                            onClick = {
                                onBackPress()
                            },
                            modifier = Modifier.size(24.dp),
                        ) {
                        }
                    }
                    Spacer(modifier = Modifier.weight(1F))
                    CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high) {
                        IconButton(
                            onClick = {
                                onClickSellMyVehicle()
                            },
                            modifier = Modifier.size(24.dp),
                        ) {
                        }
                    }
                }

                // Bottom-aligned, so the search bar stays at the bar's lower edge as the height
                // shrinks and the title is dropped.
                Column(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    if (showHeader.value) {
                        TGAnnotatedString(
                            text = appBarTitle,
                            style = appBarTitleStyle,
                            modifier = Modifier
                                .padding(
                                    top = 16.dp,
                                    bottom = 16.dp,
                                ),
                            color = TangramTheme.colors.TGPrimary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }

                    // This reads the searchStarted parameter directly rather than the saved copy.
                    // In search mode only the start is inset, leaving room at the end.
                    SearchBar(
                        modifier = if (searchStarted) {
                            Modifier.padding(start = animatedCurrentTopPadding)
                        } else {
                            Modifier.padding(horizontal = animatedCurrentTopPadding)
                        },
                        query = searchTerm ?: "",
                        placeholderResId = R.string.search_within_motors,
                        onClear = {
                            onTermChange("")
                        },
                        onSearchStart = {
                            onSearchStarted(true)
                        },
                        onValueChange = { onTermChange(it) },
                        onSearch = { onSearch() },
                    )
                }
            }
        }
    }
}

// Linear interpolation from first to second, reaching second at a progress of 0.1
private fun Pair<Int, Int>.interpolateBy(progress: Float): Float =
    first + ((second - first) * progress * 10)

// Linear interpolation from first to second, reaching second at a progress of 0.05
private fun Pair<Int, Int>.interpolateFasterBy(progress: Float): Float =
    first + ((second - first) * progress * 20)
