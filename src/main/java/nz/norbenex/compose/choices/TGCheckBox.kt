/*
 * Renders a full-width row pairing a themed checkbox with text. The TGTitleSubText overload builds
 * the text, bolding the main text when checked, using compact styles when asked, adding an
 * optional caption and tinting it all with the disabled colour when disabled, then hands it to the
 * content overload. That overload places one Checkbox before or after a weighted column holding
 * the content. The checked state lives with the caller, who passes `checked` and updates it from
 * onCheckedChange.
 */
package nz.norbenex.compose.choices

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.model.TGTitleSubText

@Composable
public fun TGCheckBox(
    text: TGTitleSubText,
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    enabled: Boolean = true,
    checkboxStart: Boolean = true,
    compact: Boolean = false,
    onCheckedChange: ((Boolean) -> Unit)? = null
) {

    // Only disabledColor is read here, to tint the text when enabled is false.
    val colors =  TGCheckBoxProperties.checkBoxColors()

    TGCheckBox(
        content = {
            val textColor =  if (enabled) {
                Color.Unspecified
            } else {
                colors.disabledColor
            }

            if (compact) {
                if (checked)
                    TGBodyCompactBold(text = text.mainText, color = textColor) else
                    TGBodyCompact(text = text.mainText, color = textColor)
            } else {
                if (checked)
                    TGBodyBold(text = text.mainText, color = textColor) else
                    TGBody(text = text.mainText, color = textColor)
            }

            text.subText?.let {
                TGCaption(
                    text = it,
                    color = textColor
                )
            }

        }, modifier = modifier,
        checked = checked,
        enabled = enabled,
        checkboxStart = checkboxStart,
        onCheckedChange = onCheckedChange
    )
}

/**
 * The text is any composable content placed beside the checkbox.
 */
@Composable
fun TGCheckBox(content: @Composable () -> Unit,
               modifier: Modifier = Modifier,
               checked: Boolean = false,
               enabled: Boolean = true,
               checkboxStart: Boolean = true,
               onCheckedChange: ((Boolean) -> Unit)? = null) {

    val properties = TGCheckBoxProperties
    val colors = properties.checkBoxColors()
    // Built once as a lambda so either branch below can place the same checkbox. A null
    // onCheckedChange is passed straight to the Material Checkbox.
    val checkbox: @Composable () -> Unit = {
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = Modifier.wrapContentWidth(),
            enabled = enabled,
            colors = CheckboxDefaults.colors(
                checkedColor = colors.checkedColor,
                uncheckedColor = colors.uncheckedColor,
                checkmarkColor = colors.checkMark,
                disabledColor = colors.disabledColor
            )
        )
    }

    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = if (checkboxStart) {
            Arrangement.spacedBy(properties.HorizontalArrangement)
        } else {
            Arrangement.SpaceBetween
        }
    ) {
        if (checkboxStart) {
            checkbox()
        }
        // The weight lets the text column take all width the checkbox leaves.
        Column(modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(properties.VerticalArrangement),
            horizontalAlignment = Alignment.Start) {
            content()
        }

        if (!checkboxStart) {
            checkbox()
        }
    }

}
