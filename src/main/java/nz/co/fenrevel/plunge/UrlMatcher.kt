package nz.co.fenrevel.plunge

import android.net.Uri

interface UrlMatcher {
    /** Returns the match for [uri], or null when this matcher does not accept it. */
    fun performMatch(uri: Uri): UrlMatchResult?

    fun onMatch(matchResult: UrlMatchResult)
}
