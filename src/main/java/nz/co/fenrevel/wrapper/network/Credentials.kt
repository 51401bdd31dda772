package nz.co.fenrevel.wrapper.network

/**
 * The consumer key and secret that identify the app to the API.
 */
interface Credentials {
    val consumerKey: String
    val consumerSecret: String

    /** The legacy OAuth token, for the deprecated SecurityInterceptor; none by default. */
    val token: String? get() = null

    /** The legacy OAuth token secret; none by default. */
    val tokenSecret: String? get() = null
}
