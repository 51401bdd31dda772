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
import nz.co.fenrevel.mapsearch.ui.showmore.LoadMoreUiData
import nz.co.fenrevel.mapsearch.ui.showmore.ShowMore
import nz.co.fenrevel.theme.FenreVelTheme

@Instrumented
class ShowMoreComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Backed by Compose state so that assigning a new value from the host view recomposes Content;
     * starts as Uninitialized, which ShowMore renders as an empty card.
     */
    var showMoreUIData by mutableStateOf<Async<LoadMoreUiData>>(Async.Uninitialized)

    /**
     * Plain property, not state: it is read when Content recomposes, so a listener set later is
     * picked up only on the next recomposition.
     */
    var showMoreClickListener: (() -> Unit)? = null

    @Composable
    override fun Content() {
        Box(
            modifier = Modifier.padding(24.dp),
            contentAlignment = Alignment.TopStart
        ) {
            FenreVelTheme {
                ShowMore(showMoreUIData, onClick = showMoreClickListener)
            }
        }
    }
}
