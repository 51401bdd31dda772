/*
 * Persists enquiry form fields in a Preferences DataStore and reads them back, blocking the
 * calling thread for each operation. The contact fields use fixed keys shared by every enquiry,
 * while the comment is keyed by a caller-supplied prefix. saveFields sends all writes through one
 * edit call via saveValues, and retrieveFields builds Fields from the first emitted snapshot.
 */
package nz.co.fenrevel.propertylistingdetails.viewingtracker.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class PropertyEnquiryFormFields(private val dataStore: DataStore<Preferences>) {

    data class Fields(
        val firstName: String?,
        val lastName: String?,
        val emailAddress: String?,
        val phoneNumber: String?,
        val comment: String?
    )

    /**
     * Stores the contact fields under shared keys and the comment under a key derived from [commentKey].
     */
    fun saveFields(fields: Fields, commentKey: String) {
        /**
         * runBlocking holds the caller until the edit has been committed.
         */
        runBlocking {
            dataStore.saveValues { preferences ->
                preferences.putStringIfNotEmpty("vt_enquiry_first_name", fields.firstName)
                preferences.putStringIfNotEmpty("vt_enquiry_last_name", fields.lastName)
                preferences.putStringIfNotEmpty("vt_enquiry_email_address", fields.emailAddress)
                preferences.putStringIfNotEmpty("vt_enquiry_phone_number", fields.phoneNumber)
                // The comment key is the prefix plus a suffix, so a commentKey of "abc" is stored
                // under "abc_comment".
                preferences.putStringIfNotEmpty("${commentKey}_comment", fields.comment)
            }
        }
    }

    private suspend fun DataStore<Preferences>.saveValues(
        onSaveFields: (MutablePreferences) -> Unit
    ) {
        // All writes made inside this one edit block are applied together as a single transaction.
        edit {
            onSaveFields.invoke(it)
        }
    }

    fun retrieveFields(commentKey: String): Fields {
        return runBlocking {
            // first() takes the current snapshot and stops collecting, so the read returns instead
            // of waiting for further updates.
            dataStore.data.first().let {
                Fields(
                    it.getStringValue("vt_enquiry_first_name"),
                    it.getStringValue("vt_enquiry_last_name"),
                    it.getStringValue("vt_enquiry_email_address"),
                    it.getStringValue("vt_enquiry_phone_number"),
                    it.getStringValue("${commentKey}_comment"),
                )
            }
        }
    }

    private fun Preferences.getStringValue(key: String): String? {
        // Returns null when the key has never been stored.
        return this[stringPreferencesKey(key)]
    }

    private fun MutablePreferences.putStringIfNotEmpty(key: String, value: String?) {
        // Only a null value is skipped, leaving any earlier stored value in place; an empty string
        // is still written.
        value?.let {
            this[stringPreferencesKey(key)] = it
        }
    }
}
