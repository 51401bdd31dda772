/*
 * Chooses how to draw a boolean input from the server's display type. Each of the four branches
 * renders Toggle, so the display type only decides which arguments are passed.
 */
@file:JvmName("BooleanModelKt")

package nz.co.fenrevel.koru.sdui.components.booleancomponent

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nz.co.fenrevel.koru.type.BooleanDisplayComponent

@Composable
fun KoruSDUIBooleanView(
    modifier: Modifier = Modifier,
    label: String,
    placeholder: String? = null,
    onStateChanged: (Boolean) -> Unit,
    isEnabled: Boolean,
    boolDisplayComponent: BooleanDisplayComponent,
    isRequired: Boolean,
    tooltip: String? = "",
) {
    when (boolDisplayComponent) {
        // UNKNOWN__ also gets a Toggle, which keeps the when exhaustive without an else branch.
        BooleanDisplayComponent.UNKNOWN__ -> Toggle(
            modifier = modifier,
            label = label,
            onStateChanged = onStateChanged,
            isEnabled = isEnabled,
            isRequired = isRequired,
            tooltip = tooltip
        )
        // Only this branch forwards placeholder. The other three leave it out, so Toggle's own
        // default for that parameter applies there.
        BooleanDisplayComponent.TOGGLE -> Toggle(
            modifier = modifier,
            label = label,
            placeholder = placeholder,
            onStateChanged = onStateChanged,
            isEnabled = isEnabled,
            isRequired = isRequired,
            tooltip = tooltip
        )
        // CHECK_BOX and YES_NO_DROPDOWN pass the same arguments as the UNKNOWN__ branch.
        BooleanDisplayComponent.CHECK_BOX -> Toggle(
            modifier = modifier,
            label = label,
            onStateChanged = onStateChanged,
            isEnabled = isEnabled,
            isRequired = isRequired,
            tooltip = tooltip
        )
        BooleanDisplayComponent.YES_NO_DROPDOWN -> Toggle(
            modifier = modifier,
            label = label,
            onStateChanged = onStateChanged,
            isEnabled = isEnabled,
            isRequired = isRequired,
            tooltip = tooltip
        )
    }
}
