/*
 * Shows a full-screen login flow whose body depends on LoginScreenState: an embedded WebView for
 * Login, a centred spinner for Loading, and shared-login content for SharedLogin. Every state
 * shares one Scaffold whose top bar has a close button wired to onCloseClick. The caller supplies
 * the WebView, so a page loaded in it survives when the state moves away from Login and back.
 */
package nz.co.fenrevel.wrapper.auth.ui

import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView
import nz.co.fenrevel.wrapper.auth.R
import nz.norbenex.R as TangramR
import nz.norbenex.compose.TGTransparentTopAppBar
import nz.norbenex.compose.theme.TangramTheme

/**
 * webView is shown only in the Login state, and logoRes is only forwarded to SharedLoginContent,
 * where a null logo is handled.
 */
@Composable
fun LoginScreen(
    state: LoginScreenState,
    webView: WebView,
    logoRes: Int?,
    onCloseClick: () -> Unit,
    onContinueAsClick: () -> Unit,
    onSwitchAccountsClick: () -> Unit
) {
    // Only Login gets the auth toolbar colour as its background; Loading and SharedLogin use the
    // theme background.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        backgroundColor = when (state) {
            is LoginScreenState.Login -> colorResource(R.color.auth_service_toolbar_background)
            else -> TangramTheme.colors.TGBackgroundColor
        },
        topBar = {
            TGTransparentTopAppBar(
                null,
                modifier = Modifier.statusBarsPadding(),
                actions = {
                    IconButton(onClick = onCloseClick) {
                        // The fixed "Close" description lets screen readers announce the icon-only
                        // button.
                        Icon(
                            painter = painterResource(R.drawable.tg_close),
                            contentDescription = "Close"
                        )
                    }
                }
            )
        }
    ) { padding ->
        Box(
            modifier = Modifier.padding(padding)
        ) {
            // Login and Loading are matched by equality, so they are single objects; SharedLogin
            // is matched by type because it carries the member and app data passed on below.
            when (state) {
                LoginScreenState.Login -> LoginWebView(webView)
                LoginScreenState.Loading -> Loading()
                is LoginScreenState.SharedLogin -> SharedLoginContent(
                    logoResId = logoRes,
                    memberName = state.memberName,
                    appName = state.appName,
                    appIcon = state.appIcon,
                    onContinueAsClick = onContinueAsClick,
                    onSwitchAccountsClick = onSwitchAccountsClick
                )
            }
        }
    }
}

@Composable
fun Loading() {
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier.fillMaxSize()
    ) {
        CircularProgressIndicator(
            color = colorResource(
                when {
                    // The spinner colour follows the system dark-mode setting and is re-read on
                    // recomposition.
                    isSystemInDarkTheme() -> TangramR.color.blurple_400
                    else -> TangramR.color.bluff_oyster_800
                }
            )
        )
    }
}

/**
 * AndroidView runs the factory once for this node and has no update step, so a different WebView
 * passed on a later recomposition is not swapped in.
 */
@Composable
fun LoginWebView(webView: WebView) {
    // The factory detaches the WebView passed in from outside from any old parent and returns it,
    // so this composable never creates or owns it. The caller keeps it alive across recompositions
    // and state changes, and a
    // WebView can only be attached to one parent at a time.
    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = {
            (webView.parent as? ViewGroup)?.removeView(webView)
            webView
        }
    )
}
