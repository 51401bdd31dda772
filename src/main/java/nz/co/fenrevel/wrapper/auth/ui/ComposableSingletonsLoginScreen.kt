package nz.co.fenrevel.wrapper.auth.ui

import android.webkit.WebView

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import nz.co.fenrevel.wrapper.auth.R

/**
 * Shared composable lambdas used by the login screen.
 */
object ComposableSingletonsLoginScreen {

    /** Close icon shown on the login screen. */
    internal val closeIcon: @Composable () -> Unit = {
        Icon(
            Icons.Default.Close,
            stringResource(R.string.content_desc_close)
        )
    }

    /** Login screen in its loading state with no-op callbacks. */
    private val loadingLoginScreen: @Composable () -> Unit = {
        LoginScreen(
            LoginScreenState.Loading,
            WebView(LocalContext.current),
            null,
            {},
            {},
            {}
        )
    }
}
