/*
 * Fills an empty-state layout inside the given view. A holder looks up its image, title, body and
 * action views, then configureEmptyState sets the image and title and shows or hides the body and
 * action depending on whether their string ids are zero.
 */
package nz.co.fenrevel.memberfeedback.utils

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import nz.co.fenrevel.memberfeedback.R

object EmptyStateUtil {

    fun configureEmptyState(
        view: View,
        @DrawableRes imageResourceId: Int,
        @StringRes titleResourceId: Int,
        @StringRes bodyResourceId: Int,
        @StringRes actionResourceId: Int,
        clickListener: View.OnClickListener?
    ) {
        val emptyState = EmptyStateViewHolder(view)
        emptyState.image.setImageResource(imageResourceId)
        emptyState.title.setText(titleResourceId)
        // An id of 0 means there is no body text, and GONE removes the view from the layout. The
        // else branch sets VISIBLE again, so a body hidden by an earlier call on the same view
        // reappears.
        if (bodyResourceId == 0) {
            emptyState.body.visibility = View.GONE
        } else {
            emptyState.body.visibility = View.VISIBLE
            emptyState.body.setText(bodyResourceId)
        }
        if (actionResourceId == 0) {
            emptyState.action.visibility = View.GONE
        } else {
            emptyState.action.visibility = View.VISIBLE
            emptyState.action.setText(actionResourceId)
            // The listener is only attached when the action is shown. Passing null clears any
            // listener set earlier.
            emptyState.action.setOnClickListener(clickListener)
        }
    }

    // View holder for the empty state views
    class EmptyStateViewHolder(view: View) {
        val image: ImageView = view.findViewById(R.id.empty_state_image)
        val title: TextView = view.findViewById(R.id.empty_state_title)
        val body: TextView = view.findViewById(R.id.empty_state_body)
        val action: TextView = view.findViewById(R.id.empty_state_action)
    }
}
