package nz.co.fenrevel.fenrevel.fragment.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import nz.co.fenrevel.fenrevel.R

/**
 * Asks the seller to confirm declining the fixed price offer on a listing. Only a confirmation
 * reports back: the target fragment gets the request code with the listing id as the "id" extra;
 * cancelling just closes the dialog.
 */
class DeclineOfferDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val listingId = requireArguments().getString(ARG_LISTING_ID)
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.decline_fpo_confirmation_dialog_title)
            .setMessage(R.string.decline_fpo_confirmation_dialog_description)
            .setPositiveButton(R.string.decline_fpo_confirmation_dialog_ok) { _, _ ->
                @Suppress("DEPRECATION")
                targetFragment?.onActivityResult(
                    targetRequestCode,
                    Activity.RESULT_OK,
                    Intent().putExtra(ARG_LISTING_ID, listingId)
                )
            }
            .setNegativeButton(R.string.decline_fpo_confirmation_dialog_cancel, null)
            .create()
    }

    companion object {
        private const val ARG_LISTING_ID = "id"
        private const val TAG = "decline_offer_dialog"

        @JvmStatic
        fun show(fragment: Fragment, listingId: String, requestCode: Int) {
            DeclineOfferDialog().apply {
                arguments = Bundle().apply { putString(ARG_LISTING_ID, listingId) }
                @Suppress("DEPRECATION")
                setTargetFragment(fragment, requestCode)
            }.show(fragment.parentFragmentManager, TAG)
        }
    }
}
