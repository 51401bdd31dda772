/*
 * Binds a RemoveCategoryButtonViewState to a view. The view is shown only while a category is
 * selected, and a click opens a confirm dialog whose Yes button runs the state's callback. Each
 * bind replaces the click listener, so the dialog always uses the most recently bound title,
 * message and callback.
 */
package nz.co.fenrevel.fenrevel.fragment.sell

import android.content.Context
import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewHolder

internal class RemoveCategoryButtonViewHolder(
        override val containerView: View
) : ViewHolder<RemoveCategoryButtonViewState> {

    override fun bind(data: RemoveCategoryButtonViewState) {
        containerView.visibility = if (data.isCategorySelected) View.VISIBLE else View.GONE
        containerView.setOnClickListener {
            containerView.context.showDialog(data.dialogTitle, data.dialogMessage, data.onPositiveClick)
        }
    }

    private fun Context.showDialog(title: String, message: String, onPositiveClick: () -> Unit) {
        MaterialAlertDialogBuilder(this)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(getString(R.string.button_cancel)) { dialog, _ ->
                    dialog.dismiss()
                }
                .setPositiveButton(getString(R.string.yes)) { dialog, _ ->
                    dialog.dismiss()
                    // dismiss() is called before the callback, so the dialog is already closing
                    // when the callback runs.
                    onPositiveClick()
                }
                .show()
    }
}
