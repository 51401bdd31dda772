/*
 * Hosts the Compose card inside the classic View hierarchy. Because propertiesWeLoveCard is backed
 * by Compose state, assigning it from view code recomposes Content. While it is null, nothing is
 * drawn.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.latestpropertieswelove

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.feature.home.discover.propertieswelove.PropertyWeLove

@Instrumented
internal class LatestPropertiesWeLoveComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {
    var propertiesWeLoveCard by mutableStateOf<PropertyWeLove?>(null)

    @Composable
    override fun Content() {
        propertiesWeLoveCard?.let {
            LatestPropertyWeLoveCard(it)
        }
    }
}
