/*
 * A search ads manager that only holds an event LiveData and an accessibility manager, and keeps
 * the interface's defaults for every other member, so it returns null or does nothing.
 */
package nz.co.fenrevel.fenrevel.feature.advertising.search.presentation

import android.view.accessibility.AccessibilityManager

import androidx.lifecycle.MutableLiveData

class EmptySearchAdsDelegate(
    override val adsViewEventLiveData: MutableLiveData<SearchAdViewEvent> = MutableLiveData(),
    private var accessibilityManager: AccessibilityManager? = null
) : SearchAdsManager {

    override fun setAccessibilityManager(accessibilityManager: AccessibilityManager?) {
        this.accessibilityManager = accessibilityManager
    }
}
