/*
 * Adds headers to outgoing OkHttp requests: a User-Agent on every request when one is configured
 * and, only for URLs under the environment's base URL, an OAuth PLAINTEXT Authorization header
 * from the stored credentials plus a client identifier header. The rebuilt request is then passed
 * down the chain.
 */
package nz.co.fenrevel.wrapper.util;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.IOException;

import nz.co.fenrevel.wrapper.network.ApiEnvironment;
import nz.co.fenrevel.wrapper.network.Credentials;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

@Deprecated
@Instrumented
public class SecurityInterceptor implements Interceptor {

    private final String userAgent;
    private final Credentials credentials;
    private final ApiEnvironment environment;
    private final String uniqueClientId;

    public SecurityInterceptor(final String userAgent,
                               final Credentials credentials,
                               final ApiEnvironment environment,
                               final String uniqueClientId) {
        this.userAgent = userAgent;
        this.credentials = credentials;
        this.environment = environment;
        this.uniqueClientId = uniqueClientId;
    }

    /**
     * The signature is the consumer secret and token secret joined by '&'. If either token part is
     * null, the two-legged form omits the token; e.g. key k and secret s give
     * oauth_signature="s&", while token t with secret ts adds oauth_token="t" and gives
     * oauth_signature="s&ts".
     */
    public static String getHeader(final String consumerKey,
                                   final String consumerSecret,
                                   final String oauthToken,
                                   final String oauthTokenSecret) {

        // Arguments are indexed: %1$s key, %2$s token, %3$s consumer secret, %4$s token secret;
        // the two-legged string ignores the second and fourth.
        return String.format(oauthToken == null || oauthTokenSecret == null
                // Two-Legged (no token)
                ? "OAuth "
                + "oauth_consumer_key=\"%1$s\", "
                + "oauth_signature_method=\"PLAINTEXT\", "
                + "oauth_signature=\"%3$s&\""
                // Three-Legged (uses token)
                : "OAuth "
                + "oauth_consumer_key=\"%1$s\", "
                + "oauth_token=\"%2$s\", "
                + "oauth_signature_method=\"PLAINTEXT\", "
                + "oauth_signature=\"%3$s&%4$s\"",
                consumerKey, oauthToken, consumerSecret, oauthTokenSecret);
    }

    @Override public okhttp3.Response intercept(final Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request.Builder builder = originalRequest.newBuilder();

        if (userAgent != null) {
            builder.header("User-Agent", userAgent);
        }

        // A plain string prefix check, so requests to any other URL get only the User-Agent.
        if (originalRequest.url().toString().startsWith(this.environment.getUrl())) {
            // only add API-related headers if the request matches the environment's API URL

            final String userSuppliedAuthHeader = originalRequest.header("Authorization");

            // An Authorization header already on the request is kept; one is built only when none
            // is present and both consumer values exist.
            if (userSuppliedAuthHeader == null && credentials.getConsumerKey() != null
                    && credentials.getConsumerSecret() != null) {
                // the `Authorization` header has not been set by the user, so let's set it

                builder.header("Authorization", getHeader(
                        credentials.getConsumerKey(),
                        credentials.getConsumerSecret(),
                        credentials.getToken(),
                        credentials.getTokenSecret()));
            }

            if (uniqueClientId != null) {
                // add our unique client identifier
                builder.header("X-FenreVel-UniqueClientId", uniqueClientId);
            }
        }

        Request request = OkHttp3Instrumentation.build(builder);
        return chain.proceed(request);
    }
}
