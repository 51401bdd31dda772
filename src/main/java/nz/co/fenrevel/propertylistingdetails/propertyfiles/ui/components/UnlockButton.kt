/*
 * Shows a flat, full-width primary button whose label defaults to the property_files_unlock_files
 * string, with an optional 16dp white unlock icon before the centered label. Colours and content
 * padding come from TGButtonProperties. The click is passed straight to onClick.
 */
package nz.co.fenrevel.propertylistingdetails.propertyfiles.ui.components

import androidx.annotation.StringRes
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.propertylistingdetails.R
import nz.co.fenrevel.propertylistingdetails.api.R as ApiR
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.buttons.TGButtonProperties
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.util.modifyIf

/**
 * Callers can pass their own interaction source to observe the press state; otherwise one is
 * remembered for this call site. The caller's modifier is kept, and fillMaxWidth is appended after
 * it.
 */
@Composable
fun UnlockButton(
    modifier: Modifier = Modifier,
    @StringRes text: Int = R.string.property_files_unlock_files,
    showIcon: Boolean = true,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit,
) {
    // Both default and pressed elevation are zero, so the button shows no shadow or lift when
    // pressed.
    val buttonElevation = ButtonDefaults.elevation(
        defaultElevation = 0.dp,
        pressedElevation = 0.dp,
    )

    val colors = TGButtonProperties.primaryButtonColors()
    val padding = TGButtonProperties.buttonPadding

    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        interactionSource = source,
        elevation = buttonElevation,
        colors = colors,
        contentPadding = padding,
    ) {
        if (showIcon) {
            // The icon's content description reuses the label string, so the same text is
            // announced for the icon and the label.
            TGIcon(
                id = ApiR.drawable.ic_unlock,
                contentDescription = stringResource(text),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .size(16.dp),
                tint = Color.White,
            )
        }

        // The 8dp start gap is requested only when the icon is drawn, so a text-only button has no
        // leading offset.
        TGBodyCompact(
            text = stringResource(text),
            modifier = Modifier
                .modifyIf(showIcon) {
                    padding(start = 8.dp)
                }
                .align(Alignment.CenterVertically),
            textAlign = TextAlign.Center,
        )
    }
}
