package nz.co.fenrevel.wrapper.auth.login

import android.content.Intent

/**
 * How the app's session start after a sign-in ended: started, with the screen to open next when
 * there is one, or failed with the error to show.
 */
sealed class SessionInitialisationResult {
    data class Success(val intent: Intent?) : SessionInitialisationResult()

    data class Error(val exception: Exception) : SessionInitialisationResult()
}
