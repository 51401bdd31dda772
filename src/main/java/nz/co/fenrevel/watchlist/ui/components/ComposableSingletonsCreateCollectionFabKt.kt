/*
 * Holds the composable lambdas for CreateCollectionFab as vals of a singleton object, so each
 * lambda instance is created once and reused. The fab's content and its preview both come from
 * here.
 */
package nz.co.fenrevel.watchlist.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.watchlist.R
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.icons.TGIcon

@Instrumented
object `ComposableSingletons$CreateCollectionFabKt` {

    // Button content: plus icon followed by the "create watchlist" label
    internal val fabContent: @Composable RowScope.() -> Unit = {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TGIcon(R.drawable.plus_24, null, Modifier.size(24.dp), Color.Unspecified)
            TGBodyBold(stringResource(R.string.create_watchlist))
        }
    }

    /**
     * Builds the fab with a lazy list state remembered across recompositions and a no-op lambda as
     * its second argument.
     */
    private val fabPreviewContent: @Composable () -> Unit = {
        CreateCollectionFab(FabScrollState.List(rememberLazyListState()), {})
    }

    /**
     * Passes fabPreviewContent as TGSurface's content, so the preview fab is drawn on that
     * surface.
     */
    private val fabPreview: @Composable () -> Unit = {
        TGSurface(content = fabPreviewContent)
    }
}
