package nz.co.fenrevel.wrapper.network.okhttp.authMethod

import kotlinx.coroutines.runBlocking
import nz.co.fenrevel.wrapper.auth.AuthService
import okhttp3.Request

class AuthServiceMethod(private val authService: AuthService): AuthMethod {

    /**
     * Creates the right authorization header to pass in requests: a Bearer token when authorized,
     * otherwise an OAuth header with the consumer credentials
     */
    override fun authorize(builder: Request.Builder, request: Request) {
        if (authService.isAuthorized()) {
            // Blocks the calling OkHttp thread until the suspend call returns a token.
            val token = runBlocking {
                authService.retrieveFreshAccessToken()
            }
            // A null token leaves the request without an Authorization header.
            token?.let {
                builder.header("Authorization", "Bearer $it")
            }
        } else {
            // PLAINTEXT signature is the consumer secret plus a trailing "&", meaning an empty
            // token secret.
            val header =
                "OAuth oauth_consumer_key=\"${authService.config.consumerKey}\", " +
                        "oauth_signature_method=\"PLAINTEXT\", " +
                        "oauth_signature=\"${authService.config.consumerSecret}&\""
            builder.header("Authorization", header)
        }
    }
}
