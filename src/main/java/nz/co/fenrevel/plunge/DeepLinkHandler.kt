package nz.co.fenrevel.plunge

import android.net.Uri

/**
 * Offers a link to each scheme handler in turn; the first that handles it wins.
 */
class DeepLinkHandler private constructor(private val schemeHandlers: List<UrlSchemeHandler>) {

    fun processUri(uri: Uri): Boolean = schemeHandlers.any { it.processUri(uri) }

    companion object {
        fun withSchemeHandlers(vararg handlers: UrlSchemeHandler): DeepLinkHandler =
            DeepLinkHandler(handlers.toList())
    }
}
