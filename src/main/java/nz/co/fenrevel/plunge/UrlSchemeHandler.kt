package nz.co.fenrevel.plunge

import android.net.Uri

/**
 * Handles the links of the hosts it accepts; its matchers are tried in the order they were
 * registered and the first that matches handles the link.
 */
abstract class UrlSchemeHandler {

    abstract fun hostMatches(host: String): Boolean

    abstract val matchers: List<UrlMatcher>

    fun processUri(uri: Uri): Boolean {
        val host = uri.host ?: return false
        if (!hostMatches(host)) return false
        for (matcher in matchers) {
            val result = matcher.performMatch(uri) ?: continue
            matcher.onMatch(result)
            return true
        }
        return false
    }

    protected fun patterns(init: MatcherRegistry.() -> Unit): Lazy<List<UrlMatcher>> =
        lazy { MatcherRegistry().apply(init).matchers }

    class MatcherRegistry {
        val matchers = mutableListOf<UrlMatcher>()

        /**
         * Path patterns such as "/a/listing/{d|listingId}": "{name}" takes any segment, "{d|name}"
         * only digits, "{s|name}" only a segment that is not all digits; the name "_" keeps no value.
         * The pattern applies only when the url carries every one of [requiredQueryParams].
         */
        fun pattern(
            pattern: String,
            requiredQueryParams: List<String> = emptyList(),
            onMatch: (UrlMatchResult) -> Unit,
        ) {
            matchers.add(PatternMatcher(pattern, requiredQueryParams, onMatch))
        }
    }

    private class PatternMatcher(
        pattern: String,
        private val requiredQueryParams: List<String>,
        private val accept: (UrlMatchResult) -> Unit,
    ) : UrlMatcher {
        private val segments = pattern.split('/').filter { it.isNotEmpty() }

        override fun onMatch(matchResult: UrlMatchResult) {
            accept(matchResult)
        }

        override fun performMatch(uri: Uri): UrlMatchResult? {
            if (requiredQueryParams.any { uri.getQueryParameter(it) == null }) return null
            val path = uri.pathSegments
            if (path.size != segments.size) return null
            val params = mutableMapOf<String, String>()
            segments.zip(path).forEach { (expected, actual) ->
                if (expected.startsWith("{") && expected.endsWith("}")) {
                    val spec = expected.substring(1, expected.length - 1)
                    val type = spec.substringBefore('|', "")
                    val name = spec.substringAfter('|')
                    val accepted = when (type) {
                        "d" -> actual.isNotEmpty() && actual.all { it.isDigit() }
                        "s" -> actual.isNotEmpty() && !actual.all { it.isDigit() }
                        else -> true
                    }
                    if (!accepted) return null
                    if (name != "_") params[name] = actual
                } else if (!expected.equals(actual, ignoreCase = true)) {
                    return null
                }
            }
            uri.queryParameterNames.forEach { key ->
                uri.getQueryParameter(key)?.let { params.putIfAbsent(key, it) }
            }
            uri.fragment?.let { params.putIfAbsent("fragment", it) }
            return UrlMatchResult(uri, params)
        }
    }
}
