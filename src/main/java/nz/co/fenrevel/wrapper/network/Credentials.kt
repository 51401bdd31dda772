package nz.co.fenrevel.wrapper.network

/**
 * The consumer key and secret that identify the app to the API.
 */
interface Credentials {
    val consumerKey: String
    val consumerSecret: String
}
