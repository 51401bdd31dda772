/*
 * Binds an IconCellNumberViewProps into a summary row by setting the title, a theme-tinted icon,
 * an optional divider, a count that is hidden at zero, a muted marker and a click handler on the
 * whole row.
 */
package nz.co.fenrevel.fenrevel.component.summary

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.util.TintUtil
import nz.co.fenrevel.common.viewholder.ViewHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.SummaryIconCellNumberBinding

@Instrumented
class IconCellNumberViewHolder(private val binding: SummaryIconCellNumberBinding): ViewHolder<IconCellNumberViewProps> {

    override val containerView: View = binding.root

    override fun bind(data: IconCellNumberViewProps) {
        binding.apply {
            titleTextView.text = data.title
            iconImageView.apply {
                setImageResource(data.icon)
                TintUtil.tintImageViewAttr(this, R.attr.tmcColorListingIconTint)
            }
            bottomDividerView.isVisible = data.includeDivider
            // A count of 0 removes the number from layout; any other value, negative included, is
            // shown as plain digits, e.g. 3 shows "3".
            if (data.numItems == 0) {
                numItemsTextView.isGone = true
            } else {
                numItemsTextView.isVisible = true
                numItemsTextView.text = data.numItems.toString()
            }
            userMutedImageView.isVisible = data.isMuted

            // The row listener is replaced on every bind, so a reused row calls only the latest
            // props' onClick.
            binding.root.setOnClickListener { data.onClick() }
        }
    }

    override fun unbind() {
        super.unbind()
    }
}
