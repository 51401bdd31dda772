/*
 * Holds the app preferences and an Android keystore handle; the keystore instance is fetched only
 * on first access.
 */
package nz.co.fenrevel.fenrevel.feature.registration

import java.security.KeyStore
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences

class RegistrationEncryptionHelper(private val appPreferences: AppPreferences) {

    private val keyStore: KeyStore by lazy {
        KeyStore.getInstance("AndroidKeyStore")
    }

}
