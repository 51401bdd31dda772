/*
 * Hosts the manage-collection screen inside a bottom sheet dialog. newInstance stores the settings
 * in the arguments and hands a ManageCollectionFragment to the container. onCreate reads those
 * settings back to pick the title, and onViewCreated opens the sheet half expanded. Callers show
 * it through start, and on dismissal it posts an empty result to its parent fragment manager.
 */
package nz.co.fenrevel.watchlist.ui.managecollection.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.watchlist.R
import nz.co.fenrevel.watchlist.api.model.WatchlistState
import nz.co.fenrevel.watchlist.ui.createcollection.view.StartableFragment
import nz.norbenex.FragmentContainerBottomSheet

@Instrumented
class ManageCollectionBottomSheet : FragmentContainerBottomSheet(), StartableFragment {

    companion object {
        fun newInstance(
            listOfWatchlistState: List<WatchlistState>,
            manageCollectionSettings: ManageCollectionSettings
        ): StartableFragment {
            val fragment = ManageCollectionBottomSheet()
            // onCreate reads the settings back from the arguments under this key. Without them,
            // the non-null cast there fails.
            fragment.arguments = bundleOf("bundleKeyManageSettings" to manageCollectionSettings)
            val manageCollectionFragment = ManageCollectionFragment.newInstance(
                listOfWatchlistState,
                manageCollectionSettings
            )
            fragment.setContent(
                manageCollectionFragment,
                "ManageCollectionBottomSheet",
                true
            )
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val manageCollectionSettings = arguments?.getSerializable(
            "bundleKeyManageSettings"
        ) as ManageCollectionSettings
        // Settings equal to ManageCollectionType.SINGLE get the manage title, and every other
        // value gets the add-to-a-list title.
        setTitleText(
            getString(
                if (manageCollectionSettings == ManageCollectionType.SINGLE) {
                    R.string.manage_collection_bottom_sheet_title
                } else {
                    R.string.add_to_a_list_bottom_sheet_title
                }
            )
        )
        setShowFooter(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        // With this as lifecycle owner, results reach the listener only while the sheet is at
        // least started, and the listener is removed when the sheet is destroyed.
        childFragmentManager.setFragmentResultListener(
            "bulk_action_request_result_key",
            this
        ) { _, _ ->
            // Result is ignored here
        }
    }

    override fun onDismiss(dialogInterface: DialogInterface) {
        super.onDismiss(dialogInterface)
        // Listeners on the parent manager under this key are told each time the sheet is
        // dismissed.
        parentFragmentManager.setFragmentResult("manage_sheet_dismissed_key", Bundle())
    }

    override fun start(fragmentManager: FragmentManager) {
        // If show throws IllegalStateException, the sheet is not shown and start returns normally.
        try {
            show(fragmentManager, "ManageCollectionBottomSheet")
        } catch (e: IllegalStateException) {
        }
    }
}
