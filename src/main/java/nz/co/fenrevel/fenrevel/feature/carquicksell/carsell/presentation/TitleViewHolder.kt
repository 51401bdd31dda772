/*
 * Binds TitleViewProps into a header with a title, an optional subtitle and an optional link line.
 * When link data is present, the link text is wrapped in a SpannableString. Its clickable span
 * opens the URL in a custom tab, and the span bounds come from the data or default to the whole
 * text.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation

import android.app.Activity
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import nz.co.fenrevel.common.util.BrowserUtil
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewHolder

class TitleViewHolder(
  override val containerView: View
) : ViewHolder<TitleViewProps> {

  override fun bind(data: TitleViewProps) {
    containerView.findViewById<TextView>(R.id.titleTextView).text = data.title
    containerView.findViewById<TextView>(R.id.subtitleTextView).text = data.subtitle

    // An empty subtitle hides its view instead of leaving a blank line.
    containerView.findViewById<TextView>(R.id.subtitleTextView).isVisible = data.subtitle.isNotEmpty()

    // The link view is hidden when urlData is absent, and only filled in when urlData is present.
    containerView.findViewById<TextView>(R.id.linkTextView).isVisible = data.urlData != null
    data.urlData?.let { urlData ->
      containerView.findViewById<TextView>(R.id.linkTextView).setText(urlData.text)
      containerView.findViewById<TextView>(R.id.linkTextView).isVisible = true

      val ss = SpannableString(containerView.findViewById<TextView>(R.id.linkTextView).text)
      val clickableSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
          BrowserUtil.openUrlWithCustomTab(containerView.context as Activity, urlData.url, true)
        }

        override fun updateDrawState(ds: TextPaint) {
          super.updateDrawState(ds)
          // Keeps the superclass drawing but drops the default link underline.
          ds.isUnderlineText = false
        }
      }
      // Missing bounds default to the whole text; for example, text of length 20 with spanStart 5
      // and no spanEnd is spanned from 5 to 20.
      ss.setSpan(clickableSpan, urlData.spanStart ?: 0, urlData.spanEnd ?: ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
      containerView.findViewById<TextView>(R.id.linkTextView).text = ss
      // Without LinkMovementMethod, the TextView does not pass taps to the ClickableSpan.
      containerView.findViewById<TextView>(R.id.linkTextView).movementMethod = LinkMovementMethod.getInstance()
    }
  }
}
