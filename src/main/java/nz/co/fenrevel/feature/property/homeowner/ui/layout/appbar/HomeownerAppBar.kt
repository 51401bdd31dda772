/*
 * Draws a top app bar that overlays a list headed by a photo and fades in its background once the
 * list has scrolled past most of that photo. The photo height comes from the layout scope's
 * PhotoDisplay and is turned into a pixel threshold. A single derived flag compares the scroll
 * position with that threshold. That flag drives three 500 ms animations: the bar's alpha, the
 * button background colour and the button shadow elevation. A back button and an optional tracking
 * toggle are drawn over the bar.
 */
package nz.co.fenrevel.feature.property.homeowner.ui.layout.appbar

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.feature.property.homeowner.ui.layout.scope.LocalHomeownerLayoutScope
import nz.co.fenrevel.feature.property.homeowner.ui.layout.scope.PhotoDisplay
import nz.co.fenrevel.propertycarousel.ui.HomeTrackingButton
import nz.co.fenrevel.propertytrackhome.data.model.PropertyTrackingStatus
import nz.norbenex.R
import nz.norbenex.compose.TGTopAppBar
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun HomeownerAppBar(
    modifier: Modifier = Modifier,
    listState: LazyListState,
    status: PropertyTrackingStatus?,
    onBackClick: () -> Unit = {},
    onTrackingChange: (Boolean) -> Unit = {},
) {
    BoxWithConstraints(modifier = modifier) {
        val density = LocalDensity.current
        val photoDisplay = LocalHomeownerLayoutScope.current.photoDisplay

        // For Ratio the height is the available width divided by the ratio: 360dp wide at ratio
        // 1.5 gives 240dp, so the threshold below is 180dp in pixels.
        val photoHeight = when(photoDisplay) {
            is PhotoDisplay.FixedHeight -> photoDisplay.height
            is PhotoDisplay.Ratio -> maxWidth / photoDisplay.ratio
        }
        val photoHeightPx = with(density) { photoHeight.toPx() }
        // The app bar becomes visible once the list has scrolled past 75% of the photo
        val scrollingTheshHoldPx = photoHeightPx * 0.75f
        // The threshold is truncated to Int so it can serve as a remember key and be compared with
        // the Int scroll offset.
        val scrollingThresholdInt = scrollingTheshHoldPx.toInt()
        // With derivedStateOf, readers recompose only when the boolean flips, not on every
        // scrolled pixel. Keying on the threshold rebuilds it when the photo height changes.
        val showBackgroundColour by remember(listState, scrollingThresholdInt) {
            derivedStateOf {
                // Once any item after the first is at the top, the bar counts as scrolled, because
                // the offset only measures scroll within the current first visible item.
                listState.firstVisibleItemIndex > 0 ||
                        listState.firstVisibleItemScrollOffset > scrollingThresholdInt
            }
        }
        val backButtonBackgroundColour by animateColorAsState(
            targetValue = if (showBackgroundColour) {
                LocalHomeownerLayoutScope.current.headerBackground
            } else {
                TangramTheme.colors.TGBackgroundColor
            },
            animationSpec = tween(500),
            label = "back button background colour"
        )
        // Elevation runs opposite to the background: buttons carry a 12dp shadow while the bar is
        // transparent and lose it once the bar is solid.
        val backButtonElevation by animateFloatAsState(
            targetValue = when (showBackgroundColour) {
                true -> 0f
                false -> 12f
            },
            animationSpec = tween(
                durationMillis = 500,
            ),
            label = "back button elevation"
        )
        val appBarBackgroundAlpha by animateFloatAsState(
            targetValue = if (showBackgroundColour) 1f else 0f,
            animationSpec = tween(500),
            label = "Appbar alpha"
        )
        // The bar is emitted first in the Box so the buttons that follow draw over it. At alpha 0
        // it is invisible but still laid out.
        TGTopAppBar(
            modifier = Modifier
                .alpha(appBarBackgroundAlpha),
            title = "",
            backgroundColor = LocalHomeownerLayoutScope
                .current.headerBackground
        )

        AppBarButton(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .align(Alignment.CenterStart)
                .shadow(
                    backButtonElevation.dp,
                    RoundedCornerShape(50)
                ),
            onClick = onBackClick,
            backgroundColor = backButtonBackgroundColour
        )
        // The tracking button appears only when a status is known; a null status leaves just the
        // back button.
        status?.let {
            HomeTrackingButton(
                modifier = Modifier
                    .align(Alignment.CenterEnd),
                homeTrackingStatus = status,
                elevation = backButtonElevation.dp,
                backgroundColor = backButtonBackgroundColour,
                contentColor = TangramTheme.colors.TGPrimary,
                onTrackClicked = {
                        _,
                    ->
                    when (status) {
                        // A click asks for the opposite of the current status, and any other
                        // status value is ignored. The lambda's own argument is not used.
                        PropertyTrackingStatus.TRACKED -> onTrackingChange(false)
                        PropertyTrackingStatus.UNTRACKED -> onTrackingChange(true)
                        else -> {}
                    }
                }
            )
        }
    }
}

/**
 * Draws a 36dp filled circle with an unbounded ripple and click handling, with the icon centred on
 * top by the Box. By default it shows the back arrow.
 */
@Composable
private fun AppBarButton(
    modifier: Modifier,
    onClick: () -> Unit = {},
    backgroundColor: Color,
    iconRes: Int = R.drawable.tg_arrow_back,
    contentDescription: String = "back"
) {
    Box(modifier, contentAlignment = Alignment.Center) {
        // The interaction source is remembered so the ripple keeps its state across
        // recompositions.
        val interactionSource = remember { MutableInteractionSource() }
        Canvas(modifier = Modifier
            .size(36.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = false),
                onClick = onClick
            ),
            onDraw = {
                drawCircle(backgroundColor)
            }
        )

        TGIcon(
            id = iconRes,
            contentDescription = contentDescription,
            tint = TangramTheme.colors.TGPrimary
        )
    }
}
