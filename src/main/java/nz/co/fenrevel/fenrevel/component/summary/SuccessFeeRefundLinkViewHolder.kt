/*
 * Wraps a success fee refund row. When the view is an InfoBoxView, its primary action text is set
 * to the refund label followed by an external-link icon, and one click listener is sent to both
 * the row and that action. For any other view, only the row's own click listener is set.
 */
package nz.co.fenrevel.fenrevel.component.summary

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.InfoBoxView

/**
 * ViewHolder for setting click listener on refund shortcut in Success Fee refund item.
 */
@Instrumented
class SuccessFeeRefundLinkViewHolder(private val cell: View) {

    init {
        if (cell is InfoBoxView) {
            // Two spaces are appended so that the last one can be covered by the icon span while
            // the first keeps a gap after the label.
            val spannable = SpannableString(cell.resources.getString(R.string.refund_success_fee_action) + "  ")
            ContextCompat.getDrawable(cell.context, R.drawable.ic_link_external_16)?.let {
                // Bounds are set to the drawable's own size so the span has a size to measure and
                // draw.
                it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                it.setTint(ContextCompat.getColor(cell.context, R.color.tasman_400))
                // The span covers only the final character, the second added space.
                spannable.setSpan(ImageSpan(it), spannable.length - 1, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            cell.primaryActionText = spannable
        }
    }

    fun setOnClickListener(clickListener: View.OnClickListener?) {
        cell.setOnClickListener(clickListener)

        (cell as? InfoBoxView)?.setPrimaryActionListener {
            // A null listener still installs this action handler, but tapping the action then does
            // nothing.
            clickListener?.onClick(it)
        }
    }
}
