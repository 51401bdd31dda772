package nz.co.fenrevel.fenrevel.activity.dialog.filter

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import nz.co.fenrevel.search.api.provider.APIResponseStateProvider
import nz.co.fenrevel.search.api.ui.FilterDialogListener
import nz.co.fenrevel.search.info.api.SearchInfoProvider
import nz.norbenex.FragmentContainerBottomSheet

interface SearchFilterDialog {

    /**
     * This method is called by the [FilterDialogLifecycleObserver] that this dialog should
     * register when it is displayed.
     */
    fun onResumeDialog(
            bottomSheet: FragmentContainerBottomSheet,
            apiResponseStateProvider: APIResponseStateProvider?,
            filterDialogListener: FilterDialogListener?,
            searchInfoProvider: SearchInfoProvider?)

    companion object {
        /**
         * Attach a [FilterDialogLifecycleObserver] to this [bottomSheet].
         */
        @JvmStatic
        fun attachFilterDialog(
                bottomSheet: FragmentContainerBottomSheet,
                apiResponseStateProvider: APIResponseStateProvider?,
                filterDialogListener: FilterDialogListener?,
                searchInfoProvider: SearchInfoProvider?) {
            // The observer keeps itself alive by registering with the bottom sheet's lifecycle, so
            // the instance need not be stored.
            FilterDialogLifecycleObserver(bottomSheet, apiResponseStateProvider, filterDialogListener, searchInfoProvider)
        }
    }

    /**
     * This class handles the lifecycle of a [SearchFilterDialog]. It makes sure that when
     * dialogs are resumed, if they implement [SearchFilterDialog], that
     * [onResumeDialog] is called.
     */
    private class FilterDialogLifecycleObserver(
            private val bottomSheet: FragmentContainerBottomSheet,
            private val apiResponseStateProvider: APIResponseStateProvider?,
            private val filterDialogListener: FilterDialogListener?,
            private val searchInfoProvider: SearchInfoProvider?
    ) : LifecycleObserver, FragmentManager.OnBackStackChangedListener {

        init {
            // Attach FilterDialogLifecycleObserver to bottomSheet.
            bottomSheet.lifecycle.addObserver(this)
            // Register FilterDialogLifecycleObserver with the ChildFragmentManager's
            // BackStackChangedListener once the bottomSheet is ready for input.
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            performResume()
            // The back stack listener is added on every resume but removed only on destroy; the
            // manager is given the same instance each time.
            bottomSheet.childFragmentManager.addOnBackStackChangedListener(this)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            // Removing here stops back stack changes from reaching this observer after the bottom
            // sheet is gone.
            bottomSheet.childFragmentManager.removeOnBackStackChangedListener(this)
        }

        override fun onBackStackChanged() {
            // A fragment pushed or popped inside the bottom sheet gets the same providers as on
            // resume, so a newly shown dialog is wired up without the sheet itself resuming.
            performResume()
        }

        private fun performResume() {
            // Every child fragment implementing SearchFilterDialog is resumed, not only the top
            // one.
            bottomSheet.childFragmentManager.fragments.filterIsInstance<SearchFilterDialog>()
                    .forEach {
                        it.onResumeDialog(
                                bottomSheet,
                                apiResponseStateProvider,
                                filterDialogListener,
                                searchInfoProvider)
                    }
        }
    }
}
