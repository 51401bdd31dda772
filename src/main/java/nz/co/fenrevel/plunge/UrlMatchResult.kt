package nz.co.fenrevel.plunge

import android.net.Uri

/**
 * A matched url with the values it carries: named path segments, query parameters and, under
 * "fragment", the url fragment.
 */
data class UrlMatchResult(val url: Uri, val params: Map<String, String>)
