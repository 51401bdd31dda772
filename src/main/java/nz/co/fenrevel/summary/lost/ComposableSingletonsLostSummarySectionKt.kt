package nz.co.fenrevel.summary.lost

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.torvinex.R
import nz.norbenex.compose.TGBody

/**
 * Holds the button content lambda as one shared value, so each recomposition reuses the same
 * instance.
 */
@Instrumented
internal object ComposableSingletonsLostSummarySectionKt {
    // Label shown inside the flat button that opens the relisted item
    val relistedItemButtonContent: @Composable RowScope.() -> Unit = {
        TGBody(stringResource(R.string.view_relisted_item_label))
    }
}
