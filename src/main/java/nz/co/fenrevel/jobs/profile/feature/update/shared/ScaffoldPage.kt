/*
 * Wraps a page in a Material Scaffold with a centred top bar holding a back button, a bottom bar
 * that triggers save, and a snackbar host. Both bars are left out when hideNavigation is true. The
 * page body gets the scaffold's inner padding. When a message is passed, its string resource is
 * shown as a snackbar, and clearSnack is called once that snackbar goes away, so the caller can
 * drop the message.
 */
package nz.co.fenrevel.jobs.profile.feature.update.shared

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
import nz.co.fenrevel.jobs.profile.feature.wizard.SnackBarMessage
import nz.co.fenrevel.jobs.profile.feature.wizard.compose.WizardPageBottomBar
import nz.norbenex.compose.TGTopAppBar
import nz.norbenex.compose.snackbars.TGSnackBarHost
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun ScaffoldPage(
    hideNavigation: Boolean,
    title: String,
    onBackPress: () -> Unit,
    message: SnackBarMessage? = null,
    clearSnack: () -> Unit,
    save: () -> Unit,
    pageContent: @Composable (PaddingValues) -> Unit,
) {
    // Remembered so the same host state survives recomposition; the snackbar host and the effect
    // below share this one instance.
    val snackBarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = {
            if (!hideNavigation) {
                // The back icon has no content description, so the button's only action is
                // onBackPress.
                TGTopAppBar(
                    title = title,
                    navigationIcon = {
                        IconButton(
                            onClick = onBackPress,
                            content = {
                                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                            },
                        )
                    },
                    centerTitle = true,
                )
            }
        },
        bottomBar = {
            if (!hideNavigation) {
                WizardPageBottomBar(
                    save = save,
                )
            }
        },
        snackbarHost = {
            TGSnackBarHost(
                snackbarHostState = snackBarHostState,
                content = { data ->
                    Snackbar(snackbarData = data)
                },
            )
        },
        content = {
            pageContent(it)
            message?.let { message ->
                val s = stringResource(message.resourceId)
                // Keyed on the message, so a different message arriving while one is still
                // present starts the effect again and is shown.
                LaunchedEffect(key1 = message) {
                    // Launched in the page's remembered scope rather than the effect's own, so the
                    // snackbar coroutine is not cancelled when the message key changes or the
                    // message turns null.
                    scope.launch {
                        // Suspends until the snackbar leaves the screen; if another snackbar is
                        // showing, this call waits its turn.
                        val result = snackBarHostState.showSnackbar(
                            message = s,
                        )
                        when (result) {
                            // Both outcomes lead to clearSnack, so dismissing and acting on the
                            // snackbar are treated alike.
                            SnackbarResult.Dismissed,
                            SnackbarResult.ActionPerformed,
                            -> clearSnack()
                        }
                    }
                }
            }
        },
        backgroundColor = TangramTheme.colors.TGSurface,
    )
}
