package nz.co.fenrevel.koru.listingdetails.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import nz.co.fenrevel.koru.listingdetails.view.layout.DeclineFixedPriceOfferConfirmationDialog

/**
 * Asks the buyer to confirm declining a seller's fixed price offer. A confirmed decline is posted
 * to the manager that shows this dialog (the listing screen's parent manager, where [ListingFragment]
 * listens), carrying the offer id; cancelling only closes it.
 */
class DeclineFixedPriceOfferConfirmationDialogFragment : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        setContent {
            DeclineFixedPriceOfferConfirmationDialog(
                onClickDeclineOffer = {
                    parentFragmentManager.setFragmentResult(
                        REQUEST_KEY,
                        bundleOf(
                            RESULT_KEY to RESULT_DECLINE_OFFER,
                            ARG_OFFER_ID to requireArguments().getString(ARG_OFFER_ID)
                        )
                    )
                    dismiss()
                },
                onClickCancel = { dismiss() }
            )
        }
    }

    companion object {
        private const val REQUEST_KEY = "decline_offer_confirmation_dialog_request"
        private const val RESULT_KEY = "decline_offer_confirmation_dialog_result"
        private const val RESULT_DECLINE_OFFER = "decline_offer"
        private const val ARG_OFFER_ID = "arg_offer_id"

        fun newInstance(offerId: String) = DeclineFixedPriceOfferConfirmationDialogFragment().apply {
            arguments = bundleOf(ARG_OFFER_ID to offerId)
        }
    }
}
