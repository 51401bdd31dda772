/*
 * Hosts the promoted attributes section inside a classic Android view so that view-based layouts
 * can show it. Callers set detailsAttributes, and Content draws that list wrapped in
 * FenreVelTheme.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.ui.section

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.fenrevel.fragment.listings.data.DetailsAttribute

class PromotedAttributesSectionComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * This is a plain property, not Compose state, so assigning a new list does not by itself
     * trigger recomposition. It is only read when Content composes. The empty default draws
     * nothing.
     */
    var detailsAttributes: List<DetailsAttribute> = emptyList()

    @Composable
    override fun Content() {
        FenreVelTheme {
            PromotedAttributesSection(
                attributes = detailsAttributes
            )
        }
    }
}
