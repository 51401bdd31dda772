package nz.co.fenrevel.search.api.util

import nz.co.fenrevel.search.api.provider.APIResponseStateProvider
import nz.co.fenrevel.search.api.ui.FilterDialogListener
import nz.co.fenrevel.search.info.api.SearchInfoProvider
import nz.norbenex.FragmentContainerBottomSheet

/**
 * A search filter dialog shown in a bottom sheet; when the sheet's back stack brings it to the top
 * again it is handed the sheet and the search's providers to refresh itself.
 */
interface GenericSearchFilterDialog {
    fun onResumeDialog(
        bottomSheet: FragmentContainerBottomSheet,
        apiResponseStateProvider: APIResponseStateProvider?,
        filterDialogListener: FilterDialogListener?,
        searchInfoProvider: SearchInfoProvider?
    )
}
