/*
 * Draws a category selector as a single cell. The cell shows a label, an optional secondary label,
 * an animated error caption and a trailing arrow. Taps pass through debounceClickable and are
 * ignored while enabled is false, though the cell itself stays clickable. While disabled, the
 * label and secondary text switch to the disabled colour. The error caption always uses the
 * validation-fail colour.
 */
package nz.co.fenrevel.koru.sdui.components.oldcategory

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.koru.sdui.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.cells.TGCell
import nz.norbenex.compose.debounceClickable
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.color.LocalTangramColors

@Composable
internal fun KoruSDUIOldCategorySelectorView(
    modifier: Modifier = Modifier,
    label: String,
    secondaryLabel: String? = null,
    enabled: Boolean,
    errorMessage: String = "",
    onClick: (() -> Unit)?
) {
    val localKeyboardController = LocalSoftwareKeyboardController.current

    TGCell(
        modifier = modifier.debounceClickable {
            // The enabled check happens inside the click handler rather than on the modifier. When
            // enabled, the soft keyboard is hidden first and then onClick runs. A null onClick
            // still hides the keyboard.
            if (enabled) {
                localKeyboardController?.hide()
                onClick?.invoke()
            }
        },
        mainComposable = {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // Only a label of length zero falls back to the default string resource. A label
                // made only of spaces is shown as it is.
                val labelText = label.ifEmpty {
                    stringResource(id = R.string.koru_sdui_category_picker_default_label)
                }
                TGBody(
                    text = labelText,
                    color = if (enabled) null else LocalTangramColors.current.TGDisabled,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // The second line is drawn whenever secondaryLabel is non-null, even if it is
                // empty.
                if (secondaryLabel != null) {
                    TGCaption(
                        text = secondaryLabel,
                        color = if (enabled) LocalTangramColors.current.TGtextSecondary else LocalTangramColors.current.TGDisabled,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                // Whitespace-only messages count as no error, so the caption stays hidden for
                // blank text. Showing and hiding it are animated.
                AnimatedVisibility (visible = errorMessage.isNotBlank()) {
                    TGCaption(
                        text = errorMessage,
                        modifier = Modifier.padding(top = 2.dp),
                        color = TangramTheme.colors.TGvalidationFail
                    )
                }
            }
        },
        trailing = {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = null
            )
        },
        showDivider = false
    )

}
