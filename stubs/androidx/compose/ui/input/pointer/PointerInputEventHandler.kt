// Stands in for PointerInputEventHandler of androidx.compose.ui:ui >= 1.8 (the build pins Compose
// 1.7.6): pointer-input handling kept as an object, with the pointerInput overload that runs it.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier

fun interface PointerInputEventHandler {
    suspend operator fun PointerInputScope.invoke()
}

fun Modifier.pointerInput(key1: Any?, handler: PointerInputEventHandler): Modifier =
    pointerInput(key1, block = { with(handler) { invoke() } })
