/*
 * Base recycler view holder that exposes card text views as open nullable properties. Every getter
 * here throws NullPointerException, so reading one on a holder that does not override it fails
 * rather than returning null. Null checks by callers only take effect for subclasses that return
 * null.
 */
package nz.co.fenrevel.search.listingcard.api

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class ListingViewHolder(private val containerView: View) : RecyclerView.ViewHolder(containerView) {
    // The base holder has no views; concrete holders override these.
    open val buyNow: TextView?
        get() = throw NullPointerException()

    open val buyNowText: TextView?
        get() = throw NullPointerException()

    open val deferredPaymentTextView: TextView?
        get() = throw NullPointerException()

    open val reserve: TextView?
        get() = throw NullPointerException()

    open val startPrice: TextView?
        get() = throw NullPointerException()

    open val bidcount: TextView?
        get() = throw NullPointerException()

    /**
     * The decorators read closingTime and location in configure, so any holder they wrap must
     * override both.
     */
    open val closingTime: TextView?
        get() = throw NullPointerException()

    open val location: TextView?
        get() = throw NullPointerException()
}
