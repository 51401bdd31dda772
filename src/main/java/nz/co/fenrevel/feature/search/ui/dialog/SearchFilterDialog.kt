/*
 * Hands a bottom sheet and its nullable providers and listener to each filter dialog fragment
 * hosted in that sheet, and hands them over again whenever the sheet resumes or its child back
 * stack changes. attachFilterDialog only builds a SheetResumeObserver. That observer subscribes
 * itself to the sheet's lifecycle when constructed and delivers the values on ON_RESUME. It then
 * listens to the child fragment manager's back stack until ON_DESTROY removes it.
 */
package nz.co.fenrevel.feature.search.ui.dialog

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import nz.co.fenrevel.search.api.provider.APIResponseStateProvider
import nz.co.fenrevel.fenrevel.activity.dialog.FilterDialogListener
import nz.co.fenrevel.search.api.util.GenericSearchFilterDialog
import nz.co.fenrevel.search.info.api.SearchInfoProvider
import nz.norbenex.FragmentContainerBottomSheet

interface SearchFilterDialog : GenericSearchFilterDialog {
    companion object {
        @JvmStatic
        fun attachFilterDialog(
            bottomSheet: FragmentContainerBottomSheet,
            apiResponseStateProvider: APIResponseStateProvider?,
            filterDialogListener: FilterDialogListener?,
            searchInfoProvider: SearchInfoProvider?,
        ) {
            // The instance is not stored here; its init adds it to the sheet's lifecycle, which
            // keeps it referenced.
            SheetResumeObserver(
                bottomSheet,
                apiResponseStateProvider,
                filterDialogListener,
                searchInfoProvider
            )
        }
    }

    /**
     * Receives the same four values given to attachFilterDialog; the three providers may each be
     * null.
     */
    override fun onResumeDialog(
        bottomSheet: FragmentContainerBottomSheet,
        apiResponseStateProvider: APIResponseStateProvider?,
        filterDialogListener: FilterDialogListener?,
        searchInfoProvider: SearchInfoProvider?
    )

    // Re-delivers the sheet and its providers to the filter dialogs inside the sheet whenever it resumes
    // or its back stack changes.
    class SheetResumeObserver(
        private val bottomSheet: FragmentContainerBottomSheet,
        private val apiResponseStateProvider: APIResponseStateProvider?,
        private val filterDialogListener: FilterDialogListener?,
        private val searchInfoProvider: SearchInfoProvider?
    ) : FragmentManager.OnBackStackChangedListener, LifecycleObserver {

        init {
            // If the sheet is already resumed, the lifecycle replays the missed events, so
            // onResume runs at once.
            bottomSheet.lifecycle.addObserver(this)
        }

        private fun resumeDialogs() {
            // Only children implementing GenericSearchFilterDialog are kept; with none, nothing is
            // delivered.
            val filterFragments = bottomSheet.childFragmentManager.fragments.filterIsInstance<GenericSearchFilterDialog>()

            filterFragments.forEach { fragment ->
                if (fragment is SearchFilterDialog) {
                    fragment.onResumeDialog(
                        bottomSheet,
                        apiResponseStateProvider,
                        filterDialogListener,
                        searchInfoProvider
                    )
                } else {
                    fragment.onResumeDialog(
                        bottomSheet,
                        apiResponseStateProvider,
                        filterDialogListener,
                        searchInfoProvider
                    )
                }
            }
        }

        override fun onBackStackChanged() {
            resumeDialogs()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            // Stops back stack callbacks once the sheet is destroyed.
            bottomSheet.childFragmentManager.removeOnBackStackChangedListener(this)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            resumeDialogs()
            // Registered after the first delivery, so fragments pushed later while resumed also
            // get the values.
            bottomSheet.childFragmentManager.addOnBackStackChangedListener(this)
        }
    }
}
