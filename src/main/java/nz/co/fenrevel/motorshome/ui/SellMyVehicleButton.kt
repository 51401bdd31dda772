/*
 * Draws a primary button labelled from a string resource, and reports through onVisibilityChange
 * whether the button's window bounds overlap its parent's each time it is positioned.
 */
package nz.co.fenrevel.motorshome.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import nz.co.fenrevel.motorshome.R
import nz.norbenex.compose.buttons.TGButtonPrimary

@Composable
internal fun SellMyVehicleButton(
    modifier: Modifier = Modifier,
    onVisibilityChange: (Boolean) -> Unit,
    onClick: () -> Unit
) {
    TGButtonPrimary(
        modifier = modifier
            .testTag("SellMyVehiclePrimary")
            .onGloballyPositioned { layoutCoordinates ->
                onVisibilityChange.invoke(
                    layoutCoordinates.parentLayoutCoordinates?.boundsInWindow()
                        ?.overlaps(layoutCoordinates.boundsInWindow()) == true
                )
            },
        text = stringResource(id = R.string.sell_my_vehicle),
        onClick = onClick
    )
}
