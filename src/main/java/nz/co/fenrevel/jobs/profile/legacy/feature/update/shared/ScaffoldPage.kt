/*
 * Builds a wizard-style page in a Material Scaffold, with a back-arrow top bar and a save bottom
 * bar that are both left out when hideBars is true. Caller content is drawn inside and receives
 * the scaffold's inner padding. A non-null message is shown as a snackbar through a remembered
 * host state, and clearSnack is called once that snackbar ends.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.shared

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.launch
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.SnackBarMessage
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.compose.WizardPageBottomBar
import nz.norbenex.compose.TGTopAppBar
import nz.norbenex.compose.snackbars.TGSnackBarHost
import nz.norbenex.compose.theme.TangramTheme

/**
 * The message carries a string resource id that is resolved while composing; a null message shows
 * no snackbar.
 */
@Composable
internal fun ScaffoldPage(
    hideBars: Boolean,
    title: String,
    onBackPress: () -> Unit,
    message: SnackBarMessage? = null,
    clearSnack: () -> Unit,
    save: () -> Unit,
    pageContent: @Composable (innerPadding: PaddingValues) -> Unit,
) {
    // Remembered so the same host state, and any snackbar it is showing, survives recomposition.
    val state = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()

    // safeDrawingPadding keeps the bars and content clear of system bars and display cutouts.
    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = {
            if (!hideBars) {
                TGTopAppBar(
                    title = title,
                    navigationIcon = {
                        IconButton(
                            onClick = onBackPress,
                            content = { Icon(Icons.Default.ArrowBack, contentDescription = null) }
                        )
                    },
                )
            }
        },
        bottomBar = {
            if (!hideBars) {
                // Save is reachable only through this bar, so with hideBars true the page shows no
                // save control of its own.
                WizardPageBottomBar(
                    save = save,
                )
            }
        },
        snackbarHost = {
            TGSnackBarHost(
                snackbar = { Snackbar(snackbarData = it) },
                snackbarHostState = state,
            )
        },
        backgroundColor = TangramTheme.colors.TGSurface,
        content = {
            pageContent(it)

            if (message == null) return@Scaffold

            val snackBarText = stringResource(message.resourceId)
            LaunchedEffect(message) {
                // The snackbar runs in the composable's scope rather than the effect's, so leaving
                // composition with message still set does not cancel it; keyed on the message, it
                // starts again whenever a different message arrives.
                scope.launch {
                    // showSnackbar suspends until the snackbar leaves the screen; both results
                    // call clearSnack, so the caller is asked to drop the message however it
                    // ended.
                    when (state.showSnackbar(snackBarText)) {
                        SnackbarResult.Dismissed, SnackbarResult.ActionPerformed -> clearSnack()
                    }
                }
            }
        }
    )
}
