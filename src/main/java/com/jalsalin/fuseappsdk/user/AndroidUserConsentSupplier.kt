/*
 * Reads IAB consent values that a consent tool stores in SharedPreferences and turns them into
 * GDPR, CCPA and consent checks. It registers itself for preference changes at construction.
 * Changes to the purpose consents or GDPR-applies keys are passed on to the added listeners, but
 * changes to the US privacy string are not.
 */
package com.jalsalin.fuseappsdk.user

import android.content.SharedPreferences
import com.jalsalin.mobile.shared.user.UserConsentSupplier
import com.jalsalin.mobile.shared.user.UserConsentSupplier.Listener

class AndroidUserConsentSupplier(private val preferences: SharedPreferences) : UserConsentSupplier,
    SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Being a set, it ignores a listener that was already added. No remove method exists.
     */
    private val listeners = mutableSetOf<Listener>()

    init {
        preferences.registerOnSharedPreferenceChangeListener(this)
    }

    val purposeConsents: String?
        get() = preferences.getString(IABTCF_PurposeConsents, null)

    val usPrivacyString: String?
        get() = preferences.getString(IABUSPrivacy_String, null)

    override fun isCCPA(): Boolean {
        // Only the presence of the US privacy string counts; its content is not read.
        return usPrivacyString != null
    }

    override fun isGDPR(): Boolean {
        return try {
            preferences.getString(IABTCF_gdprApplies, "0") == "1"
        } catch (_: ClassCastException) {
            // The GDPR-applies value may be stored as an int instead of a string, so a
            // ClassCastException falls back to reading it as an int.
            preferences.getInt(IABTCF_gdprApplies, 0) == 1
        }
    }

    fun hasPurposeConsent(index: Int): Boolean? {
        // The index is zero-based: for "0110", index 0 gives false and index 1 gives true. An
        // index past the end, or any other character, gives null.
        val consents = purposeConsents ?: return null
        if (consents.isEmpty() || consents.length <= index) {
            return null
        }

        return when (consents[index]) {
            '1' -> true
            '0' -> false
            else -> null
        }
    }

    fun hasUserConsent(): Boolean {
        if (isGDPR()) {
            // Under GDPR, consent requires purpose 1 (index 0) to be exactly '1'. A missing string
            // counts as no consent.
            return hasPurposeConsent(0) == true
        }

        return true
    }

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    private fun notifyListeners() {
        listeners.forEach { it.onUserConsentDidChange() }
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if (key == IABTCF_PurposeConsents || key == IABTCF_gdprApplies) {
            notifyListeners()
        }
    }

    companion object {
        private const val IABTCF_PurposeConsents = "IABTCF_PurposeConsents"
        private const val IABTCF_gdprApplies = "IABTCF_gdprApplies"
        private const val IABUSPrivacy_String = "IABUSPrivacy_String"
    }
}
