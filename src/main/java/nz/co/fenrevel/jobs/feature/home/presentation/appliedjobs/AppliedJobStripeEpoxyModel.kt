/*
 * Shows the applied-jobs stripe as an Epoxy list row by hosting a Compose UI in a ComposeView.
 * buildView makes the view once, and bind then fills it from viewState and callback, which must
 * both be set first.
 */
package nz.co.fenrevel.jobs.feature.home.presentation.appliedjobs

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.airbnb.epoxy.EpoxyModelWithView
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.jobs.feature.home.ui.AppliedJobsStripeSection
import nz.co.fenrevel.jobs.feature.home.ui.AppliedJobsStripeViewState
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme

@Instrumented
abstract class AppliedJobStripeEpoxyModel : EpoxyModelWithView<ComposeView>() {
    /**
     * Must be set before bind runs, and its appliedJobs must be non-null by then, because bind
     * asserts it with !!.
     */
    lateinit var viewState: AppliedJobsStripeViewState

    lateinit var callback: AppliedJobCallback

    override fun buildView(parent: ViewGroup): ComposeView {
        val context = parent.context
        return ComposeView(context).apply {
            // The composition is disposed only when the lifecycle of the view tree is destroyed,
            // not each time the row detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }
    }

    override fun bind(view: ComposeView) {
        // Each bind replaces the whole content with the current viewState and callback.
        view.setContent {
            TangramTheme {
                TGSurface {
                    AppliedJobsStripeSection(
                        appliedJobs = viewState.appliedJobs!!,
                        maxCardsCount = viewState.maxCardsCount,
                        closingSoonFomoDays = viewState.closingSoonFomoDays,
                        callback = callback
                    )
                }
            }
        }
    }
}
