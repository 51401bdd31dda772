/*
 * Persists the appraisal form's fields in a preferences DataStore and reads them back. Saving runs
 * as one DataStore edit, writing a field only when it has text; reading takes the first snapshot
 * of the data flow and maps each key into a Fields value.
 */
package nz.co.fenrevel.enquiryform.data.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

/**
 * The appraisal form's last sent fields, kept to fill the form next time. The contact fields are
 * shared by every listing; the comment is kept per comment key.
 */
class AppraisalEnquiryFormFields(private val dataStore: DataStore<Preferences>) {

    /**
     * All nullable, because a read returns null for any key never written.
     */
    data class Fields(
        val firstName: String?,
        val lastName: String?,
        val emailAddress: String?,
        val phoneNumber: String?,
        val propertyAddress: String?,
        val comment: String?,
    )

    /**
     * Blank input never erases saved data: saving an empty first name after a non-empty one keeps
     * the earlier name.
     */
    suspend fun saveFields(fields: Fields, commentKey: String) {
        dataStore.edit { preferences ->
            preferences.putStringIfNotEmpty(FIRST_NAME, fields.firstName)
            preferences.putStringIfNotEmpty(LAST_NAME, fields.lastName)
            preferences.putStringIfNotEmpty(EMAIL_ADDRESS, fields.emailAddress)
            preferences.putStringIfNotEmpty(PHONE_NUMBER, fields.phoneNumber)
            preferences.putStringIfNotEmpty(PROPERTY_ADDRESS, fields.propertyAddress)
            // The comment key becomes a prefix, so key "123" stores under "123_appraisal_comment",
            // apart from every other key's comment.
            preferences.putStringIfNotEmpty("${commentKey}_appraisal_comment", fields.comment)
        }
    }

    /**
     * Fields never saved come back as null.
     */
    suspend fun retrieveFields(commentKey: String): Fields =
        dataStore.data.first().let {
            // Positional arguments, so their order must match the Fields constructor.
            Fields(
                it[stringPreferencesKey(FIRST_NAME)],
                it[stringPreferencesKey(LAST_NAME)],
                it[stringPreferencesKey(EMAIL_ADDRESS)],
                it[stringPreferencesKey(PHONE_NUMBER)],
                it[stringPreferencesKey(PROPERTY_ADDRESS)],
                it[stringPreferencesKey("${commentKey}_appraisal_comment")],
            )
        }

    /**
     * Skips both null and empty strings; whitespace-only text is still stored, as isNullOrEmpty
     * does not trim.
     */
    private fun MutablePreferences.putStringIfNotEmpty(key: String, value: String?) {
        if (!value.isNullOrEmpty()) {
            this[stringPreferencesKey(key)] = value
        }
    }

    /**
     * These names are the stored keys; renaming one leaves earlier saved values under the old
     * name, unread.
     */
    private companion object {
        const val FIRST_NAME = "appraisal_enquiry_first_name"
        const val LAST_NAME = "appraisal_enquiry_last_name"
        const val EMAIL_ADDRESS = "appraisal_enquiry_email_address"
        const val PHONE_NUMBER = "appraisal_enquiry_phone_number"
        const val PROPERTY_ADDRESS = "appraisal_enquiry_property_address"
    }
}
