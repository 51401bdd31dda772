/*
 * Epoxy model that hosts the Compose carousel in a ComposeView: buildView creates the view, then
 * bind sets its content from the four attributes. The lateinit attributes must be assigned before
 * bind, or reading them throws.
 */
package nz.co.fenrevel.jobs.feature.whatsnewcarousel

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.jobs.feature.home.model.OlympicPromoState
import nz.co.fenrevel.jobs.feature.home.model.PromoTileState
import nz.co.fenrevel.jobs.feature.whatsnewcarousel.ui.JobsWhatsNewCarousel
import nz.co.fenrevel.jobs.feature.whatsnewcarousel.ui.JobsWhatsNewCarouselCallback
import nz.co.fenrevel.jobs.profile.legacy.data.JobsHomeProfileCTADisplay

@Instrumented
@EpoxyModelClass
abstract class JobsWhatsNewCarouselEpoxyModel : EpoxyModelWithView<ComposeView>() {
    @EpoxyAttribute
    lateinit var callback: JobsWhatsNewCarouselCallback

    @EpoxyAttribute
    var display: JobsHomeProfileCTADisplay? = null

    @EpoxyAttribute
    lateinit var olympicPromoState: OlympicPromoState

    @EpoxyAttribute
    lateinit var promoState: PromoTileState

    override fun buildView(parent: ViewGroup): ComposeView {
        return ComposeView(parent.context).apply {
            // Keeps the composition when the view is detached and disposes it only when the view
            // tree's lifecycle is destroyed, which suits recycled views.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }
    }

    override fun bind(view: ComposeView) {
        // Each bind replaces the previous content, so a recycled view shows the newly bound
        // values.
        view.setContent {
            JobsWhatsNewCarousel(
                callback = callback,
                display = display,
                olympicPromoState = olympicPromoState,
                promoTileState = promoState
            )
        }
    }
}
