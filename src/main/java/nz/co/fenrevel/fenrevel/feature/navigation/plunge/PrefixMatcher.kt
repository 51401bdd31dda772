/*
 * Matches Uris by path prefix and forwards accepted results to the supplied handler.
 */
package nz.co.fenrevel.fenrevel.feature.navigation.plunge

import android.net.Uri
import nz.co.fenrevel.plunge.UrlMatchResult
import nz.co.fenrevel.plunge.UrlMatcher

class PrefixMatcher(
    private val prefix: String,
    private val acceptedPatternHandler:(matchResult: UrlMatchResult) -> Unit
) : UrlMatcher  {

    override fun onMatch(matchResult: UrlMatchResult) {
        acceptedPatternHandler(matchResult)
    }

    override fun performMatch(uri: Uri): UrlMatchResult? {
        // This is a plain string prefix test, so the prefix /listing matches both /listing/5 and
        // /listings; a null path never matches.
        return if (uri.path?.startsWith(prefix) == true) {
            // Query parameters with null values are dropped, and for a repeated key
            // getQueryParameter keeps only the first value.
            UrlMatchResult(
                uri,
                uri.queryParameterNames.associateWith { uri.getQueryParameter(it) }
                    .mapNotNull { (k, v) -> v?.let { k to v } }.toMap()
            )
        } else {
            null
        }
    }
}
