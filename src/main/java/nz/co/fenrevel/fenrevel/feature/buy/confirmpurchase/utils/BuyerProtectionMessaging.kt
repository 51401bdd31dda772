/*
 * Builds styled text for buyer protection messaging and makes a view open the buyer protection
 * help page. The three static helpers are independent of each other and share no state. The first
 * composes a logo span, a bold title-cased label in a theme colour and the rest of the message.
 * The second appends a "learn more" suffix in the clickable text colour. The third attaches a
 * click listener that opens a URL resource in a custom tab through the given TMWebView.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.utils

import android.app.Activity
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.util.MetricUtil
import nz.co.fenrevel.common.util.ResourcesUtil
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.webview.api.TMWebView
import nz.norbenex.CenteredImageSpan

@Instrumented
class BuyerProtectionMessaging {
    companion object {
        /**
         * Returns the logo, then the title-cased buyer protection label in bold theme colour, then
         * the remainder of the availability message, also in bold.
         */
        @JvmStatic
        fun formatBuyerProtectionMessage(resources: Resources): CharSequence {
            val bpMessage = resources.getString(R.string.payment_type_buyer_protection_available)
            val buyerProtection = resources.getString(R.string.buyer_protection)
                    .split("\\W+".toRegex()).joinToString(separator = " ", postfix = " ") {
                        if (it.isNotEmpty()) {
                            it[0].uppercaseChar().toString() + it.substring(1)
                        } else it
                    }
            val iconPadding = MetricUtil.convertDpToPixel(2f, resources).toInt()
            // Uses white in dark mode so the label stays readable, and tasman_900 otherwise.
            val color = ResourcesCompat.getColor(
                resources,
                if (ResourcesUtil.isDarkMode(resources)) R.color.white else R.color.tasman_900,
                null
            )
            // Index 0 is covered by the logo span, and index 1 stays as a gap before the label.
            val builder = SpannableStringBuilder("  ")
            val drawable = VectorDrawableCompat.create(resources, R.drawable.buyer_protection_logo, null)?.apply {
                // A drawable's bounds start empty, so without explicit bounds the span would draw
                // nothing.
                bounds = Rect(0, 0, intrinsicWidth, intrinsicHeight)
            }
            // If the vector cannot be created, the two spaces are left unstyled.
            drawable?.apply {
                builder.setSpan(
                    CenteredImageSpan(
                        drawable, CenteredImageSpan.CenterType.CAPITAL_LETTER, usePadding = true, padding = iconPadding
                    ),
                    0,
                    1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            val boldStart = builder.length
            // Start and end are read around the append, so with the 17-character label the span
            // runs from 2 to 19.
            builder.setSpan(
                ForegroundColorSpan(color),
                builder.length,
                builder.append(buyerProtection).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.setSpan(
                StyleSpan(Typeface.BOLD),
                boldStart,
                builder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // This assumes bpMessage begins with a prefix as long as the formatted label,
            // including its trailing space. That prefix is skipped so the label is not repeated,
            // and a shorter bpMessage makes substring throw.
            val from = buyerProtection.length
            builder.setSpan(
                StyleSpan(Typeface.BOLD),
                builder.length,
                builder.append(bpMessage.substring(from)).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return builder
        }

        @JvmStatic
        fun formatBuyerProtectionMoreInfoMessage(resources: Resources): CharSequence {
            val builder = SpannableStringBuilder(resources.getString(R.string.buyer_protection_more_info))
            // The colour span starts at the old length, so it covers the added space and the learn
            // more text but not the base sentence.
            ResourcesCompat.getColor(resources, R.color.text_clickable, null).also { color ->
                builder.setSpan(
                    ForegroundColorSpan(color),
                    builder.length,
                    builder.append(" ").append(resources.getString(R.string.learn_more)).length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            return builder
        }

        @JvmStatic
        fun setBuyerProtectionClickListener(view: View, activity: Activity, webView: TMWebView) {
            view.setOnClickListener {
                // The URL is read each time the view is clicked, not when the listener is set.
                val buyerProtectionLearnMoreUrl = activity.getString(R.string.buyer_protection_learn_more_url)
                webView.launchCustomTab(
                    activity,
                    buyerProtectionLearnMoreUrl,
                    true,
                    R.color.mdtp_accent_color
                )
            }
        }
    }
}
