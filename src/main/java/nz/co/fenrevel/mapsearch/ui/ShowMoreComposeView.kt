/*
 * Wraps the map search show more card in an Android View by extending AbstractComposeView, so
 * view-based layouts can embed it. Callers set the load state, click listener and experiment
 * variant on the view. Content pads the card and themes it, then picks the card to draw from the
 * variant, passing it the same data and listener.
 */
package nz.co.fenrevel.mapsearch.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.dp
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.mapsearch.config.ShowMoreVariant
import nz.co.fenrevel.mapsearch.ui.showmore.LegacyShowMore
import nz.co.fenrevel.mapsearch.ui.showmore.ShowMore
import nz.co.fenrevel.theme.FenreVelTheme

@Instrumented
class ShowMoreComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Compose state, so assigning a new Async value recomposes the card; it starts Uninitialized,
     * which ShowMore draws as an empty card.
     */
    var showMoreUIData by mutableStateOf<Async<LoadMoreUIData>>(Async.Uninitialized)

    /**
     * A plain property, not Compose state: assigning it alone does not recompose, so the card uses
     * the listener read at its latest composition.
     */
    var showMoreClickListener: (() -> Unit)? = null

    /**
     * The show more experiment's variant: the control keeps the legacy card. Backed by Compose
     * state, so setting it recomposes the card.
     */
    var variant by mutableStateOf(ShowMoreVariant.Control)

    @Composable
    override fun Content() {
        Box(
            modifier = Modifier.padding(24.dp),
            contentAlignment = Alignment.TopStart
        ) {
            FenreVelTheme {
                // VariantA and VariantB both map to the same ShowMore card; only Control gets the
                // legacy card.
                when (variant) {
                    ShowMoreVariant.Control -> LegacyShowMore(showMoreUIData, onShowMore = showMoreClickListener)
                    ShowMoreVariant.VariantA, ShowMoreVariant.VariantB ->
                        ShowMore(showMoreUIData, onClick = showMoreClickListener)
                }
            }
        }
    }
}
