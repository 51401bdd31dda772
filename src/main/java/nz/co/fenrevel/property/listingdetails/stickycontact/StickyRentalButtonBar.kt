/*
 * Shows the rental contact buttons as a rounded card inside PropertyTheme, holding a main button
 * and an optional secondary one. Each label comes from the string resource that its ButtonType
 * maps to, and each click passes that type back through onButtonClick. In dark theme the border
 * and shadow both fall to zero.
 */
package nz.co.fenrevel.property.listingdetails.stickycontact

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.property.listingdetails.stickycontact.data.RentalStickyBarUiData
import nz.co.fenrevel.property.listingdetails.ui.theme.PropertyTheme
import nz.norbenex.compose.TGButtonsBar

@Composable
fun StickyRentalButtonBar(
    uiData: RentalStickyBarUiData,
    modifier: Modifier = Modifier,
    onButtonClick: (RentalStickyBarUiData.ButtonType) -> Unit,
) {
    PropertyTheme {
        // In light theme a 0.5 dp hairline outlines the card; in dark theme the width is 0 and no
        // outline shows.
        val borderWidth = if (isSystemInDarkTheme()) 0.dp else 0.5.dp
        // The clip comes before the background, so the fill keeps the same 8 dp rounded corners as
        // the border and shadow.
        Box(
            modifier = modifier.border(
                width = borderWidth,
                color = PropertyTheme.colors.stickyBorderBackground,
                shape = RoundedCornerShape(8.dp),
            ).shadow(
                elevation = if (isSystemInDarkTheme()) 0.dp else 6.dp,
                shape = RoundedCornerShape(8.dp),
            ).clip(RoundedCornerShape(8.dp))
                .background(PropertyTheme.colors.stickyButtonBackground),
            contentAlignment = Alignment.Center,
        ) {
            TGButtonsBar(
                values = PaddingValues(8.dp),
                mainButtonText = stringResource(uiData.primaryType.stringResource()),
                onMainActionClick = {
                    onButtonClick.invoke(uiData.primaryType)
                },
                secondaryButtonText = uiData.secondaryType?.stringResource()
                    ?.let { stringResource(it) },
                onSecondaryActionClick = {
                    uiData.secondaryType?.let { onButtonClick.invoke(it) }
                },
            )
        }
    }
}
