/*
 * Maps an API URL to one of a fixed set of backend environments, each pairing a host pattern with
 * the GraphQL endpoint to use. The factory honours a server system property first, then tests the
 * parsed host against candidates in list order, falling back to Staging for empty, unparseable or
 * unmatched input. The two host-built variants rebuild their endpoint from parts captured out of
 * the host, and give an empty string when nothing is captured.
 */
package nz.co.fenrevel.koru

import java.net.URL

sealed class KoruEnvironment {
    companion object {

        /**
         * Creates a [KoruEnvironment] from a specified API URL, or the server the system property
         * `fenrevel.server.url` names when it is set.
         *
         * @param apiUrl GraphQL API URL
         * @return selected Koru environment
         */
        fun create(apiUrl: String): KoruEnvironment =
            System.getProperty("fenrevel.server.url")?.let { Server(it) } ?: when {
                apiUrl.isEmpty() -> Staging
                else -> {
                    // A malformed URL throws inside runCatching and becomes null here, so it falls
                    // back to Staging rather than failing.
                    val host = runCatching { URL(apiUrl).host }.getOrNull()
                    when (host) {
                        null -> Staging
                        else -> {
                            val test = KoruTest(host = host)
                            val custom = Custom(host = host)
                            // find returns the first match, so the fixed objects win over the
                            // general patterns. For example,
                            // "api.koru-test1.test.sandbox-app.example" gives KoruTest1, while
                            // "api.koru-testab.test.sandbox-app.example" falls through to the
                            // KoruTest candidate.
                            listOf(Prod, Staging, Test2H, KoruTest1, KoruTest2, test, custom).find { it.matches(host) } ?: Staging
                        }
                    }
                }
            }
    }

    protected abstract val regexPattern: Regex
    /**
     * matches needs the whole host to fit the pattern, so a host with an extra prefix or suffix
     * does not match.
     */
    protected fun matches(host: String): Boolean = regexPattern.matches(host)

    abstract val url: String

    data object Prod : KoruEnvironment() {
        override val regexPattern = Regex("api\\.shop\\.example", RegexOption.IGNORE_CASE)
        override val url: String = "https://api.shop.example/graphql"
    }

    data object Staging : KoruEnvironment() {
        override val regexPattern = Regex("api\\.stage\\.shop\\.example", RegexOption.IGNORE_CASE)
        override val url: String = "https://koru.stg.app.bazaar.example/graphql"
    }

    data object Test2H : KoruEnvironment() {
        override val regexPattern = Regex("api\\.test2h\\.shop\\.example", RegexOption.IGNORE_CASE)
        override val url: String = "https://api.test2h.shop.example/graphql"
    }

    data object KoruTest1 : KoruEnvironment() {
        override val regexPattern = Regex("api\\.koru-test1\\.test\\.sandbox-app\\.example", RegexOption.IGNORE_CASE)
        override val url: String = "https://koru.tst1.app.bazaar.example/graphql"
    }

    data object KoruTest2 : KoruEnvironment() {
        override val regexPattern = Regex("api\\.koru-test2\\.test\\.sandbox-app\\.example", RegexOption.IGNORE_CASE)
        override val url: String = "https://koru.tst2.app.bazaar.example/graphql"
    }

    class KoruTest(
        private val host: String,
    ) : KoruEnvironment() {

        override val regexPattern =
            Regex(
                pattern = "api\\.koru-test([a-zA-Z0-9]+)\\.test\\.sandbox-app\\.example",
                option = RegexOption.IGNORE_CASE,
            )

        /**
         * This is computed once at construction from host, even when host does not fit
         * regexPattern.
         */
        override val url = constructKoruTestUrl()

        private fun constructKoruTestUrl(): String {
            val regex = Regex("koru-test([a-zA-Z0-9]+)", RegexOption.IGNORE_CASE)
            val matchResult = regex.find(input = host)
            // An empty string is returned when the host holds no instance name; like the match in
            // create, this pattern ignores case.
            val koruInstanceName = matchResult?.groupValues?.get(1) ?: return ""

            return "https://koru.tst$koruInstanceName.app.bazaar.example/graphql"
        }
    }

    class Custom(
        private val host: String,
    ) : KoruEnvironment() {

        /**
         * The optional "api." prefix lets both "api.foo..." and "foo..." hosts match. Group 2
         * cannot contain dots, so the prefix never ends up inside the environment name.
         */
        override val regexPattern =
            Regex(
                pattern = "(api\\.)?([a-zA-Z0-9\\-]+)\\.test\\.sandbox-(app|work|xyz)\\.example",
                option = RegexOption.IGNORE_CASE,
            )

        override val url: String
            get() = constructCustomUrl()

        // Rebuilds the API URL from the environment name (group 2) and suffix (group 3) of the host
        private fun constructCustomUrl(): String {
            val matchResult = regexPattern.find(input = host)
            val environmentName = matchResult?.groups?.get(2)?.value
            val tld = matchResult?.groups?.get(3)?.value
            return if (environmentName != null && tld != null) {
                "https://api.$environmentName.test.sandbox-$tld.example/graphql"
            } else {
                ""
            }
        }
    }

    /** The server at [serverUrl] (ending in "/"): GraphQL at its `graphql` path. */
    class Server(
        serverUrl: String,
    ) : KoruEnvironment() {
        /**
         * The host is escaped so that dots match literally. A malformed serverUrl makes the URL
         * constructor throw from this constructor.
         */
        override val regexPattern = Regex(Regex.escape(URL(serverUrl).host))
        override val url: String = "${serverUrl}graphql"
    }
}
