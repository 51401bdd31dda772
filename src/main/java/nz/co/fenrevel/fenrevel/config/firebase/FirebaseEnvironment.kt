/*
 * Names each Firebase environment with its JSON asset path; FirebaseApp ignores PRODUCTION's path
 * and uses resources.
 */
package nz.co.fenrevel.fenrevel.config.firebase

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class FirebaseEnvironment(val assetPath: String) {
    PRODUCTION(""),
    STAGING("config/google-services-staging.json"),
    SANDBOX("config/google-services-sandbox.json")
}
