/*
 * Shows an onboarding popup just below a "My Homes" button. MyHomesPopup works out a fixed window
 * position and content width from the screen width and the button's window coordinates, then hosts
 * MyHomesPopupContent inside a Compose Popup. The content draws a shadowed bubble with an upward
 * arrow near its right edge, holding a bold title and partly bold body text. A tap on the bubble
 * or its close button reports onDismiss(true), while a dismiss request from the Popup itself
 * reports onDismiss(false).
 */
package nz.co.fenrevel.propertyhome.ui

import android.graphics.Paint
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import kotlin.math.max
import nz.co.fenrevel.propertyhome.R
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.R.drawable
import nz.norbenex.compose.buttons.TGIconButton
import nz.norbenex.compose.theme.TangramTheme

/**
 * Position and width are computed while composing and captured by the position provider, so they
 * follow the button only when this function recomposes.
 */
@Composable
fun MyHomesPopup(
    myHomesButtonCoordinates: LayoutCoordinates,
    onDismiss: (isConfirmed: Boolean) -> Unit,
) {
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current
    val popupAnchorPadding = 8.dp
    val popupWidth = 380.dp
    val popupRightPadding = 16.dp
    // This is a dp count, converted with .dp.toPx() below, and it is the leftmost x the popup may
    // start at.
    val popupMinimumStartPosition = 80
    with(density) {
        val maxWidth = configuration.screenWidthDp.dp.toPx()
        // Worked example at density 1: on a 360dp screen, 360 - 380 = -20, so x = max(80, -20) =
        // 80px; on a 480dp screen, x = max(80, 100) = 100px.
        val xStartPosition = max(
            popupMinimumStartPosition.dp.toPx(),
            maxWidth - popupWidth.toPx()
        )
        // localToWindow(Offset.Zero) gives the button's top-left corner in window pixels. Adding
        // the button height and the 8dp gap places the popup top just under the button.
        val windowPosition = myHomesButtonCoordinates.localToWindow(Offset.Zero)
        val yStartPosition =
            windowPosition.y + myHomesButtonCoordinates.size.height + popupAnchorPadding.toPx()
        // The width runs from the start x to the screen edge less 16dp. At density 1, a 360dp
        // screen gives 360 - 80 - 16 = 264dp and a 480dp screen gives 364dp, so the content is
        // never wider than 380 - 16 = 364dp.
        val maxContentSize = (maxWidth - xStartPosition - popupRightPadding.toPx()).toDp()
        // calculatePosition ignores anchorBounds, windowSize, layoutDirection and popupContentSize
        // and always returns the precomputed offset, so right-to-left layouts are not mirrored.
        val popupPositionProvider = object : PopupPositionProvider {
            override fun calculatePosition(
                anchorBounds: IntRect,
                windowSize: IntSize,
                layoutDirection: LayoutDirection,
                popupContentSize: IntSize
            ): IntOffset {
                return IntOffset(
                    x = xStartPosition.toInt(),
                    y = yStartPosition.toInt()
                )
            }
        }
        // A dismiss request from the Popup (such as back or an outside tap) counts as not
        // confirmed, unlike a click on the content.
        Popup(
            popupPositionProvider = popupPositionProvider,
            onDismissRequest = { onDismiss(false) },
        ) {
            MyHomesPopupContent(
                width = maxContentSize,
                onClick = { onDismiss(true) }
            )
        }
    }
}

/**
 * The caller supplies width. onClick is wired to both the whole bubble and the close button, so
 * either one confirms.
 */
