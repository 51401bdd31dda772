/*
 * Renders markdown text into the item view, which must itself be a TextView or the cast in bind
 * throws.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation

import android.view.View
import android.widget.TextView
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewHolder
import ru.noties.markwon.Markwon

class InfoViewHolder(
    override val containerView: View
) : ViewHolder<InfoViewProps> {

    override fun bind(data: InfoViewProps) {
        Markwon.setMarkdown(containerView as TextView, data.text)
    }
}
