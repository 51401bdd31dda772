package nz.co.fenrevel.wrapper.network

import android.net.Uri

/**
 * Represents an environment that TMApi can point to.
 * @see CuteEnvironment
 * @see Environment
 */
interface ApiEnvironment {

    /** URL to the API endpoint of this environment. */
    val url: String

    /** A human-readable label for this environment. */
    val label: String

    /** A URL of the corresponding website for this environment. */
    val websiteUrl: String

    /**
     * toString must produce a string that fromString accepts, since the stored preference value is
     * written with toString and read back with fromString.
     */
    override fun toString(): String

    companion object {

        /** The default API environment. */
        val default: ApiEnvironment = Environment.PROD

        /**
         * Caches every resolved URL, so repeated lookups return the same instance; the map is
         * unsynchronized and grows without bound.
         */
        private val urlToEnvironment = mutableMapOf<String, ApiEnvironment>()

        /** Convert the string representation of an environment to an [ApiEnvironment] instance. */
        fun fromString(url: String): ApiEnvironment {
            return urlToEnvironment.getOrPut(url) {
                // Known Environment values win over scheme parsing; only an unmatched URL falls
                // through to Uri parsing.
                Environment.values().find { it.url == url }
                    ?: Uri.parse(url).let { uri ->
                        when (uri.scheme) {
                            "cute" -> {
                                CuteEnvironment.fromUri(uri)
                            }

                            else -> {
                                // Throwing inside getOrPut leaves nothing cached, so the same bad
                                // URL throws again on the next call.
                                throw IllegalArgumentException("Invalid environment URL '$url'")
                            }
                        }
                    }
            }
        }
    }
}