@Composable
private fun MyHomesPopupContent(
    backgroundColor: Color = TangramTheme.colors.TGToolBarBackground,
    width: Dp,
    onClick: () -> Unit
) {
    // The body is three string resources joined without separators, with only the middle one in
    // bold.
    val text = buildAnnotatedString {
        append(stringResource(id = R.string.my_homes_onboarding_popup_text_1))
        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
            append(stringResource(R.string.my_homes_onboarding_popup_text_2))
        }
        append(stringResource(id = R.string.my_homes_onboarding_popup_text_3))
    }

    val title = stringResource(id = R.string.my_homes_onboarding_popup_title)
    val cornerRadius = 16.dp
    val arrowWidth = 32.dp
    val arrowHeight = 16.dp
    val shadowRadius = 16.dp
    // clearAndSetSemantics drops child semantics, so accessibility services get one node described
    // as the title directly followed by the plain body text. The close button, whose
    // contentDescription is null, is not exposed separately.
    val modifier = Modifier
        .width(width)
        .clickable(onClick = onClick)
        .clearAndSetSemantics { contentDescription = title + text.text }
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
    ) {
        // The top padding of arrowHeight leaves room inside the outer Box for the arrow, which is
        // drawn at negative y above the bubble's top edge.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = arrowHeight)
                .drawBehind {
                    // Rounded bubble with an upward arrow near the right edge, drawn with a drop shadow
                    val cornerRadiusPx = cornerRadius.toPx()
                    val arrowWidthPx = arrowWidth.toPx()
                    val arrowHeightPx = arrowHeight.toPx()
                    val h = size.height
                    val shadowRadiusPx = shadowRadius.toPx()
                    // arrowX is the arrow tip, one arrowWidth in from the right edge, and the base
                    // spans arrowX ± half the arrow width. For a 364px width at density 1, the tip
                    // is at 332 and the base runs from 316 to 348. 348 is exactly where the 16px
                    // top-right arc begins, so the top edge joins the arc with no gap.
                    val arrowX = size.width - arrowWidth.toPx()
                    val lineWidth = arrowWidthPx / 2
                    // The outline runs clockwise from the end of the top-left corner: along the
                    // top edge, up to the arrow tip and back down, then four 90-degree corner arcs
                    // joined by straight edges, closing at the start.
                    val path = Path().apply {
                        moveTo(cornerRadiusPx, 0f)
                        lineTo(arrowX - lineWidth, 0f)
                        lineTo(arrowX, -arrowHeightPx)
                        lineTo(lineWidth + arrowX, 0f)
                        // Each corner arc is drawn in a square of this side placed in its corner.
                        // forceMoveTo = false joins each arc to the previous line.
                        val diameter = cornerRadiusPx * 2
                        arcTo(
                            rect = Rect(
                                left = size.width - diameter,
                                top = 0f,
                                right = size.width,
                                bottom = diameter
                            ),
                            startAngleDegrees = -90f,
                            sweepAngleDegrees = 90f,
                            forceMoveTo = false
                        )
                        lineTo(size.width, h - cornerRadiusPx)
                        arcTo(
                            rect = Rect(
                                left = size.width - diameter,
                                top = h - diameter,
                                right = size.width,
                                bottom = h
                            ),
                            startAngleDegrees = 0f,
                            sweepAngleDegrees = 90f,
                            forceMoveTo = false
                        )
                        lineTo(cornerRadiusPx, h)
                        arcTo(
                            rect = Rect(
                                left = 0f,
                                top = h - diameter,
                                right = diameter,
                                bottom = h
                            ),
                            startAngleDegrees = 90f,
                            sweepAngleDegrees = 90f,
                            forceMoveTo = false
                        )
                        lineTo(0f, cornerRadiusPx)
                        arcTo(
                            rect = Rect(
                                left = 0f,
                                top = 0f,
                                right = diameter,
                                bottom = diameter
                            ),
                            startAngleDegrees = 180f,
                            sweepAngleDegrees = 90f,
                            forceMoveTo = false
                        )
                        close()
                    }
                    // A native android.graphics.Paint is used because setShadowLayer is a platform
                    // Paint API. The shadow is black at alpha 50 of 255 and shifted down by half
                    // its blur radius, and a new Paint is created on every draw pass.
                    drawIntoCanvas {
                        val paint = Paint()
                        paint.color = backgroundColor.toArgb()
                        paint.setShadowLayer(
                            shadowRadiusPx,
                            0f,
                            shadowRadiusPx / 2,
                            android.graphics.Color.argb(50, 0, 0, 0)
                        )
                        paint.isAntiAlias = true
                        it.nativeCanvas.drawPath(path.asAndroidPath(), paint)
                    }
                }
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The 48dp end padding keeps the title clear of the close button at the top-right.
                TGBodyCompactBold(
                    text = title,
                    modifier = Modifier
                        .padding(end = 48.dp)
                )
                TGBodyCompact(
                    text = text,
                    color = TangramTheme.colors.TGtextSecondary,
                )
            }

            // Aligned to TopEnd inside the inner Box, this button calls the same onClick as the
            // bubble, so closing it is reported as confirmed.
            TGIconButton(
                drawable = drawable.icon_close,
                contentDescription = null,
                modifier = Modifier.align(Alignment.TopEnd),
                tint = TangramTheme.colors.TGtextSecondary,
                onClick = onClick
            )
        }
    }
}
