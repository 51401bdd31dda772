package nz.co.fenrevel.wrapper.network

/**
 * The sign-in (OpenID) server that goes with an API environment: production for the production
 * API, the test server for every other one.
 */
sealed class AuthEnvironment(val serverDomain: String) {

    object Production : AuthEnvironment("https://auth.shop.example")

    object Test : AuthEnvironment("https://auth.test.sandbox-app.example")

    companion object {
        fun forEnvironment(environment: ApiEnvironment): AuthEnvironment =
            if (environment == Environment.PROD) Production else Test
    }
}
