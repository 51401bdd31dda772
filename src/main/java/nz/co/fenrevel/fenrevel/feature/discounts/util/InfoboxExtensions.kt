/*
 * Fills an InfoBoxView with a discount's formatted title and message, and can animate the change
 * through the parent's delayed transition.
 */
package nz.co.fenrevel.fenrevel.feature.discounts.util

import android.view.ViewGroup
import androidx.transition.TransitionManager
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.analytics.constants.SuccessFeeBannerGroup
import nz.co.fenrevel.wrapper.model.Discount
import nz.norbenex.InfoBoxView

@Instrumented
fun InfoBoxView.setDiscount(group: SuccessFeeBannerGroup, discount: Discount, animate: Boolean) {
    if (animate) {
        // This must run before the text is changed so the transition captures the old state. The
        // cast requires the parent to be a ViewGroup, or it throws ClassCastException.
        TransitionManager.beginDelayedTransition(parent as ViewGroup)
    }
    titleText = DiscountsUtil.formatDiscountTitle(discount.percentage, resources)
    captionText = discount.message
    if (group is SuccessFeeBannerGroup.BannerOnly || group is SuccessFeeBannerGroup.BannerAndTimer) {
        titleText = DiscountsUtil.formatDiscountTitle(discount.percentage, resources)
        captionText = discount.message
    }
}
