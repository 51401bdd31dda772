/*
 * Shows the salary call-to-action inside an Epoxy list by hosting Compose in a ComposeView.
 * buildView creates the view once, and each bind replaces its content with SalaryCTA wired to the
 * callback's click handler.
 */
package nz.co.fenrevel.jobs.pca.ui.salarycta.epoxy

import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView

import nz.co.fenrevel.jobs.pca.ui.salarycta.view.SalaryCTA
import nz.co.fenrevel.jobs.pca.ui.salarycta.view.SalaryCTACallback

@EpoxyModelClass
abstract class SalaryCTAEpoxyModel : EpoxyModelWithView<ComposeView>() {

    @EpoxyAttribute
    lateinit var salaryCTACallback: SalaryCTACallback


    /**
     * The composition is disposed when the view tree's lifecycle is destroyed, not each time the
     * view is detached.
     */
    override fun buildView(parent: ViewGroup): ComposeView {
        return ComposeView(parent.context).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
        }
    }

    /**
     * salaryCTACallback must be set before bind, or the lateinit read throws.
     */
    override fun bind(view: ComposeView) {
        view.setContent {
            SalaryCTA(launchCTA = salaryCTACallback.onCardClick)
        }
    }
}
