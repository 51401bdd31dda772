/*
 * Holds composable lambdas as single shared instances, so callers reuse one object instead of a
 * new lambda on each recomposition. One is a snackbar slot that draws TGSnackBar in fill style,
 * and the other is sample ListingNotes content.
 */
package nz.co.fenrevel.listing.notes.ui

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.norbenex.compose.snackbars.SnackBarType
import nz.norbenex.compose.snackbars.TGSnackBar

@Instrumented
internal object `ComposableSingletons$ListingNotesKt` {
    /**
     * Takes the SnackbarData a snackbar host hands over and always draws it in fill style.
     */
    internal val snackbar: @Composable (SnackbarData) -> Unit = { snackbarData ->
        TGSnackBar(
            snackbarData,
            type = SnackBarType.TYPE_FILL
        )
    }

    // Sample ListingNotes content with an empty note and no-op callbacks.
    private val listingNotesPreview: @Composable () -> Unit = {
        nz.co.fenrevel.listing.notes.ui.ListingNotes(
            originalNote = "",
            noteText = remember { mutableStateOf("") },
            createOrUpdateNote = {}, // do nothing,
            deleteNote = {},
            onDismiss = {}
        )
    }
}
