/*
 * Draws the bottom sheet's fixed-height top bar. It is a Row with an optional leading icon button,
 * a centered title with an optional caption, and an optional trailing icon button, spread apart
 * with SpaceBetween. All sizes come from TGBottomSheetProperties. The default tint comes from
 * bottomSheetColor, and the default background comes from the elevation overlay applied to the
 * theme surface at 16.dp when the bar is composed.
 */
package nz.norbenex.compose.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.getCardColor
import nz.norbenex.compose.model.TGTitleSubText
import nz.norbenex.compose.theme.LocalTangramElevationOverlay
import nz.norbenex.compose.theme.TangramTheme

/**
 * If icon or trailingIcon is null, that slot stays empty but keeps its width. If an icon is given
 * without a click callback, the button is still shown and does nothing when clicked.
 */
@Composable
internal fun TGBottomSheetTopBar(
    modifier: Modifier = Modifier,
    icon: ImageVector? = Icons.AutoMirrored.Filled.ArrowBack,
    onBackClick: (() -> Unit)? = null,
    iconTint: Color = TGBottomSheetProperties.bottomSheetColor().iconTint,
    titleSubText: TGTitleSubText,
    trailingIcon: ImageVector? = null,
    onTrailingClick: (() -> Unit)? = null,
    backgroundColor: Color = LocalTangramElevationOverlay.current.getCardColor(
        color = TangramTheme.colors.TGSurface,
        elevation = 16.dp,
    )
) {
    // The height is fixed at 56.dp, with 16.dp of horizontal padding and no vertical padding. The
    // title column's own 8.dp vertical padding sets its inner spacing.
    Row(
        modifier = modifier
            .height(TGBottomSheetProperties.topBarHeight)
            .fillMaxWidth()
            .background(backgroundColor)
            .padding(
                horizontal = TGBottomSheetProperties.iconPadding,
                vertical = 0.dp
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both side boxes are iconSize wide, so with SpaceBetween the title stays in the middle
        // even when only one icon is present.
        Box(
            modifier = Modifier.width(TGBottomSheetProperties.iconSize),
            contentAlignment = Alignment.TopStart
        ) {
            icon?.let {
                // The callback is called through ?.invoke, so a null handler gives a button that
                // does nothing instead of hiding the button.
                IconButton(onClick = { onBackClick?.invoke() }) {
                    Icon(imageVector = icon, contentDescription = null, tint = iconTint)
                }
            }
        }
        Column(
            modifier = Modifier.padding(vertical = TGBottomSheetProperties.topBarTitlePadding),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TGHeader3(
                text = titleSubText.mainText,
                textAlign = TextAlign.Center
            )
            // When subText is null, only the header is drawn, and the Row's vertical alignment
            // keeps it centered in the bar.
            if (titleSubText.subText != null) {
                TGCaption(
                    text = titleSubText.subText,
                    textAlign = TextAlign.Center
                )
            }
        }
        Box(
            modifier = Modifier.width(TGBottomSheetProperties.iconSize),
            contentAlignment = Alignment.TopStart
        ) {
            // Uses the same iconTint as the leading icon. Neither icon has a content description.
            trailingIcon?.let {
                IconButton(onClick = { onTrailingClick?.invoke() }) {
                    Icon(
                        imageVector = trailingIcon,
                        contentDescription = null,
                        tint = iconTint,
                    )
                }
            }
        }
    }
}
