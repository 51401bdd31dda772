/*
 * Turns product-details view events into screen changes from the host fragment. Most events start
 * another screen through a single activity-result launcher that is registered at construction.
 * When a launched screen returns result code 162 with a listing id, the current fragment is popped
 * and that listing is opened instead. The activity is looked up from the fragment lazily, on first
 * use.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.ConfirmPurchaseFragment
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity
import nz.co.fenrevel.fenrevel.feature.navigation.FragmentNavigable
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation.FragmentNavigationViewEvent
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation.NavigateToBack
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation.NavigateToPurchaseScreen
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation.OpenListing
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation.OpenSellerDetails
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation.OpenSellerFeedback
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation.OpenSellerListings
import nz.co.fenrevel.fenrevel.fragment.StandardSearchContainerFragment
import nz.co.fenrevel.fenrevel.fragment.listings.ListingFragment
import nz.co.fenrevel.memberfeedback.MemberFeedbackFragment
import nz.co.fenrevel.memberprofile.api.model.MemberType
import nz.co.fenrevel.memberprofile.ui.MemberProfileFragment

class FragmentNavigation(
    val fragment: Fragment,
) {

    /**
     * requireActivity throws if the fragment is not attached, so nothing that reads this property
     * may run before attachment.
     */
    val fragmentActivity: FragmentActivity by lazy { fragment.requireActivity() }

    private lateinit var fragmentLauncher: ActivityResultLauncher<Intent>

    init {
        // Registration happens in init because the Activity Result API throws if
        // registerForActivityResult is called once the fragment is STARTED, so this object must be
        // built early in the fragment's life.
        fragmentLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            // 162 is the result code for "show this listing instead"
            if (result.resultCode == 162) {
                // A result with no id extra is ignored; purchaseId is optional and is passed on as
                // null when it is absent.
                result.data?.getStringExtra("id")?.let { listingId ->
                    val purchaseId = result.data?.getStringExtra("purchaseId")
                    pop(listingId, purchaseId)
                }
            }
        }
    }

    /**
     * One fragment is popped only when the activity implements FragmentNavigable; otherwise
     * nothing is popped and the listing still opens on top.
     */
    private fun pop(listingId: String, purchaseId: String?) {
        (fragmentActivity as? FragmentNavigable)
            ?.fragNavController
            ?.popFragments(1)

        purchaseId?.let {
            // Both branches make the same call and differ only in the third argument: for example,
            // a result with purchaseId set passes that id, and one without it passes null.
            ListingFragment.start(
                fragmentActivity,
                listingId,
                it,
                -1,
                null,
                null,
                -101,
                null,
            )
        } ?: ListingFragment.start(
            fragmentActivity,
            listingId,
            null,
            -1,
            null,
            null,
            -101,
            null,
        )
    }

    /**
     * Dispatches on the event type. Back goes straight to the activity, and every other handled
     * event launches through fragmentLauncher, so any of those screens can trigger pop by
     * returning 162.
     */
    operator fun invoke(viewEvent: FragmentNavigationViewEvent) {
        when (viewEvent) {
            is NavigateToBack -> fragmentActivity.onBackPressed()

            is OpenListing -> {
                fragmentLauncher.launch(
                    ListingFragment.buildIntent(
                        fragmentActivity,
                        viewEvent.listingId,
                        viewEvent.searchQueryId,
                        null
                    ),
                )
            }

            is OpenSellerDetails -> {
                fragmentLauncher.launch(
                    MemberProfileFragment.buildIntent(
                        fragmentActivity,
                        viewEvent.seller,
                        MemberType.SELLER
                    ),
                )
            }
            is NavigateToPurchaseScreen -> fragmentLauncher.launch(
                ConfirmPurchaseFragment.buildIntent(
                    fragmentActivity,
                    viewEvent.listingID,
                    null,
                    viewEvent.searchQueryId,
                    1
                ),
            )

            is OpenSellerListings -> {
                fragmentLauncher.launch(
                    StandardSearchContainerFragment.buildIntent(
                        fragmentActivity,
                        viewEvent.seller,
                    ),
                )
            }

            is OpenSellerFeedback -> {
                // The seller's profile is read null-safely, so a seller without a profile passes a
                // null photo.
                fragmentLauncher.launch(
                    MemberFeedbackFragment.buildIntent(
                        fragmentActivity,
                        SimpleFragmentActivity::class.java,
                        "fragment_class_to_attach",
                        viewEvent.seller,
                        viewEvent.seller.profile?.photo,
                    ),
                )
            }
        }
    }
}
