/*
 * Fills an empty-state layout from resource ids. The image and title are always set, while the
 * body and action views are shown only for a non-zero id and are otherwise set to GONE. Each call
 * looks up the four child views by id afresh.
 */
package nz.co.fenrevel.feature.account.internalutils

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import nz.co.fenrevel.feature.account.R

object EmptyStateUtil {
    fun configureEmptyState(
        view: View,
        imageResourceId: Int,
        titleResourceId: Int,
        bodyResourceId: Int,
        actionResourceId: Int,
        clickListener: View.OnClickListener?
    ) {

        val holder = EmptyStateViewHolder(view)

        holder.image.setImageResource(imageResourceId)
        holder.title.setText(titleResourceId)

        if (bodyResourceId == 0) {
            holder.body.visibility = View.GONE
        } else {
            holder.body.visibility = View.VISIBLE
            holder.body.setText(bodyResourceId)
        }

        if (actionResourceId == 0) {
            holder.action.visibility = View.GONE
        } else {
            holder.action.visibility = View.VISIBLE
            holder.action.setText(actionResourceId)
            // The listener is attached only when the action is visible. Passing null clears any
            // earlier listener, and a hidden action keeps whatever listener it already had.
            holder.action.setOnClickListener(clickListener)
        }
    }

    class EmptyStateViewHolder(view: View) {
        val image = view.findViewById<ImageView>(R.id.empty_state_image)
        val title = view.findViewById<TextView>(R.id.empty_state_title)
        val body = view.findViewById<TextView>(R.id.empty_state_body)
        val action = view.findViewById<TextView>(R.id.empty_state_action)
    }
}
