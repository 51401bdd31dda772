/*
 * Builds a top app bar that shrinks from an expanded height to a collapsed height as content
 * scrolls, showing a title, a navigation icon, action icons and a tappable fake search bar.
 * CollapsingTopBarWithFakeDoorSearch takes the scroll behaviour's TopAppBarState, sets its
 * heightOffsetLimit to the collapsed height minus the expanded height, and passes the state to
 * TopAppBarFakeDoorLayout. That layout's measure policy turns heightOffset and collapsedFraction
 * into the bar height, the title's fade, and the search bar's width and position. Drags on the bar
 * write heightOffset directly, and settleAppBar then flings or snaps it to rest. A search tap
 * instead animates an Animatable towards the offset limit and copies each frame into heightOffset.
 */
package nz.co.fenrevel.jobs.home.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.Surface
import androidx.compose.material3.TopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.fastFirst
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import nz.norbenex.compose.R
import nz.norbenex.compose.TGAnnotatedString
import nz.norbenex.compose.extensions.nonScaledSp
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.util.modifyIf

/**
 * Lays out four slots found by layoutId. The navigation icon, title and actions stay in the
 * collapsed-height row at the top. The search bar slides from near the bottom of the expanded area
 * up into that row, and narrows to fit beside the icons, as collapsedFraction goes from 0 to 1.
 * With a null topAppBarState the offset and collapsed fraction fall back to 0, so the layout stays
 * fully expanded.
 */
