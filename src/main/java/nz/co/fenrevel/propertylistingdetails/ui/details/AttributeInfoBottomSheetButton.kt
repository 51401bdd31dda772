/*
 * Draws a flat, pill-shaped button with a bold text label, and passes taps to the caller's
 * callback. Only the label, the click handler and the outer modifier can change; the styling is
 * fixed.
 */
package nz.co.fenrevel.propertylistingdetails.ui.details

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGBodyCompactBold

@Composable
fun AttributeInfoBottomSheetButton(
    modifier: Modifier = Modifier,
    label: String,
    onClick: () -> Unit
) {
    // Every elevation state is zero, so the button stays flat when pressed, hovered or focused.
    // The fill is a fixed grey at 25% alpha.
    Button(
        modifier = modifier.minimumInteractiveComponentSize(),
        onClick = { onClick() },
        colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFFC4C0BC).copy(alpha = 0.25f)),
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            hoveredElevation = 0.dp,
            focusedElevation = 0.dp
        ),
        shape = RoundedCornerShape(20.dp),
        contentPadding = PaddingValues(horizontal = 20.dp, vertical = 8.dp)
    ) {
        // The label is the button's only content and sits inside 20dp horizontal and 8dp vertical
        // padding.
        TGBodyCompactBold(label)
    }
}
