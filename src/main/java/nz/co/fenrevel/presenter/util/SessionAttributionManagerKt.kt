/*
 * Tests one AttributionRule against a deep-link URL and its referrer. A referrer with an
 * http-scheme and a host is judged by domain alone. Without one, the rule's query parameter key
 * decides, matched case-insensitively.
 */
@file:JvmName("SessionAttributionManagerKt")

package nz.co.fenrevel.presenter.util

import android.net.Uri
import com.braze.ui.support.getQueryParameters
import nz.co.fenrevel.fenrevel.config.subconfig.AttributionRule

fun AttributionRule.matches(url: Uri, referrer: Uri?): Boolean {
    val targetParameter = targetQueryParameter
    if (referrer?.host != null && referrer.scheme?.startsWith("http") == true) {
        // This is a substring test, so referrerDomain "example.com" also matches host
        // "m.example.com". A null referrerDomain never matches.
        val domainMatch = referrerDomain?.lowercase()?.let { referrer.host?.contains(it) } == true
        return domainMatch && targetParameter.isNullOrBlank()
    } else if (targetParameter != null) {
        val urlParams = url.getQueryParameters()
        val targetKey = targetParameter.lowercase()
        if (urlParams.keys.any { it.lowercase() == targetKey }) {
            val targetUrl = targetQueryUrl
            if (targetUrl != null) {
                val urlsInQuery = urlParams.values
                // Checks every parameter value, not just the value of the target key.
                return urlsInQuery.any { it.contains(targetUrl, ignoreCase = true) }
            }
            return true
        }
    }
    return false
}