@Composable
private fun TopAppBarFakeDoorLayout(
    modifier: Modifier,
    topAppBarState: TopAppBarState?,
    title: AnnotatedString,
    state: FakeSearchState,
    navigationIcon: @Composable () -> Unit,
    actions: @Composable () -> Unit,
    onSearchClick: (Float) -> Unit
) {
    val family = FontFamily(Font(R.font.barlow_condensed, FontWeight.Normal))
    val fontWeight = FontWeight.Normal
    val nonScaledSp = 28.sp.nonScaledSp
    val platformTextStyle = PlatformTextStyle(includeFontPadding = false)
    // Font padding is turned off, and line height is centred and trimmed at both ends, so the
    // title's measured height carries less extra space when it is centred on the collapsed
    // midpoint.
    val lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.Both

    )
    val titleStyle = TextStyle(
        fontSize = nonScaledSp,
        fontWeight = fontWeight,
        fontFamily = family,
        platformStyle = platformTextStyle,
        lineHeightStyle = lineHeightStyle
    )
    // heightOffset is 0 when expanded and negative while collapsing. Reading it and
    // collapsedFraction here, during composition, recomposes this layout as the bar moves.
    val heightOffset = topAppBarState?.heightOffset ?: 0f
    // currentRatio runs from 1 fully expanded to 0 fully collapsed, so collapsedFraction 0.3 gives
    // 0.7.
    val currentRatio = 1f - (topAppBarState?.collapsedFraction ?: 0f)

    // The policy captures heightOffset and currentRatio as plain values, so it is keyed on them
    // and a new policy, and a new measure pass, follows every movement of the bar.
    val rememberMeasurePolicy =
        remember(currentRatio, heightOffset, topAppBarState) {
            // The navigation icon and actions are measured first because the title and search
            // widths are derived from the space they leave.
            MeasurePolicy { measurables, constraints ->
                val navigationIconPlaceable =
                    measurables.fastFirst { it.layoutId == Nav }
                        .measure(constraints.copy(minWidth = 0))
                val actionPlaceable =
                    measurables.fastFirst { it.layoutId == ActionItems }
                        .measure(constraints.copy(minWidth = 0))
                // An unbounded width lets the title use all of it. Otherwise the title gets what
                // remains after the icon and actions, floored at 0 so a crowded bar measures it
                // with zero width rather than a negative one.
                val maxTitleWidth =
                    if (constraints.maxWidth == Constraints.Infinity) {
                        constraints.maxWidth
                    } else {
                        (constraints.maxWidth - navigationIconPlaceable.width - actionPlaceable.width)
                            .coerceAtLeast(0)
                    }
                val titlePlaceable =
                    measurables.fastFirst { it.layoutId == Title }
                        .measure(
                            constraints.copy(
                                minWidth = 0,
                                maxWidth = maxTitleWidth
                            )
                        )
                val searchConstraintMax = constraints.maxWidth - navigationIconPlaceable.width
                // Collapsed (ratio 0), the search width is the space after the icon minus the
                // larger of the expanded padding and actions-plus-padding. Expanded (ratio 1), it
                // is the full width less the padding on both sides. At density 1 with maxWidth
                // 360, icon 48 and actions 52: start = 312 - max(16, 56) = 256, end = 360 - 32 =
                // 328, and ratio 0.5 gives 256 + 36 = 292.
                val searchTitleMax =
                    searchWidth(
                        searchConstraintMax -
                                max(
                                    SearchBarExpandedPadding.roundToPx(),
                                    actionPlaceable.width + TopAppBarHorizontalPadding.roundToPx()
                                ),
                        constraints.maxWidth - SearchBarExpandedPadding.roundToPx() * 2,
                        currentRatio
                    )
                // The search Box uses fillMaxWidth, so it takes the whole maxWidth given here and
                // the interpolated width above is its actual width.
                val searchPlaceable =
                    measurables.fastFirst { it.layoutId == Search }
                        .measure(
                            constraints.copy(
                                minWidth = 0,
                                maxWidth = searchTitleMax
                            )
                        )

                // The height of the layout is the maximum height plus the heightOffset, which is zero or
                // negative, so the layout shrinks as the AppBar collapses.
                //
                // - topAppBarState.heightOffset == 0 -> The AppBar is fully expanded and hasn't collapsed yet.
                // - topAppBarState.heightOffset == topAppBarState.heightOffsetLimit -> The AppBar is fully
                //   collapsed.
                //
                // For example, if topAppBarState.heightOffsetLimit is -500 (full expansion - full
                // collapse) and topAppBarState.heightOffset is -150 (partially collapsed), when calculating
                // layoutHeight it would be 500 + (-150) =  350.
                val layoutHeight =
                    if (constraints.maxHeight == Constraints.Infinity) {
                        constraints.maxHeight
                    } else {
                        // A NaN offset is treated as 0 because roundToInt throws on NaN, which
                        // keeps the bar at full height instead.
                        val heightOffsetInt = if (heightOffset.isNaN()) 0 else heightOffset.roundToInt()
                        constraints.maxHeight + heightOffsetInt
                    }

                layout(constraints.maxWidth, layoutHeight) {
                    // The top-row children are centred on the midpoint of the collapsed height,
                    // not the current layout height, so they hold still while the area below them
                    // shrinks. At density 1 that midpoint is 30 px.
                    val collapsedHeight = CollapsedHeight.roundToPx()
                    val collapsedMidPoint = collapsedHeight / 2
                    // The title is centered vertically within the collapsed height.
                    val titleY = collapsedMidPoint - titlePlaceable.height / 2

                    ////////////////////
                    // Navigation Icon
                    ////////////////////
                    // The navigation icon is placed at the start and centered vertically within the
                    // collapsed height.
                    navigationIconPlaceable.placeRelative(
                        0,
                        collapsedMidPoint - navigationIconPlaceable.height / 2
                    )

                    ////////////////////
                    // Title
                    ////////////////////
                    // The title starts after the navigation icon, or at the title inset if the icon is
                    // narrower than that.
                    val titleX = max(TopAppBarTitleInset.roundToPx(), navigationIconPlaceable.width)
                    titlePlaceable.placeRelative(
                        titleX,
                        titleY
                    )

                    ////////////////////
                    // Action Icons
                    ////////////////////
                    // The action icons are placed at the end and centered vertically within the
                    // collapsed height.
                    actionPlaceable.placeRelative(
                        constraints.maxWidth - actionPlaceable.width - TopAppBarHorizontalPadding.roundToPx(),
                        collapsedMidPoint - actionPlaceable.height / 2
                    )

                    ////////////////////
                    // Custom Search Placeholder
                    ////////////////////
                    searchPlaceable.placeRelative(
                        searchWidth(SearchBarExpandedPadding.roundToPx(), navigationIconPlaceable.width, topAppBarState?.collapsedFraction),
                        searchHeight(collapsedMidPoint, searchPlaceable.height, layoutHeight, SearchBarExpandedPadding.roundToPx(), currentRatio)
                    )
                }
            }
        }

    // fastFirst in the measure policy throws if a layoutId is missing. All four Boxes are
    // therefore always emitted, even when navigationIcon or actions draw nothing.
    Layout(
        content = {
            Box(
                // Start padding for the navigation icon.
                Modifier
                    .layoutId(Nav)
                    .padding(start = TopAppBarHorizontalPadding),
                contentAlignment = Alignment.TopStart
            ) { navigationIcon() }
            Box(
                // Apply padding from both sides since the title is centered.
                Modifier
                    .layoutId(Title)
                    .padding(start = TitleStartPadding, end = TopAppBarHorizontalPadding)
                    .graphicsLayer(alpha = currentRatio),
                contentAlignment = Alignment.TopStart
            ) {
                // The enclosing Box's alpha is currentRatio, so the title fades as the bar
                // collapses and is invisible once fully collapsed.
                TGAnnotatedString(
                    style = titleStyle,
                    text = title,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    color = TangramTheme.colors.TGPrimary
                )
            }
            Box(
                // End padding for the action icons.
                Modifier
                    .layoutId(ActionItems)
                    .padding(end = TopAppBarHorizontalPadding),
                contentAlignment = Alignment.TopStart
            ) { actions() }
            Box(
                // Horizontal padding for the fake search bar.
                Modifier
                    .testTag("FakeDoorSearch")
                    .layoutId(Search)
                    .padding(horizontal = TopAppBarHorizontalPadding)
                    .fillMaxWidth()
                    .height(38.dp)
                    .clickable {
                        // The click passes heightOffsetLimit, the fully collapsed offset, so the
                        // caller can animate the bar shut. Without a state it passes 0, which is
                        // the expanded offset.
                        onSearchClick(topAppBarState?.heightOffsetLimit ?: 0f)
                    },
                contentAlignment = Alignment.TopStart
            ) {
                // isPrimary only chooses which button variant is drawn. Both receive the same
                // placeholder and click handler.
                if (state.isPrimary) {
                    FakeSearchBarButtonPrimary(
                        Modifier,
                        searchPlaceHolder = state.searchPlaceHolder,
                        onClick = { state.onClick() }
                    )
                } else {
                    FakeSearchBarButton(
                        Modifier,
                        searchPlaceHolder = state.searchPlaceHolder,
                        onClick = { state.onClick() }
                    )
                }
            }
        },
        modifier = modifier.background(
            TangramTheme.colors.TGSurface
        ),
        measurePolicy = rememberMeasurePolicy
    )
}

