/*
 * Compose pieces for a charity picker shown in a bottom sheet. CharityItem draws one CharityOption
 * as a tappable cell with its logo, name and tagline, and hands the option's charityType to the
 * caller when tapped. CharityHeader draws the sheet's title bar with a close action. Both work out
 * the same surface background, so the header and rows match, and neither keeps any state of its
 * own.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.ui

import android.content.res.Resources
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import nz.co.fenrevel.common.util.ResourcesUtil
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain.CharityOption
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.bottomsheet.TGBottomSheetTopBar
import nz.norbenex.compose.cells.TGCellCustom
import nz.norbenex.compose.getCardColor
import nz.norbenex.compose.model.TGTitleSubText
import nz.norbenex.compose.theme.LocalTangramElevationOverlay
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun CharityItem(
    charityOption: CharityOption,
    onCharitySelected: (Int) -> Unit
) {
    // Night mode is read from the system-level Resources rather than the composition's context, so
    // the logo variant follows the device setting; it is read again on every recomposition.
    val isNightMode = ResourcesUtil.isDarkMode(Resources.getSystem())
    // Falls back to the plain surface colour when no elevation overlay is provided
    val backgroundColor = LocalTangramElevationOverlay.current?.let {
        // The same 16.dp argument is used in CharityHeader, so rows and header get an identical
        // colour.
        it.getCardColor(TangramTheme.colors.TGSurface, 16.dp)
    } ?: TangramTheme.colors.TGSurface
    Row(
        modifier = Modifier
            .background(backgroundColor)
            .fillMaxSize(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The leading slot loads the logo asynchronously and picks the dark or light source from
        // isNightMode. The cell's own divider is turned off because the content column draws one
        // under the text. A tap anywhere on the cell passes only charityType to onCharitySelected.
        TGCellCustom(
            leading = {
                Image(
                    painter = rememberAsyncImagePainter(
                        model = if (isNightMode) charityOption.darkModeImageSource else charityOption.imageSource
                    ),
                    modifier = Modifier.size(45.dp),
                    contentDescription = ""
                )
            },
            showDivider = false,
            content = {
                Column(
                    modifier = Modifier.padding(top = 12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // description and tagline may be null; orEmpty renders blank text instead of
                    // failing.
                    TGHeader3(
                        text = charityOption.description.orEmpty(),
                    )
                    TGBody(
                        text = charityOption.tagline.orEmpty(),
                    )
                    // This divider sits inside the content slot, 12.dp below the tagline.
                    TGDivider(
                        modifier = Modifier.padding(top = 12.dp)
                    )
                }
            },
            onClick = {
                onCharitySelected(charityOption.charityType)
            }
        )
    }
}

@Composable
fun CharityHeader(onCloseClicked: () -> Unit){
    // Only the top corners are rounded, giving the sheet's top edge its shape. The clip on the Row
    // also cuts the inner Column's background.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
        modifier = Modifier.clip(
            RoundedCornerShape(
                topStart = 16.dp,
                topEnd = 16.dp,
            )
        )
    ) {
        // Falls back to the plain surface colour when no elevation overlay is provided
        val backgroundColor = LocalTangramElevationOverlay.current?.let {
            it.getCardColor(TangramTheme.colors.TGSurface, 16.dp)
        } ?: TangramTheme.colors.TGSurface
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.background(backgroundColor)
        ) {
            // There is no leading icon; the trailing close icon forwards to onCloseClicked.
            TGBottomSheetTopBar(
                icon = null,
                titleSubText = TGTitleSubText(
                    mainText = stringResource(id = R.string.title_donate_difference)
                ),
                trailingIcon = Icons.Default.Close,
                onTrailingClick = { onCloseClicked() },
            )
            // Separates the title bar from the charity rows below.
            TGDivider()
        }
    }
}
