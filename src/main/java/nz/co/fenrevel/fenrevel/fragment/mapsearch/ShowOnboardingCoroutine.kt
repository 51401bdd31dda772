package nz.co.fenrevel.fenrevel.fragment.mapsearch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nz.co.fenrevel.fenrevel.fragment.mapsearch.ui.MapSearchOnboardingDialog

/**
 * Shows onboarding to user on first use; dismissing the onboarding dialog
 * then saves in [appPreferences] that it was viewed.
 */
internal suspend fun MapSearchUIComponent.showOnboardingCoroutine() {
    if (!appPreferences.getMapSearchOnboardingViewed()) {
        MapSearchOnboardingDialog().apply {
            // The dialog cannot be cancelled, so dismissing it is the path that saves the flag.
            isCancelable = false
            // Pending transactions are executed so the dialog exists before its dismiss listener
            // is attached.
            show(fragment.childFragmentManager, "onboarding_mapsearch_dialog")
            fragment.childFragmentManager.executePendingTransactions()
            // The viewed flag is only saved on dismiss, so a dialog never dismissed shows again
            // next time.
            this.dialog?.setOnDismissListener {
                scope.launch(Dispatchers.IO) {
                    appPreferences.setMapSearchOnboardingViewed(true)
                }
                dismiss()
            }
        }
    }
}
