/*
 * Builds a modal bottom sheet on Material's ModalBottomSheetLayout, with an optional header and
 * footer framed around the sheet body. TGBottomSheet sets up the layout and its scrim, then hands
 * its slots to BottomSheetContent, which draws the visible surface. The caller's
 * ModalBottomSheetState is the only way to open or close the sheet, because drag gestures are
 * turned off.
 */
package nz.norbenex.compose.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.color.LocalTangramColors

@Composable
fun TGBottomSheet(
    modifier: Modifier = Modifier,
    state: ModalBottomSheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden),
    shape: Shape = MaterialTheme.shapes.large,
    elevation: Dp = ModalBottomSheetDefaults.Elevation,
    backgroundColor: Color = TGBottomSheetProperties.bottomSheetColor().backgroundColor,
    fillSheet: Boolean = false,
    scrimColor: Color? = null,
    header: (@Composable () -> Unit)? = null,
    footer: (@Composable () -> Unit)? = null,
    sheetContent: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    // These theme colours are used here only as the fallback scrim when scrimColor is null.
    val tgBottomSheetColors = TGBottomSheetProperties.bottomSheetColor()
    // The Material sheet background is transparent, so the only visible surface is the one
    // BottomSheetContent clips and paints; otherwise square Material corners would show behind the
    // rounded top.
    ModalBottomSheetLayout(
        sheetContent = {
            BottomSheetContent(
                fillSheet = fillSheet,
                backgroundColor = backgroundColor,
                header = header,
                footer = footer,
                sheetContent = sheetContent
            )
        },
        modifier = modifier,
        sheetState = state,
        sheetGesturesEnabled = false,
        sheetShape = shape,
        sheetElevation = elevation,
        sheetBackgroundColor = Color.Transparent,
        sheetContentColor = TangramTheme.colors.TGtextPrimary,
        scrimColor = scrimColor ?: tgBottomSheetColors.outSideBackgroundColor,
        content = content
    )
}

@Composable
fun BottomSheetContent(
    fillSheet: Boolean,
    backgroundColor: Color,
    header: (@Composable () -> Unit)?,
    sheetContent: @Composable () -> Unit,
    footer: (@Composable () -> Unit)?
) {
    // Re-provides the theme colours inside the sheet so that text in any slot defaults to
    // TGtextPrimary.
    CompositionLocalProvider(
        LocalTangramColors provides TangramTheme.colors,
        LocalContentColor provides TangramTheme.colors.TGtextPrimary
    ) {
        // RoundedCornerShape with two sizes rounds only topStart and topEnd; the bottom corners
        // stay square.
        var modifier = Modifier
            .clip(
                RoundedCornerShape(
                    TGBottomSheetProperties.cornerRoundSize,
                    TGBottomSheetProperties.cornerRoundSize
                )
            )
            .background(backgroundColor)
        // With fillSheet the column takes the full available size; without it the sheet wraps its
        // content height.
        Column(
            modifier = if (fillSheet) modifier.fillMaxSize() else modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A divider is drawn only when a header is given, so a sheet without one starts
            // directly with its body.
            if (header != null) {
                header()
                TGDivider()
            }
            if (fillSheet) {
                // weight(1f) gives the body all height left after the header and footer, which
                // keeps the footer at the bottom of a filled sheet.
                Box(modifier = Modifier.weight(1f),
                     contentAlignment = Alignment.TopStart) {
                    sheetContent()
                }
            } else {
                // Without fillSheet the body takes only the height it measures.
                Box(contentAlignment = Alignment.TopStart) {
                    sheetContent()
                }
            }
            // Like the header, the footer brings its own divider and adds nothing when null.
            if (footer != null) {
                TGDivider()
                footer()
            }
        }
    }
}
