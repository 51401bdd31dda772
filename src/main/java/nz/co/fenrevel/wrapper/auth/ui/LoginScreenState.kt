package nz.co.fenrevel.wrapper.auth.ui

import android.graphics.Bitmap

/**
 * What the login screen shows: the login web page, a progress indicator, or the offer to continue
 * as the member already signed in to another app.
 */
sealed class LoginScreenState {
    object Login : LoginScreenState()

    object Loading : LoginScreenState()

    data class SharedLogin(
        val memberName: String,
        val appName: String,
        val appIcon: Bitmap,
    ) : LoginScreenState()
}
