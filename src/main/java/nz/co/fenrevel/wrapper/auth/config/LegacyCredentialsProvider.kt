package nz.co.fenrevel.wrapper.auth.config

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The access token key and secret of the legacy (OAuth 1) sign-in, read when asked so a change is
 * seen at once. Members signed in that way are served with them until the auth service signs them
 * in again.
 */
@Instrumented
class LegacyCredentialsProvider(
    val getTokenKey: () -> String,
    val getTokenSecret: () -> String
) {
    /** True when both the key and the secret are set. */
    fun areValid(): Boolean = getTokenKey().isNotBlank() && getTokenSecret().isNotBlank()
}
