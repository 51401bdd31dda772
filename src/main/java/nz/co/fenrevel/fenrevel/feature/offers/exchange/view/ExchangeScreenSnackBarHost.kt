/*
 * Shows a short snackbar over a full-screen transparent overlay when the flag flow is true and the
 * message is non-blank, then calls the callback once the snackbar is gone. While the flag is true,
 * a tap anywhere on the overlay dismisses the current snackbar early.
 */
package nz.co.fenrevel.fenrevel.feature.offers.exchange.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import nz.norbenex.compose.snackbars.TGSnackBar
import nz.norbenex.compose.snackbars.TGSnackBarHost
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun DismissibleSnackBarOverlay(
    showSnackBar: StateFlow<Boolean>,
    snackBarMessage: StateFlow<String>,
    onSnackBarShown: () -> Unit,
) {
    TangramTheme {
        val snackBarHostState = remember { SnackbarHostState() }
        val scope = rememberCoroutineScope()
        val showSnackBar = showSnackBar.collectAsState()
        val message = snackBarMessage.collectAsState()
        // The Unit key runs this effect only on first composition, so later changes to either flow
        // do not show another snackbar.
        LaunchedEffect(Unit) {
            if (showSnackBar.value && message.value.isNotBlank()) {
                // The message is read once here, before the snackbar coroutine starts
                message.value.let {
                    scope.launch {
                        snackBarHostState.showSnackbar(
                            message = it,
                            duration = SnackbarDuration.Short
                        )
                        // showSnackbar suspends until the snackbar times out or is dismissed, so
                        // the callback runs only after it has left the screen.
                        onSnackBarShown()
                    }
                }
            }
        }
        val baseModifier = Modifier
            .fillMaxSize()
            .background(Color.Transparent)

        // The overlay handles taps only while the flag is true; otherwise it adds no click
        // handling.
        val modifier = if (showSnackBar.value) {
            val interactionSource = remember { MutableInteractionSource() }
            // A null indication means the tap shows no ripple, and with no snackbar showing,
            // currentSnackbarData is null and the tap does nothing.
            baseModifier.clickable(
                interactionSource = interactionSource,
                indication = null
            ) { snackBarHostState.currentSnackbarData?.dismiss() }
        } else {
            baseModifier
        }

        // Bottom-centre alignment places the snackbar at the foot of the overlay.
        Box(
            modifier = modifier,
            contentAlignment = Alignment.BottomCenter
        ) {
            TGSnackBarHost(
                snackbarHostState = snackBarHostState,
                snackbar = { TGSnackBar(data = it) },
            )
        }
    }
}