/**
 * Wraps the layout in a Surface that draws a shadow below itself. It routes vertical drags and the
 * search-tap animation into scrollBehavior.state, and keeps that state's heightOffsetLimit equal
 * to CollapsedHeight minus ExpandedHeight in pixels.
 */
@Composable
internal fun CollapsingTopBarWithFakeDoorSearch(
    modifier: Modifier = Modifier,
    title: AnnotatedString,
    searchState: FakeSearchState,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    scrollBehavior: TopAppBarScrollBehavior
) {

    // Only the top and horizontal system bar insets are applied to the bar's content.
    val windowInsets = WindowInsets.systemBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Top)
    // These checks run on every composition against this file's constants. They fail only if those
    // constants become non-finite or the expanded height drops below the collapsed height.
    require(CollapsedHeight.value.isFinite()) {
        "The collapsedHeight is expected to be specified and finite"
    }
    require(ExpandedHeight.value.isFinite()) {
        "The expandedHeight is expected to be specified and finite"
    }
    require(ExpandedHeight >= CollapsedHeight) {
        "The expandedHeight is expected to be greater or equal to the collapsedHeight"
    }

    val density = LocalDensity.current
    val collapsedHeightPx: Float
    val expandedHeightPx: Float
    // Uses the current density so the limit matches the pixel offsets used by the layout. At
    // density 2, 110 dp and 60 dp become 220 px and 120 px.
    with(density) {
        expandedHeightPx = ExpandedHeight.toPx()
        collapsedHeightPx = CollapsedHeight.toPx()
    }

    // Sets the app bar's height offset to collapse the entire bar's height when content is
    // scrolled.
    SideEffect {
            // The limit is written only when it differs, which avoids a state write after every
            // composition. With the values above it becomes 120 - 220 = -100 px.
            if (scrollBehavior.state.heightOffsetLimit != collapsedHeightPx - expandedHeightPx) {
                scrollBehavior.state.heightOffsetLimit = collapsedHeightPx - expandedHeightPx
            }
    }
    // Wraps the RowScope actions in an end-aligned Row so the layout can measure them as one slot.
    val actionsRow = @Composable {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End
        ) {
            actions()
        }
    }
    // Pinned behaviours get no drag. Otherwise each vertical delta in pixels is added to
    // heightOffset, which TopAppBarState keeps between heightOffsetLimit and 0, so dragging up
    // collapses the bar. Release hands the velocity to settleAppBar.
    val appBarDragModifier = Modifier.modifyIf(!scrollBehavior.isPinned) {
        draggable(
            orientation = Orientation.Vertical,
            state = rememberDraggableState { delta ->
                scrollBehavior.state.heightOffset += delta
            },
            onDragStopped = { velocity ->
                settleAppBar(
                    scrollBehavior.state,
                    velocity,
                    scrollBehavior.flingAnimationSpec,
                    scrollBehavior.snapAnimationSpec
                )
            }
        )
    }
    // The Animatable starts at 0 and is animated towards the offset limit on a search tap.
    // skipAnimation decides whether its values are copied into heightOffset. remember keeps one
    // instance for the life of this composable.
    val heightAnimation = remember { HeaderAnimation(Animatable(0f), false) }
    // Reading the Animatable's value in composition recomposes this function on every animation
    // frame, and each new value restarts the effect below.
    val currentHeight = heightAnimation.animation.value
    LaunchedEffect(currentHeight) {
        // The animated value is copied into heightOffset unless copying is switched off. It is
        // also not copied when the bar is already fully collapsed and the animation heads for a
        // negative target.
        if (!heightAnimation.skipAnimation &&
            (scrollBehavior.state.collapsedFraction != 1f ||
                    !(heightAnimation.animation.targetValue < 0f))) {
            scrollBehavior.state.heightOffset = heightAnimation.animation.value
        }
    }

    // This scope is tied to this composable, so a running search-tap animation is cancelled when
    // the bar leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    // Keyed on collapsedFraction, this runs whenever the bar's position changes. Once the bar is
    // fully expanded, copying is switched off and the Animatable is reset to 0, so the next search
    // tap animates from the expanded position again. skipAnimation is set before the snap, so the
    // snap's 0 is not written back into heightOffset.
    LaunchedEffect(scrollBehavior.state.collapsedFraction) {
            if (scrollBehavior.state.collapsedFraction <=0f) {
                heightAnimation.skipAnimation = true
                heightAnimation.animation.snapTo(0f)
            }
    }
    // Alpha of the drop shadow below the bar, growing as content scrolls under it.
    val shadowAlpha = scrollBehavior.state.overlappedFraction * 0.25f
    // The gradient is drawn from the Surface's bottom edge downwards, fading from black at
    // shadowAlpha to transparent over TopBarShadowHeight. For example, overlappedFraction 0.5
    // gives alpha 0.125. The Surface itself is transparent, so the bar's colour comes from the
    // layout's background.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .drawBehind {
                drawRect(
                    brush = Brush.verticalGradient(
                        listOf(
                            Color.Black.copy(alpha = shadowAlpha),
                            Color.Transparent,
                        ),
                        startY = size.height,
                        endY = size.height + TopBarShadowHeight.toPx(),
                    ),
                    topLeft = Offset(0f, size.height),
                    size = Size(size.width, TopBarShadowHeight.toPx()),
                )
            }
            .then(appBarDragModifier),
        color = Color.Transparent,
        contentColor = TangramTheme.colors.TGSurface,
    )
    {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ){
            // After the insets, heightIn caps the layout at ExpandedHeight, and clipToBounds hides
            // whatever lies past its shrinking bottom edge.
            TopAppBarFakeDoorLayout(
                modifier = Modifier
                    .background(TangramTheme.colors.TGSurface)
                    .windowInsetsPadding(windowInsets)
                    .clipToBounds()
                    .heightIn(max = ExpandedHeight),
                topAppBarState = scrollBehavior.state,
                title = title,
                state = searchState,
                navigationIcon = navigationIcon,
                actions = actionsRow,
                onSearchClick = { offset ->
                    coroutineScope.launch {
                        // skipAnimation is cleared first so every frame is copied into
                        // heightOffset. The offset is the limit passed by the layout, so the bar
                        // animates to fully collapsed.
                        heightAnimation.skipAnimation = false
                        heightAnimation.animation.animateTo(offset)
                    }

                }

            )
        }
    }
}

