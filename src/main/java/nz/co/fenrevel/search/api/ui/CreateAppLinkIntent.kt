package nz.co.fenrevel.search.api.ui

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Builds the intent that opens an app link [uri] inside the app.
 */
fun interface CreateAppLinkIntent {
    operator fun invoke(context: Context, uri: Uri): Intent
}
