// Stands in for Modifier.onVisibilityChanged of androidx.compose.ui:ui >= 1.9 (the build pins
// Compose 1.7.6): tells whether at least [minFractionVisible] of the element's area is on screen,
// each time that changes.
package androidx.compose.ui.layout

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

fun Modifier.onVisibilityChanged(
    minFractionVisible: Float = 1f,
    callback: (Boolean) -> Unit,
): Modifier = composed {
    val currentCallback by rememberUpdatedState(callback)
    val wasVisible = remember { mutableStateOf<Boolean?>(null) }
    onGloballyPositioned { coordinates ->
        val area = coordinates.size.width.toFloat() * coordinates.size.height
        val shown = coordinates.boundsInWindow()
        val visible = area > 0f && shown.width * shown.height >= area * minFractionVisible
        if (wasVisible.value != visible) {
            wasVisible.value = visible
            currentCallback(visible)
        }
    }
}
