/*
 * Turns a navigation event into an Android Intent: action and URI always, then only those optional
 * extras, flags and MIME type that are non-null.
 */
package nz.co.fenrevel.fenrevel.util.navigation

import android.content.Intent
import android.net.Uri
import android.os.Bundle

class IntentEvent(
    action: String,
    uri: Uri? = null,
    bundle: Bundle? = null,
    intentFlag: Int? = null,
    memeType: String? = null
) : NavigationEvent(action, uri, bundle, intentFlag, memeType) {
    fun buildIntent(): Intent {
        return Intent(action, uri).apply {
            bundle?.let { intentBundle ->
                putExtras(intentBundle)
            }

            // Assigning flags replaces any flags already on the Intent rather than adding to them.
            intentFlag?.let { flag ->
                flags = flag
            }

            // Setting type through the Intent clears the data URI set above.
            memeType?.let { meme ->
                type = meme
            }
        }
    }
}
