/*
 * Compose modifiers that add a bounded ripple and click or selection handling but drop taps
 * arriving within 400 ms of the last accepted one. Each modifier instance remembers its own
 * interaction source and last-accepted time, so separate elements debounce independently.
 */
package nz.norbenex.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.ripple
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role

fun Modifier.debounceClickable(
    enabled: Boolean = true,
    onClick: () -> Unit
) = composed {
    val mutableInteractionSource = remember { MutableInteractionSource() }
    // Starts at 0, so the first tap always passes; it is kept across recompositions and across
    // changes of onClick.
    val lastClickTime = remember { mutableStateOf(0L) }

    return@composed clickable(
        interactionSource = mutableInteractionSource,
        indication = ripple(
            bounded = true
        ),
        enabled = enabled,
        onClick = remember(onClick) {
            {
                // Wall-clock time is used, so a backward clock change can block taps until the gap
                // reaches 400 ms again.
                val currentTime = System.currentTimeMillis()
                // Only accepted taps move the window; for example, taps at 1000, 1300 and 1400 ms
                // fire at 1000 and 1400, because 300 < 400 but 400 >= 400.
                if (currentTime - lastClickTime.value >= 400) {
                    lastClickTime.value = currentTime
                    onClick()
                }
            }
        },
    )
}

fun Modifier.debounceSelectable(
    isSelected: Boolean,
    isEnabled: Boolean = true,
    selectableRole: Role = Role.RadioButton,
    onClick: () -> Unit
) = composed {
    val mutableInteractionSource = remember { MutableInteractionSource() }
    // Same debounce state as in debounceClickable, but kept separately per selectable element.
    val lastClickTime = remember { mutableStateOf(0L) }

    return@composed selectable(
        selected = isSelected,
        interactionSource = mutableInteractionSource,
        indication = ripple(
            bounded = true
        ),
        enabled = isEnabled,
        role = selectableRole,
        onClick = remember(onClick) {
            {
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastClickTime.value >= 400) {
                    lastClickTime.value = currentTime
                    onClick()
                }
            }
        }
    )
}
