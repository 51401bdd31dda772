/*
 * Embeds the Compose IconAttributesSection in a classic View layout. The host sets attributes,
 * rootActivity and seeAllClickListener as properties, and Content reads them when it composes. It
 * wraps the section in FenreVelTheme. The width class comes from the activity when one is set and
 * is COMPACT otherwise.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.ui.section

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.fenrevel.fragment.listings.data.DetailsAttribute
import nz.norbenex.compose.WindowSizeClass
import nz.norbenex.compose.rememberWindowSizeClass

class IconAttributesSectionComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * A plain var, not Compose state. Compose does not observe it, so assigning it after the first
     * composition does not by itself redraw the section.
     */
    var attributes: List<DetailsAttribute> = listOf()
    /**
     * Only used to measure the window size class. While it is null, Content uses the COMPACT
     * layout.
     */
    var rootActivity: Activity? = null
    var seeAllClickListener: (() -> Unit)? = null

    @Composable
    override fun Content() {
        // Only measured when an activity has been attached; otherwise falls back to COMPACT
        val windowSizeClass = rootActivity?.let { rememberWindowSizeClass(activity = it) }
        FenreVelTheme {
            // The click lambda reads seeAllClickListener at tap time, so a listener set after
            // composition is still used, and a null listener makes the tap do nothing.
            IconAttributesSection(
                attributes = attributes,
                windowType = windowSizeClass?.widthWindowSizeClass ?: WindowSizeClass.WindowType.COMPACT,
                seeAllClick = { seeAllClickListener?.invoke() }
            )
        }
    }

    interface PropertyAttributeClickListener {
        fun onSeeAllClicked(allDetailsAttributes: List<DetailsAttribute>)
    }
}
