/*
 * Keeps delivery instructions and a phone number in an encrypted SharedPreferences file, with key
 * names encrypted by AES256-SIV and values by AES256-GCM under an AES256-GCM master key. The
 * master key and the preferences object are both lazy, so nothing touches the keystore or disk
 * until a getter or setter first runs. Saves use apply, which returns before the data is written,
 * while the logout wipe uses commit and writes synchronously.
 */
package nz.co.fenrevel.fenrevel.manager.apppreferences

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class StoredEncryptedAppPreferences(private val context: Context) : EncryptedAppPreferences {

    private val masterKey by lazy {
        MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
    }

    private val sharedPreferences by lazy {
        EncryptedSharedPreferences.create(
            context,
            SHARED_PREF_FILE,
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        )
    }

    override suspend fun getSavedDeliveryInstructions(): String? {
        return sharedPreferences.getString(PREF_DELIVERY_INSTRUCTION_KEY, null)
    }

    override suspend fun saveDeliveryInstructions(instructions: String?) {
        // Passing null removes the entry, because SharedPreferences treats putString with a null
        // value as remove.
        sharedPreferences.edit().putString(PREF_DELIVERY_INSTRUCTION_KEY, instructions).apply()
    }

    override suspend fun getSavedPhoneNumber(): String? {
        return sharedPreferences.getString(PREF_GADGET_PHONE_NUMBER_KEY, null)
    }

    override suspend fun savePhoneNumber(number: String?) {
        sharedPreferences.edit().putString(PREF_GADGET_PHONE_NUMBER_KEY, number).apply()
    }

    @SuppressLint("ApplySharedPref")
    override suspend fun clearAllOnLogout() {
        // The lint suppression allows commit here, so the wipe is finished before the caller
        // continues.
        sharedPreferences.edit().clear().commit()
    }

    private companion object {
        const val SHARED_PREF_FILE = "encrypted_shared_prefs"
        const val PREF_DELIVERY_INSTRUCTION_KEY = "delivery_instructions"
        const val PREF_GADGET_PHONE_NUMBER_KEY = "phone_number"
    }
}
