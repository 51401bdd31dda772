/*
 * Shows a one-off onboarding tooltip as a popup just below an anchor composable, with an arrow
 * pointing up at the anchor's centre. The public composable reads the anchor's window position
 * once per anchor and screen width, works out the popup's offset, width and arrow position, and
 * places the popup there. The private content composable draws the rounded card with its arrow and
 * shadow on the native canvas, then lays out the icon, the text and an optional close button.
 * Dismissal reports false for a popup dismiss request and true for a tap on the card or the close
 * button.
 */
package nz.co.fenrevel.propertyhome.ui.components

import android.graphics.Color
import android.graphics.Paint
import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import kotlin.math.min
import nz.co.fenrevel.propertyhome.R
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.buttons.TGIconButton
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun POIOnboardingTooltip(
    anchorCoordinates: LayoutCoordinates,
    onDismiss: (Boolean) -> Unit,
    showCloseButton: Boolean = true,
) {
    val title = stringResource(R.string.poi_tooltip_title)
    val body = stringResource(R.string.poi_tooltip_body)
    val density = LocalDensity.current
    // Screen width in pixels, used both to cap the card width and as a remember key, so rotating
    // or resizing recomputes the position.
    val containerWidth = with(density) { LocalConfiguration.current.screenWidthDp.dp.toPx() }

    // Keyed on the coordinates object and the width only, so the anchor's position is read when
    // one of them changes, not on every recomposition.
    val positionData = remember(anchorCoordinates, containerWidth) {
        val pos = anchorCoordinates.localToWindow(Offset.Zero)
        val size = anchorCoordinates.size

        with(density) {
            val padding = 16.dp.toPx()
            // Puts the popup's top 8dp below the anchor's bottom edge, in window pixels.
            val y = pos.y + size.height + 8.dp.toPx()
            // The card is at most 380dp wide and leaves 16dp on each side. For example, at density
            // 1 on a 400dp screen, min(380, 400 - 32) gives 368dp.
            val width = min(380.dp.toPx(), containerWidth - (padding * 2)).toDp()

            // Anchor centre relative to the popup's left edge, which sits at `padding`
            val anchorCenter = (pos.x + (size.width / 2)) - padding

            // The values are passed in the order padding, y, width, anchorCenter, so the left
            // inset doubles as the popup's x position.
            PositionData(padding, y, width, anchorCenter)
        }
    }

    // Ignores the anchor bounds, window size and content size Popup supplies and always returns
    // the precomputed offset. This is why the horizontal edges depend only on the fixed padding
    // and the width cap.
    val popupPositionProvider = object : PopupPositionProvider {
        override fun calculatePosition(
            anchorBounds: IntRect,
            windowSize: IntSize,
            layoutDirection: LayoutDirection,
            popupContentSize: IntSize,
        ): IntOffset = IntOffset(positionData.xPosition.toInt(), positionData.yPosition.toInt())
    }

    Popup(
        popupPositionProvider = popupPositionProvider,
        onDismissRequest = { onDismiss(false) },
        content = {
            POIOnboardingTooltipContent(
                width = positionData.width,
                arrowOffset = positionData.arrowOffset,
                title = title,
                body = body,
                icon = R.drawable.ic_clock,
                showCloseButton = showCloseButton,
                onClick = { onDismiss(true) }
            )
        }
    )
}

