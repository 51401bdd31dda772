/*
 * Epoxy model that renders the sell-property call-to-action section in Compose. It passes the
 * section's title and CTA list to PropertySellSection under FenreVelTheme and wires that section's
 * clicks to onSellPropertyClick.
 */
package nz.co.fenrevel.fenrevel.feature.home.property.presentation.ui.epoxy.model

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.airbnb.epoxy.EpoxyModelWithView
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Section
import nz.co.fenrevel.fenrevel.feature.home.property.presentation.ui.PropertySellSection

abstract class SellPropertyEpoxyModel : EpoxyModelWithView<ComposeView>() {

    lateinit var viewState: Section.SellPropertyCta

    /**
     * Takes a CTA type that may be null and is passed unchanged as PropertySellSection's click
     * handler. It must be set before bind.
     */
    lateinit var onSellPropertyClick: (ctaType: PropertySellCTAData.PropertySellCTAType?) -> Unit

    override fun buildView(parent: ViewGroup): ComposeView = ComposeView(parent.context).apply {
        // The composition is disposed only when the view tree's lifecycle is destroyed, not when
        // the view is detached.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    override fun bind(view: ComposeView) {
        // Content is replaced on every bind, so a recycled view shows the section that was just
        // bound.
        view.setContent {
            FenreVelTheme {
                PropertySellSection(
                    title = viewState.title,
                    ctaData = viewState.ctas,
                    onClickEvent = onSellPropertyClick
                )
            }
        }
    }
}
