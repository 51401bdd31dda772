/*
 * Builds ready-to-launch share and map-view intents, each by wrapping its values in an IntentEvent
 * and calling buildIntent.
 */
package nz.co.fenrevel.fenrevel.util.navigation

import android.content.Intent
import android.net.Uri
import android.os.Bundle

object IntentNavigation {

    fun shareText(title: String, text: String?): Intent {
        val bundle = Bundle().apply {
            putString(Intent.EXTRA_TITLE, title)
            // With a null text the share carries only the title.
            text?.let { putString(Intent.EXTRA_TEXT, it) }
        }

        return IntentEvent(Intent.ACTION_SEND, memeType = "text/plain", bundle = bundle)
            .buildIntent()
    }

    fun openMap(gmmUri: Uri): Intent {
        return IntentEvent(Intent.ACTION_VIEW, gmmUri)
            .buildIntent()
    }
}
