/*
 * Hosts QuickRelistPriceDropFragment in a bottom sheet and turns its result into navigation.
 * newInstance stores the listing and navigation manager in fields, puts the listing into
 * arguments, and sets the child content. onViewCreated opens the sheet half expanded and listens
 * on the child fragment manager for the price-drop result. start shows the sheet and logs the
 * failure when the manager will not accept it.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.summary

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.logging.api.LogUtil
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.fragment.listings.ListingFragment
import nz.co.fenrevel.fenrevel.manager.SellItemNavigationManager
import nz.co.fenrevel.watchlist.ui.createcollection.view.StartableFragment
import nz.co.fenrevel.wrapper.model.Listing
import nz.norbenex.FragmentContainerBottomSheet

@Instrumented
class QuickRelistPriceDropBottomSheetFragment : FragmentContainerBottomSheet(),
    StartableFragment {
    var sellItemNavigationManager: SellItemNavigationManager? = null
    var initialListing: Listing? = null

    companion object {
        fun newInstance(
            listing: Listing?,
            sellItemNavigationManager: SellItemNavigationManager?
        ): StartableFragment {
            val fragment = QuickRelistPriceDropBottomSheetFragment().apply {
                initialListing = listing
                this.sellItemNavigationManager = sellItemNavigationManager
                arguments = bundleOf("bundlePriceDropListing" to listing)
                setContent(
                    QuickRelistPriceDropFragment.newInstance(listing),
                    "QuickRelistPriceDropBottomSheetFragment",
                    true
                )
            }

            return fragment
        }
    }

    /**
     * Sets the title and hides the footer in onCreate, before the view is built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText(getString(R.string.summary_quick_relist))
        setShowFooter(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast requires the dialog to be a BottomSheetDialog. Any other type throws
        // ClassCastException.
        val bottomSheetDialog = dialog as BottomSheetDialog
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED

        // The relist flag wins: when it is true and initialListing is set, the manager launches
        // relist. Otherwise a non-null listing id opens ListingFragment. When the flag is true but
        // initialListing is null, nothing opens.
        childFragmentManager.setFragmentResultListener("result_key_quick_relist_price_drop", this) { _, bundle ->
            val isNavigateToKoruEditAndReList = bundle.getBoolean(
                "bundle_key_is_navigate_to_koru_edit_and_re_list", false
            )
            val listingId = bundle.getString("bundle_key_listing_id")
            try {
                if (isNavigateToKoruEditAndReList) {
                    initialListing?.let {
                        sellItemNavigationManager?.launchRelist(
                            requireActivity(), it
                        )
                    }
                } else if (listingId != null) {
                    ListingFragment.start(requireActivity(), listingId)
                }
            } finally {
                onDismiss()
            }
        }
    }

    override fun start(fragmentManager: FragmentManager) {
        // show commits a fragment transaction, which throws IllegalStateException after the
        // manager has saved its state. That case is logged and the sheet is not shown.
        try {
            show(fragmentManager, "QuickRelistPriceDropBottomSheetFragment")
        } catch (e: IllegalStateException) {
            LogUtil.log(Log.ERROR, "QuickRelistPriceDropBottomSheetFragment", "Unable to start")
        }
    }
}
