/*
 * Exposes the fingerprint settings as properties whose reads and writes go through delegates
 * backed by AppPreferences. Each property is keyed by one of the string constants below.
 * clearFingerprintPreferences removes only the stored password ciphertext, so the enabled flag and
 * the prompt flag keep their values.
 */
package nz.co.fenrevel.fenrevel.feature.authentication.fingerprint

import androidx.datastore.preferences.core.stringPreferencesKey
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.account.api.FingerprintPreferences
import nz.co.fenrevel.preferences.api.AppPreferences
import nz.co.fenrevel.fenrevel.manager.apppreferences.legacydelegates.AppPreferenceBooleanString
import nz.co.fenrevel.fenrevel.manager.apppreferences.legacydelegates.BooleanAppPreference
import nz.co.fenrevel.fenrevel.manager.apppreferences.legacydelegates.StringAppPreferenceNullable

@Instrumented
internal class FenrevelFingerprintPreferences(
        private val preferences: AppPreferences
) : FingerprintPreferences {

    /**
     * These strings are the stored key names. Renaming one would leave values saved under the old
     * name unread.
     */
    private val KEY_FINGERPRINT_ENABLED = "fingerprint_enabled"
    private val KEY_FINGERPRINT_SHOW_ENABLE_PROMPT = "fingerprint_show_enable_prompt"
    private val KEY_FINGERPRINT_PASS_CIPHERTEXT = "fingerprint_ciphertext"

    /**
     * This is nullable, so it reads as null when nothing is stored under its key.
     */
    override var passwordCipherText by StringAppPreferenceNullable(
        appPreferences = preferences,
        keyValue = KEY_FINGERPRINT_PASS_CIPHERTEXT
    )

    override var isFingerprintEnabled by BooleanAppPreference(
        appPreferences = preferences,
        keyValue = KEY_FINGERPRINT_ENABLED
    )

    /**
     * Only the ciphertext key is removed here. isFingerprintEnabled and
     * showFingerprintEnabledPrompt are left unchanged.
     */
    override fun clearFingerprintPreferences() {
        preferences.removeValue(stringPreferencesKey(KEY_FINGERPRINT_PASS_CIPHERTEXT))
    }

    /**
     * This reads as true until a value has been stored, so the prompt shows by default.
     */
    override var showFingerprintEnabledPrompt by AppPreferenceBooleanString(
        appPreferences = preferences,
        keyValue = KEY_FINGERPRINT_SHOW_ENABLE_PROMPT,
        defaultValue = true
    )
}
