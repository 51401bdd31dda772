/*
 * Holds composable lambdas as shared single instances. snackbar hands each SnackbarData to
 * TGSnackBar in fill style. propertyNotesPreview draws PropertyNotes with an empty note, no-op
 * callbacks and a false final flag.
 */
package nz.co.fenrevel.property.notes.ui

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.norbenex.compose.snackbars.SnackBarType
import nz.norbenex.compose.snackbars.TGSnackBar

@Instrumented
internal object `ComposableSingletons$PropertyNotesKt` {
    internal val snackbar: @Composable (SnackbarData) -> Unit = { snackbarData ->
        TGSnackBar(
            snackbarData,
            type = SnackBarType.TYPE_FILL,
        )
    }

    private val propertyNotesPreview: @Composable () -> Unit = {
        val noteState = remember { mutableStateOf("") }
        val handleEditEntry = remember { {} }
        val handleFocusChanged = remember { {} }
        val handleOnInputFocusLost = remember { {} }
        PropertyNotes(
            "",
            noteState,
            handleEditEntry,
            handleFocusChanged,
            handleOnInputFocusLost,
            false,
        )
    }
}