/**
 * ExpandedHeight minus CollapsedHeight, 50 dp, is how far the bar can collapse; it becomes the
 * negative heightOffsetLimit.
 */
private val SearchBarExpandedPadding = 16.dp
private val TopAppBarHorizontalPadding = 4.dp
private val ExpandedHeight = 110.0.dp
private val CollapsedHeight = 60.0.dp
/**
 * Resolves to 12 dp: the title's minimum start offset once the icon Box's 4 dp start padding is
 * taken off.
 */
private val TopAppBarTitleInset = 16.dp - TopAppBarHorizontalPadding
private val TopBarShadowHeight = 12.dp
private val TitleStartPadding = 16.dp
/**
 * These ids tie each Box in the layout content to its fastFirst lookup in the measure policy, so
 * the two must stay in step.
 */
private const val Nav = "navigationIcon"
private const val Title = "title"
private const val ActionItems = "actionIcons"
private const val Search = "search"


// Interpolates from start towards end by the given ratio, never moving below start.
private fun searchWidth(start: Int, end: Int, ratio: Float?): Int {
    // ratio is clamped to 0..1 and null counts as 0, so a missing ratio yields start.
    val difference = (end - start) * (ratio ?: 0f).coerceIn(0f,1f)
    val size = difference.roundToInt()
    // A negative difference (end below start) is dropped, so the result stays at start, and the
    // outer max keeps it at least 0. For example, start 16, end 48 and ratio 0.25 give 16 + 8 =
    // 24.
    return max(start + max(0, size), 0)
}

