/*
 * Declares suspend calls to save, read and clear on logout a nullable delivery-instructions string
 * and phone number.
 */
package nz.co.fenrevel.fenrevel.manager.apppreferences

interface EncryptedAppPreferences {

    suspend fun saveDeliveryInstructions(instructions: String?)
    suspend fun savePhoneNumber(number: String?)

    suspend fun getSavedDeliveryInstructions(): String?
    suspend fun getSavedPhoneNumber(): String?
    suspend fun clearAllOnLogout()
}
