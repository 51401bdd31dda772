package nz.co.fenrevel.fenrevel.feature.listing

import android.view.View
import androidx.core.widget.NestedScrollView
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.random.Random
import nz.co.fenrevel.fenrevel.databinding.CellLdpPurchaseHeaderBinding
import nz.co.fenrevel.leakdetection.api.Leaks

/**
 * Keeps the listing's purchase header in step with the page scroll: the small listing title fades
 * in as the page scrolls under the header, fully shown once a header's height has scrolled by.
 * One header in [easterEggRarity] (drawn once, when the header is made) also shows Kev at the
 * fully scrolled position. The listener is watched for leaks once its scroll view is detached.
 */
@Instrumented
class ListingStickyHeader(
    scrollView: NestedScrollView,
    private val header: CellLdpPurchaseHeaderBinding,
    easterEggRarity: Int,
    leaks: Leaks,
) : NestedScrollView.OnScrollChangeListener {

    private val showEasterEgg = Random.nextInt(easterEggRarity.coerceAtLeast(1)) == 0

    init {
        header.fadingListingTitleTextview.alpha = 0f
        header.kev.visibility = View.GONE
        scrollView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) = Unit

            override fun onViewDetachedFromWindow(view: View) {
                view.removeOnAttachStateChangeListener(this)
                leaks.watchRef(this@ListingStickyHeader, "ListingStickyHeader detached from its scroll view")
            }
        })
    }

    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int,
    ) {
        val headerHeight = header.root.height
        val progress = if (headerHeight > 0) (scrollY.toFloat() / headerHeight).coerceIn(0f, 1f) else if (scrollY > 0) 1f else 0f
        header.fadingListingTitleTextview.alpha = progress
        header.kev.visibility = if (showEasterEgg && progress >= 1f) View.VISIBLE else View.GONE
    }
}
