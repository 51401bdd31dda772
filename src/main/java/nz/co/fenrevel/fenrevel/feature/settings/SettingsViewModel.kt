/*
 * Holds the fingerprint state the settings screen observes: whether to show the cell, whether
 * fingerprint can be used, and whether it is turned on. init fills all three from
 * FingerprintHelper and FingerprintPreferences, and setFingerprintAuthentication writes the user's
 * changes back.
 */
package nz.co.fenrevel.fenrevel.feature.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.common.mvp.util.ResourceResolver
import nz.co.fenrevel.feature.account.api.FingerprintPreferences
import nz.co.fenrevel.feature.account.fingerprint.helper.FingerprintHelper
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences

@Instrumented
class SettingsViewModel @Inject constructor(
        private val fingerprintHelper: FingerprintHelper,
        private val appPreferences: AppPreferences,
        private val fingerprintPreferences: FingerprintPreferences,
) : ViewModel() {

    val showFingerprintSection: MutableLiveData<Boolean> = MutableLiveData()

    val fingerprintAvailable: MutableLiveData<Boolean> = MutableLiveData()

    val fingerprintEnabled: MutableLiveData<Boolean> = MutableLiveData()

    private var fingerprintDisabledReason: String? = null

    /**
     * When fingerprint is unavailable, both availability and the enabled flag are set false
     * whatever the stored preference says.
     */
    fun init(resourceResolver: ResourceResolver) {
        showFingerprintSection.value = fingerprintHelper.isHardwarePresent()

        if (!fingerprintHelper.isAvailable()) {
            fingerprintDisabledReason = resourceResolver.getString(R.string.fingerprint_setting_not_available)
            fingerprintAvailable.value = false
            fingerprintEnabled.value = false
            return
        }

        fingerprintDisabledReason = null
        fingerprintAvailable.value = true

        fingerprintEnabled.value = fingerprintPreferences.isFingerprintEnabled
    }

    fun setFingerprintAuthentication(enable: Boolean) {
        // Ignores a value equal to the current one, so when the switch echoes the value init set,
        // nothing is written; turning it off also calls fingerprintHelper.clear().
        if (enable != fingerprintEnabled.value) {
            fingerprintPreferences.isFingerprintEnabled = enable
            fingerprintEnabled.value = enable

            if (!enable) {
                fingerprintHelper.clear()
            }
        }
    }

}