/**
 * Computes the search bar's y. At ratio 0 it is centred on collapsedHeight, which the caller fills
 * with the collapsed midpoint. At ratio 1 it sits searchPadding above the layout's bottom.
 */
private fun searchHeight(collapsedHeight: Int, placableHeight: Int, layoutHeight: Int, searchPadding: Int, ratio: Float?): Int{
    val start = collapsedHeight - placableHeight / 2
    // With collapsedHeight 30, placableHeight 38, layoutHeight 110 and searchPadding 16: start =
    // 11 and end = 56, so ratio 1 gives 56 and ratio 0.5 gives 11 + 23 = 34.
    val end = layoutHeight - searchPadding - placableHeight
    val fracEnd = end - start
    val fraction = (fracEnd * (ratio ?: 0f).coerceIn(0f,1f)).roundToInt()
    // Negative progress is dropped, so y never goes above start. y is capped at layoutHeight so
    // the bar's top never starts past the layout's bottom.
    return min(start + max(0, fraction), layoutHeight)
}
/**
 * Settles the app bar by flinging it to a resting state once a user gesture has finished.
 *
 * Uses the [TopAppBarState.collapsedFraction] to decide if it should settle the bar and
 * collapse or expand it with a fling animation as a result of the fling velocity, or to do nothing.
 */
