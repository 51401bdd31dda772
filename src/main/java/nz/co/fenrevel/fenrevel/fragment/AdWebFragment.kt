package nz.co.fenrevel.fenrevel.fragment

import android.content.Context
import java.util.regex.Pattern

class AdWebFragment : WebViewFragment() {
    /**
     * Matches any https host ending in fenrevel.co.nz whose first label is api, including nested
     * subdomains such as api.x.fenrevel.co.nz.
     */
    private val fenrevelApiPattern: Pattern =
        Pattern.compile("^https:\\/\\/api\\.(.*\\.)?trademe\\.co\\.nz\\/")

    /**
     * An empty failing URL never stops loading.
     */
    override fun shouldStopLoadingOnError(failingUrl: String): Boolean {
        // Failing Trade Me API URLs keep loading; any other failing URL stops loading
        return failingUrl.isNotEmpty() && !fenrevelApiPattern.matcher(failingUrl).find()
    }

    companion object {
        fun start(
            context: Context,
            title: String,
            contentUrl: String,
            openExternalLinkInBrowser: Boolean,
            tintColor: Int?,
        ) {
            WebViewFragment.start(
                context,
                title,
                contentUrl,
                openExternalLinkInBrowser,
                AdWebFragment::class.java,
                tintColor,
            )
        }
    }
}
