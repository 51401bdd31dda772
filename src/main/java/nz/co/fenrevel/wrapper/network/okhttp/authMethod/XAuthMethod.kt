/*
 * Builds an OAuth PLAINTEXT Authorization header from fixed consumer credentials and token values
 * read through providers on each call, adding it only when the request has none.
 */
package nz.co.fenrevel.wrapper.network.okhttp.authMethod

import okhttp3.Request

internal class XAuthMethod(private val consumerKey: String,
                           private val consumerSecret: String,
                           private val tokenKeyProvider: () -> String?,
                           private val tokenSecretProvider: () -> String?): AuthMethod {

    override fun authorize(builder: Request.Builder, request: Request) {
        val tokenKey = tokenKeyProvider()
        val secretKey = tokenSecretProvider()

        // Both token parts must be non-null; a key without a secret gives the consumer-only
        // header.
        val header = if (tokenKey == null || secretKey == null) {
            "OAuth oauth_consumer_key=\"$consumerKey\", " +
                    "oauth_signature_method=\"PLAINTEXT\", " +
                    "oauth_signature=\"$consumerSecret&\""
        } else {
            "OAuth oauth_consumer_key=\"$consumerKey\", " +
                    "oauth_token=\"$tokenKey\", " +
                    "oauth_signature_method=\"PLAINTEXT\", " +
                    "oauth_signature=\"$consumerSecret&$secretKey\""
        }

        // An existing Authorization header on the request is kept.
        if (request.header("Authorization") == null) {
            builder.header("Authorization", header)
        }
    }
}
