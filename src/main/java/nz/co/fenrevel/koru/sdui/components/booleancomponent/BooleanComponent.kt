/*
 * Renders a labelled on/off control for a BooleanDisplayComponent kind, passing the label, the
 * description as sub-label, the checked and enabled state and the change callback unchanged to a
 * Toggle.
 */
package nz.co.fenrevel.koru.sdui.components.booleancomponent

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nz.co.fenrevel.koru.type.BooleanDisplayComponent

@Composable
public fun KoruSDUIBooleanView(
    modifier: Modifier = Modifier,
    label: String,
    onStateChanged: (Boolean) -> Unit,
    checked: Boolean,
    boolDisplayComponent: BooleanDisplayComponent,
    enabled: Boolean,
    description: String = "",
) {
    when (boolDisplayComponent) {
        BooleanDisplayComponent.TOGGLE -> {
            Toggle(
                modifier = modifier,
                label = label,
                onStateChanged = onStateChanged,
                checked = checked,
                enabled = enabled,
                subLabel = description,
            )
        }

        // These kinds share one branch with the same arguments as TOGGLE, so a check box, a yes/no
        // dropdown or an unknown kind renders the same Toggle.
        BooleanDisplayComponent.UNKNOWN__,
        BooleanDisplayComponent.CHECK_BOX,
        BooleanDisplayComponent.YES_NO_DROPDOWN,
        -> {
            Toggle(
                modifier = modifier,
                label = label,
                onStateChanged = onStateChanged,
                checked = checked,
                enabled = enabled,
                subLabel = description,
            )
        }
    }
}