@Composable
private fun POIOnboardingTooltipContent(
    width: Dp,
    arrowOffset: Float,
    title: String,
    body: String,
    @DrawableRes icon: Int?,
    showCloseButton: Boolean,
    onClick: () -> Unit
) {
    val shadowColor = TangramTheme.colors.TGToolBarBackground
    // The whole card is one click target. Semantics are cleared and replaced by a single
    // description joined from the title and body, so the inner icon and button are not announced
    // separately.
    Box(
        modifier = Modifier
            .width(width)
            .clickable(onClick = onClick)
            .clearAndSetSemantics { contentDescription = "$title$body" }
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .drawBehind {
                    val cardCornerRadius = 16.dp.toPx()
                    val arrowWidth = 24.dp.toPx()
                    val arrowHeight = 16.dp.toPx()
                    val cardHeight = size.height
                    val shadowRadius = 16.dp.toPx()
                    val shadowSpread = shadowRadius / 2f

                    // Keep the arrow clear of the rounded corners
                    val clampedArrowCenter = arrowOffset.coerceIn(
                        minimumValue = cardCornerRadius + (arrowWidth / 2f),
                        maximumValue = size.width - (cardCornerRadius + (arrowWidth / 2f))
                    )

                    // Rounded card outline with an arrow pointing up from the top edge
                    val bubblePath = Path().apply {
                        // The outline starts just after the top-left arc and runs clockwise.
                        // Because forceMoveTo is false, each arcTo first draws a straight line
                        // from the current point to the start of its arc.
                        moveTo(cardCornerRadius, 0f)

                        lineTo(clampedArrowCenter - (arrowWidth / 2f), 0f)

                        // The arrow tip sits above the card's top edge at y = -arrowHeight.
                        lineTo(clampedArrowCenter, -arrowHeight)

                        lineTo(clampedArrowCenter + (arrowWidth / 2f), 0f)

                        arcTo(
                            rect = Rect(size.width - (cardCornerRadius * 2), 0f, size.width, cardCornerRadius * 2),
                            startAngleDegrees = -90f, sweepAngleDegrees = 90f, forceMoveTo = false
                        )
                        lineTo(size.width, cardHeight - cardCornerRadius)

                        arcTo(
                            rect = Rect(size.width - (cardCornerRadius * 2), cardHeight - (cardCornerRadius * 2), size.width, cardHeight),
                            startAngleDegrees = 0f, sweepAngleDegrees = 90f, forceMoveTo = false
                        )
                        lineTo(cardCornerRadius, cardHeight)

                        arcTo(
                            rect = Rect(0f, cardHeight - (cardCornerRadius * 2), cardCornerRadius * 2, cardHeight),
                            startAngleDegrees = 90f, sweepAngleDegrees = 90f, forceMoveTo = false
                        )
                        lineTo(0f, cardCornerRadius)

                        arcTo(
                            rect = Rect(0f, 0f, cardCornerRadius * 2, cardCornerRadius * 2),
                            startAngleDegrees = 180f, sweepAngleDegrees = 90f, forceMoveTo = false
                        )
                        close()
                    }

                    // An Android Paint is used because setShadowLayer is drawn by the native
                    // canvas. The path is filled with the theme colour, and a translucent black
                    // shadow of 16dp blur is offset half that distance downward.
                    val paint = Paint().apply {
                        color = shadowColor.toArgb()
                        setShadowLayer(shadowRadius, 0f, shadowSpread, Color.argb(50, 0, 0, 0))
                        isAntiAlias = true
                    }

                    drawIntoCanvas { canvas ->
                        canvas.nativeCanvas.drawPath(bubblePath.asAndroidPath(), paint)
                    }
                }
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The icon slot is skipped entirely when no drawable is given, so the text column
                // then starts at the row's padding plus its own 12dp start padding.
                if (icon != null) {
                    TGIcon(
                        modifier = Modifier.size(30.dp),
                        painter = painterResource(icon),
                        contentDescription = null
                    )
                }

                // The weight lets the text take the width left after the icon, so long body text
                // wraps instead of pushing the row wider than the card.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 12.dp, end = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    TGBodyCompactBold(
                        text = title,
                        modifier = Modifier.padding(end = if (showCloseButton) 48.dp else 0.dp)
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    TGBodyCompact(
                        text = body,
                        color = TangramTheme.colors.TGtextSecondary,
                    )
                }
            }
            if (showCloseButton) {
                // Shares the card's click handler, so closing and tapping the card both report
                // true to the caller.
                TGIconButton(
                    modifier = Modifier.align(Alignment.TopEnd),
                    onClick = onClick,
                    drawable = nz.norbenex.compose.R.drawable.icon_close,
                    contentDescription = null,
                    tint = TangramTheme.colors.TGtextSecondary
                )
            }
        }
    }
}