internal suspend fun settleAppBar(
    state: TopAppBarState,
    velocity: Float,
    flingAnimationSpec: DecayAnimationSpec<Float>?,
    snapAnimationSpec: AnimationSpec<Float>?
): Velocity {
    // Check if the app bar is completely collapsed/expanded. If so, no need to settle the app bar,
    // and just return Zero Velocity.
    // Note that we don't check for 0f due to float precision with the collapsedFraction
    // calculation.
    if (state.collapsedFraction < 0.01f || state.collapsedFraction == 1f) {
        return Velocity.Zero
    }
    // If no fling runs, the input velocity is returned unchanged as the y component.
    var remainingVelocity = velocity
    // In case there is an initial velocity that was left after a previous user fling, animate to
    // continue the motion to expand or collapse the app bar.
    if (flingAnimationSpec != null && abs(velocity) > 1f) {
        // The decay runs in its own coordinate starting at 0. lastValue turns each frame's
        // absolute value into a per-frame delta that is applied to heightOffset.
        var lastValue = 0f
        AnimationState(
            initialValue = 0f,
            initialVelocity = velocity
        ).animateDecay(flingAnimationSpec) {
            val delta = value - lastValue
            val initialHeightOffset = state.heightOffset
            state.heightOffset = initialHeightOffset + delta
            // consumed is how far heightOffset actually moved once the state clamped it. For
            // example, offset -3 with delta 8 ends at 0 with consumed 3, and the 5 px gap stops
            // the fling.
            val consumed = abs(initialHeightOffset - state.heightOffset)
            lastValue = value
            // The decay's current velocity replaces the input, so the returned value reflects
            // where the fling stopped.
            remainingVelocity = this.velocity
            // avoid rounding errors and stop if anything is unconsumed
            if (abs(delta - consumed) > 0.5f) this.cancelAnimation()
        }
    }
    // Snap if animation specs were provided.
    if (snapAnimationSpec != null) {
        // Only a bar resting strictly between expanded (0) and collapsed (the limit) is snapped.
        if (state.heightOffset < 0 && state.heightOffset > state.heightOffsetLimit) {
            // Snaps to the nearer end by collapsedFraction. Offset -30 with limit -100 is fraction
            // 0.3, so it expands to 0.
            AnimationState(initialValue = state.heightOffset).animateTo(
                if (state.collapsedFraction < 0.5f) {
                    0f
                } else {
                    state.heightOffsetLimit
                },
                animationSpec = snapAnimationSpec
            ) { state.heightOffset = value }
        }
    }

    // Only the y component carries velocity, matching the vertical drag.
    return Velocity(0f, remainingVelocity)
}

/**
 * Creates a [TopAppBarState] that is remembered across compositions.
 *
 * Changes to the provided initial values will **not** result in the state being recreated or
 * changed in any way if it has already been created.
 *
 * @param initialHeightOffsetLimit the initial value for [TopAppBarState.heightOffsetLimit]
 * @param initialHeightOffset the initial value for [TopAppBarState.heightOffset]
 * @param initialContentOffset the initial content offset of the [TopAppBarState]
 */
@Composable
fun rememberTopAppBarState(
    initialHeightOffsetLimit: Float = -Float.MAX_VALUE,
    initialHeightOffset: Float = 0f,
    initialContentOffset: Float = 0f
): TopAppBarState {
    // rememberSaveable with TopAppBarState.Saver restores the state after configuration changes.
    // The lambda runs only when nothing was saved or remembered. The default limit leaves the
    // offset effectively unbounded below until a caller sets heightOffsetLimit.
    return rememberSaveable(
        saver = TopAppBarState.Saver
    ) {
        TopAppBarState(
            initialHeightOffsetLimit = initialHeightOffsetLimit,
            initialHeightOffset = initialHeightOffset,
            initialContentOffset = initialContentOffset
        )
    }
}

/**
 * Creates an [EnterAlwaysScrollBehavior] for the collapsing top app bar.
 */
@Composable
internal fun enterAlwaysScrollBehavior(
    state: TopAppBarState =
        rememberTopAppBarState(),
    canScroll: () -> Boolean = { true },
    snapAnimationSpec: AnimationSpec<Float>? = spring(stiffness = Spring.StiffnessMediumLow),
    flingAnimationSpec: DecayAnimationSpec<Float>? =
        rememberSplineBasedDecay()
): TopAppBarScrollBehavior {

    // Defaults snap with a medium-low stiffness spring and fling with a spline decay remembered
    // for the current density. Passing null for either skips the matching step wherever that spec
    // reaches settleAppBar.
    return EnterAlwaysScrollBehavior(
        state = state,
        snapAnimationSpec = snapAnimationSpec,
        flingAnimationSpec = flingAnimationSpec,
        canScroll = canScroll
    )
}
