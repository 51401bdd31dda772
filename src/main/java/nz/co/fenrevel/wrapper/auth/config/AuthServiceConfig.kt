package nz.co.fenrevel.wrapper.auth.config

import okhttp3.logging.HttpLoggingInterceptor

/**
 * The auth service configuration
 */
data class AuthServiceConfig(
        /**
         * The client id
         */
        val client: String,

        /**
         * For Android it will be the package name ending with '://'
         */
        val redirectUri: String,

        /**
         * The consumer key and consumer secret identifying the calling application.
         */
        val consumerKey: String,
        val consumerSecret: String,

        /**
         * Whether debugging output is enabled.
         */
        val debuggingEnabled: Boolean,

        /**
         *  The default redirect timeout in milliseconds.
         */
        val defaultRedirectTimeoutMillis: Long = 5000,

        /**
         *  The default retrieve access token timeout in milliseconds.
         */
        val defaultRetrieveAccessTokenTimeoutMillis: Long = 30000,

        /**
         * The end session endpoint URL.
         */
        val endSessionUrl: String,
        val scopes: List<String>,

        /**
         * The HTTP logging level.
         */
        val logLevel: HttpLoggingInterceptor.Level = HttpLoggingInterceptor.Level.NONE
) {
}
