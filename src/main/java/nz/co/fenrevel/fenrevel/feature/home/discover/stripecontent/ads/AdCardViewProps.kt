/*
 * Carries one ad image and its click action for a stripe card, with the image key serving as the
 * item id.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.ads

import android.graphics.drawable.Drawable
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewProps

@Instrumented
data class AdCardViewProps(
    private val adKey: String,
    val adDrawable: Drawable,
    val adClicked: () -> Unit
) : ViewProps {
    override val itemId: String = adKey
}
