/*
 * Builds the shipping FAQ prompt: the "for more info" text, a comma separator, then the "read our
 * FAQ" text attached to the caller's click listener.
 */
package nz.co.fenrevel.fenrevel.fragment.shipping

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.util.clickable

internal object ShippingPackageTypeFormattingUtils {
    @JvmStatic
    fun createShippingFaqSpannable(context: Context, onClickListener: View.OnClickListener): SpannableStringBuilder {
        val forMoreInfoString = context.getString(R.string.shipping_for_more_info)
        val readFaqString = context.getString(R.string.shipping_read_our_faq)

        // The lead-in and comma are appended outside the clickable block; only the FAQ text is
        // appended inside it, with the listener's onClick as handler.
        return SpannableStringBuilder()
            .append(forMoreInfoString)
            .append(", ")
            .clickable(onClickListener::onClick) {
                it.append(readFaqString)
            }
    }
}
