/*
 * Shows the dialog that offers to resume a draft listing or start again, with the draft's title
 * and category. newInstance stores the text in the arguments bundle and holds the two click
 * callbacks in plain fields. onCreateDialog builds an AlertDialog whose buttons have no listeners,
 * and onResume then attaches the pending callbacks directly to the buttons. AlertDialog.getButton
 * returns null until the dialog is shown, so this can only succeed after creation.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import nz.co.fenrevel.fenrevel.R

class ResumeDraftListingDialogFragment : DialogFragment() {

    companion object {
        fun newInstance(
            listingTitle: String,
            listingCategory: String,
            onResumeClicked: ((View) -> Unit)?,
            onStartAgainClicked: ((View) -> Unit)?
        ): ResumeDraftListingDialogFragment = ResumeDraftListingDialogFragment().apply {
            pendingResumeClickListener = onResumeClicked
            pendingStartAgainClickListener = onStartAgainClicked
            arguments = Bundle().apply {
                putString("listing_title", listingTitle)
                putString("listing_category", listingCategory)
            }
        }
    }

    private var pendingResumeClickListener: ((View) -> Unit)? = null
    private var pendingStartAgainClickListener: ((View) -> Unit)? = null

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = LayoutInflater.from(context)
            .inflate(R.layout.resume_draft_listing_dialog, null, false).apply {
                requireArguments().run {
                    // A missing title or category is a programming error and throws instead of
                    // showing an empty field.
                    val title = get("listing_title")?.toString()
                        ?: throw IllegalStateException("Listing title missing from arguments")
                    val category = get("listing_category")?.toString()
                        ?: throw IllegalStateException("Category missing from arguments")

                    this@apply.findViewById<TextView>(R.id.listingTitleTextView).text = title
                    this@apply.findViewById<TextView>(R.id.listingCategoryTextView).text = category
                }
            }

        return AlertDialog.Builder(requireContext()).apply {
            setTitle(R.string.resume_draft_listing)
            setView(dialog)
            // The null listeners are replaced in onResume. A listener set straight on the button
            // overrides the dialog's own click handling, so the dialog does not dismiss itself on
            // click.
            setPositiveButton(R.string.resume, null)
            setNegativeButton(R.string.button_start_again, null)
        }.create()
    }

    override fun onResume() {
        super.onResume()
        setPendingListener(AlertDialog.BUTTON_POSITIVE, pendingResumeClickListener)
        setPendingListener(AlertDialog.BUTTON_NEGATIVE, pendingStartAgainClickListener)
    }

    /**
     * Lets a caller replace the start-again handler later. It returns null if the dialog is absent
     * or is not an AlertDialog.
     */
    fun setOnStartAgainClickListener(onStartAgainClicked: (View) -> Unit): Unit? =
        setButtonClickListener(AlertDialog.BUTTON_NEGATIVE, onStartAgainClicked)

    private fun setPendingListener(whichButton: Int, listener: ((View) -> Unit)?) {
        // A null callback is skipped, so the button keeps whatever listener it already has.
        if (listener != null) {
            setButtonClickListener(whichButton, listener)
        }
    }

    private fun setButtonClickListener(whichButton: Int, listener: ((View) -> Unit)?): Unit? =
        (dialog as? AlertDialog)?.run {
            // Wraps the Kotlin function in an OnClickListener, while a null listener clears the
            // button's listener.
            getButton(whichButton)?.setOnClickListener(listener?.let { { view -> it(view) } })
        }

}
