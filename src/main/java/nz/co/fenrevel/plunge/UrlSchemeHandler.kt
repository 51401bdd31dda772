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
        private val names = mutableListOf<String>()

        // Each segment becomes a regex: literal text is quoted, a placeholder becomes a group.
        private val segments = pattern.split('/').filter { it.isNotEmpty() }.map { segment ->
            val regex = StringBuilder()
            var rest = segment
            while (rest.isNotEmpty()) {
                val open = rest.indexOf('{')
                val close = rest.indexOf('}', open)
                if (open < 0 || close < 0) {
                    regex.append(Regex.escape(rest))
                    break
                }
                if (open > 0) regex.append(Regex.escape(rest.substring(0, open)))
                val spec = rest.substring(open + 1, close)
                names.add(spec.substringAfter('|'))
                regex.append(
                    when (spec.substringBefore('|', "")) {
                        "d" -> "(\\d+)"
                        "s" -> "([^/]*\\D[^/]*)"
                        else -> "([^/]+)"
                    }
                )
                rest = rest.substring(close + 1)
            }
            Regex(regex.toString(), RegexOption.IGNORE_CASE)
        }

        override fun onMatch(matchResult: UrlMatchResult) {
            accept(matchResult)
        }

        override fun performMatch(uri: Uri): UrlMatchResult? {
            if (requiredQueryParams.any { uri.getQueryParameter(it) == null }) return null
            val path = uri.pathSegments
            if (path.size != segments.size) return null
            val params = mutableMapOf<String, String>()
            var index = 0
            segments.zip(path).forEach { (regex, actual) ->
                val match = regex.matchEntire(actual) ?: return null
                match.groupValues.drop(1).forEach { value ->
                    val name = names[index++]
                    if (name != "_") params[name] = value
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
