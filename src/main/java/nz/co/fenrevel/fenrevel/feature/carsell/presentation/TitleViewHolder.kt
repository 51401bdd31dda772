/*
 * Shows a title and a subtitle in two text views, and hides the subtitle view when its text is
 * empty.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation

import android.view.View
import android.widget.TextView
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewHolder

internal class TitleViewHolder(override val containerView: View) : ViewHolder<TitleViewProps> {
    override fun unbind() {
        super.unbind()
    }

    override fun bind(data: TitleViewProps) {
        containerView.findViewById<TextView>(R.id.titleTextView).text = data.title
        containerView.findViewById<TextView>(R.id.subtitleTextView).text = data.subtitle
        // GONE rather than INVISIBLE, so an empty subtitle takes no space. Setting it on each bind
        // makes a reused view visible again.
        containerView.findViewById<TextView>(R.id.subtitleTextView).visibility = if (data.subtitle.isEmpty()) View.GONE else View.VISIBLE
    }
}
