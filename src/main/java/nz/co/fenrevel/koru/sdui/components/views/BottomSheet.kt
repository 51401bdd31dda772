/*
 * Toggles a Material 3 bottom sheet's visibility, optionally dismissing the software keyboard
 * first.
 */
package nz.co.fenrevel.koru.sdui.components.views

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
fun SheetState.toggle(coroutineScope: CoroutineScope) {
    coroutineScope.launch {
        // hide and show suspend during the animation, so they run in the launched coroutine.
        if (isVisible) hide() else show()
    }
}


@OptIn(ExperimentalMaterial3Api::class)
fun SheetState.toggle(
    coroutineScope: CoroutineScope,
    keyboardController: SoftwareKeyboardController?,
) {
    // A null controller skips this.
    keyboardController?.hide()
    toggle(coroutineScope)
}
