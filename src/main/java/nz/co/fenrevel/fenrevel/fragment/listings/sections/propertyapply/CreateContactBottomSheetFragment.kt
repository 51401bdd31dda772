/*
 * Wraps a ContactBottomSheetFragment in a container bottom sheet that callers open through the
 * StartableFragment interface. Each factory creates a container, sets the contact fragment as its
 * expanded content, and returns it typed only as StartableFragment. Callers then call start, which
 * shows the sheet. Once the view exists, the footer flag is switched off.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.propertyapply

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import nz.co.fenrevel.fenrevel.feature.property.imageappraisalcta.ui.ContactBottomSheetFragment
import nz.co.fenrevel.watchlist.ui.createcollection.view.StartableFragment
import nz.co.fenrevel.wrapper.model.Listing
import nz.norbenex.FragmentContainerBottomSheet

class CreateContactBottomSheetFragment : FragmentContainerBottomSheet(), StartableFragment {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is set after super.onViewCreated, so the base class finishes its own view setup
        // first and this sheet ends with showFooter set to false.
        showFooter = false
    }

    companion object {
        /**
         * Takes an optional agent index and SMS text and passes them to the content fragment
         * together with the listing.
         */
        fun newInstance(
            listing: Listing,
            agentIndex: Int?,
            smsBody: String?
        ): StartableFragment {

            val contactBottomSheetFragment = CreateContactBottomSheetFragment()
            // The content is attached before the sheet is shown, using a fixed content tag and
            // isExpanded set to true.
            contactBottomSheetFragment.setContent(
                ContactBottomSheetFragment.newInstance(
                    listing,
                    agentIndex,
                    smsBody
                ),
                tag = "CreateCallAgentBottomSheet",
                isExpanded = true
            )
            return contactBottomSheetFragment
        }

        /**
         * This variant is for callers that pass the contact's name and phone numbers directly
         * instead of an index, and any of these values may be null. Otherwise it builds the
         * container the same way as the index-based factory.
         */
        fun newInstance(
            listing: Listing,
            name: String?,
            mobilePhoneNumber: String?,
            homePhoneNumber: String?,
            smsBody: String?
        ): StartableFragment {

            val contactBottomSheetFragment = CreateContactBottomSheetFragment()
            contactBottomSheetFragment.setContent(
                ContactBottomSheetFragment.newInstance(
                    listing,
                    name,
                    mobilePhoneNumber,
                    homePhoneNumber,
                    smsBody
                ),
                tag = "CreateCallAgentBottomSheet",
                isExpanded = true
            )
            return contactBottomSheetFragment
        }
    }

    override fun start(fragmentManager: FragmentManager) {
        // The sheet is shown under this tag, which differs from the content tag passed to
        // setContent in both factories.
        show(fragmentManager, "CreateCollectionBottomSheet")
    }
}
