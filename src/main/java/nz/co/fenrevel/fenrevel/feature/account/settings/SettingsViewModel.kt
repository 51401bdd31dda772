/*
 * Backs the fingerprint part of a settings screen. init works out from the helper and the stored
 * preference whether the section is shown, whether it can be used and whether it is switched on.
 * setFingerprintAuthentication then writes each real change to preferences and to the live data.
 * Before init runs, fingerprintEnabled holds null, so a first toggle is always written through.
 */
package nz.co.fenrevel.fenrevel.feature.account.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import nz.co.fenrevel.common.mvp.util.ResourceResolver
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences
import nz.co.fenrevel.fenrevel.util.FingerprintHelper

class SettingsViewModel(
    private val fingerprintHelper: FingerprintHelper?,
    private val appPreferences: AppPreferences
) : ViewModel() {

    val showFingerprintSection = MutableLiveData<Boolean>()

    val fingerprintAvailable = MutableLiveData<Boolean>()

    val fingerprintEnabled = MutableLiveData<Boolean>()

    private var fingerprintDisabledReason: String? = null

    fun init(resourceResolver: ResourceResolver) {
        // The section is shown whenever the hardware exists, even if the helper reports it
        // unavailable; it then appears as unavailable and off.
        showFingerprintSection.value = fingerprintHelper != null && FingerprintHelper.isHardwarePresent()

        // A null helper counts as unavailable, so the stored preference is not read and enabled is
        // forced false.
        if (fingerprintHelper == null || !fingerprintHelper.isAvailable()) {
            fingerprintDisabledReason = resourceResolver.getString(R.string.fingerprint_setting_not_available)
            fingerprintAvailable.value = false
            fingerprintEnabled.value = false
        } else {
            fingerprintDisabledReason = null
            fingerprintAvailable.value = true
            fingerprintEnabled.value = appPreferences.isFingerprintEnabled()
        }
    }

    fun setFingerprintAuthentication(enable: Boolean) {
        // Compares against the current value, which this method keeps in step with the stored
        // preference, so a repeated toggle to the same state is skipped.
        if (enable == fingerprintEnabled.value) {
            return
        }

        // The preference is stored before the live data changes, so observers only see a value
        // already persisted.
        appPreferences.setFingerprintEnabled(enable)
        fingerprintEnabled.value = enable

        // if disabling remove all stored data
        if (!enable) {
            fingerprintHelper?.clear()
        }
    }
}
