/*
 * Renders the props' text as Markdown into the cell, whose root view must itself be a TextView or
 * the cast fails.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation

import android.view.View
import android.widget.TextView
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewHolder
import ru.noties.markwon.Markwon

class InfoViewHolder(override val containerView: View) : ViewHolder<InfoViewProps> {

	override fun bind(data: InfoViewProps) {
		Markwon.setMarkdown(containerView as TextView, data.text)
	}
}
