/*
 * Wraps the Compose IconAttributesSection in a classic Android View so it can be inflated from XML
 * or created in code. Callers set the public properties, and Content reads them when it composes.
 * They are plain fields rather than Compose state, so they should be set before the view first
 * composes.
 */
package nz.co.fenrevel.propertylistingdetails.ui.section

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.fragment.listings.data.DetailsAttribute
import nz.co.fenrevel.theme.FenreVelTheme
import nz.norbenex.compose.WindowSizeClass
import nz.norbenex.compose.rememberWindowSizeClass

@Instrumented
internal class IconAttributesSectionComposeView
    /**
     * Generates the one-, two- and three-argument constructors the layout inflater and code
     * callers expect.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : AbstractComposeView(context, attrs, defStyleAttr) {
        var rootActivity: Activity? = null
        var seeAllClickListener: (() -> Unit)? = null
        var showPropertyAttributes: Boolean = false
        var attributes: List<DetailsAttribute> = emptyList()

        @Composable
        override fun Content() {
            // Without a rootActivity no size class is computed, so the layout falls back to
            // COMPACT.
            val wsc = rootActivity?.let { it.rememberWindowSizeClass() }
            val windowType = wsc?.widthWindowSizeClass ?: WindowSizeClass.WindowType.COMPACT
            FenreVelTheme {
                IconAttributesSection(
                    count = attributes.size,
                    attributes = attributes,
                    useRawValues = false,
                    windowType = windowType,
                    seeAllClick = { seeAllClickListener?.invoke() },
                )
            }
        }
    }
