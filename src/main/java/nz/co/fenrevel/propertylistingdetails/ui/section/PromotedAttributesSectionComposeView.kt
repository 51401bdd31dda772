/*
 * Hosts the promoted-attributes composable inside a classic Android view, so it can be placed in
 * an XML layout, and draws it within the app theme.
 */
package nz.co.fenrevel.propertylistingdetails.ui.section

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.fragment.listings.data.DetailsAttribute
import nz.co.fenrevel.theme.FenreVelTheme

/**
 * A compose view that shows the given promoted attributes.
 */
@Instrumented
class PromotedAttributesSectionComposeView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * This two-argument constructor is the one layout inflation uses, and it passes zero as the
     * default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Content reads this list when it composes, but it is a plain property rather than Compose
     * state, so setting it after composition does not by itself trigger recomposition.
     */
    var detailsAttributes: List<DetailsAttribute> = emptyList()

    @Composable
    override fun Content() {
        FenreVelTheme {
            PromotedAttributesSection(detailsAttributes)
        }
    }
}
