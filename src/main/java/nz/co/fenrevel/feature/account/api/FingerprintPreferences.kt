/*
 * Declares read-write fingerprint settings and an optional password cipher text, with one call to
 * clear them.
 */
package nz.co.fenrevel.feature.account.api

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface FingerprintPreferences {
    var isFingerprintEnabled: Boolean
    var showFingerprintEnabledPrompt: Boolean
    var passwordCipherText: String?
    fun clearFingerprintPreferences()
}
