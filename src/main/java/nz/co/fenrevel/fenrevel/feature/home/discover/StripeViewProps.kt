/*
 * Wraps stripe content as a parcelable feed item whose id joins the title and the content's
 * intValue; for example, title "Deals" with value 13 gives "Deals13".
 */
package nz.co.fenrevel.fenrevel.feature.home.discover

import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize
import nz.co.fenrevel.common.stripe.StripeContent
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewProps

@Instrumented
@Parcelize
data class StripeViewProps(val stripeContent: StripeContent) : ViewProps, Parcelable {
    override val itemId: String = stripeContent.title + stripeContent.intValue
}
