/*
 * Holds shared composable lambdas for the watchlist fold. The first draws a 16dp icon reflecting a
 * watchlist flag. The second calls WatchlistFoldCompose with true and an empty handler, and the
 * third wraps the second in TGSurface.
 */
package nz.co.fenrevel.watchlist.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.watchlist.R
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme

object ComposableSingletonsWatchlistFoldKt {
    /**
     * Both branches use the same 4dp padding, size and tint; only the drawable and description
     * differ, so true shows the tick labelled for removal and false the add icon.
     */
    internal val lambda_1: @Composable (Boolean) -> Unit = composableLambdaInstance(-1489798917, false, @Composable { isOnWatchList: Boolean ->
        when {
            isOnWatchList == true -> {
                Icon(
                    painterResource(id = R.drawable.function_tick),
                    "remove from watchlist",
                    modifier = Modifier
                        .padding(4.dp)
                        .size(16.dp),
                    tint = TangramTheme.colors.TGBrandText
                )
            }

            isOnWatchList == false -> {
                Icon(
                    painterResource(id = R.drawable.watchlist_add),
                    "add to watchlist",
                    modifier = Modifier
                        .padding(4.dp)
                        .size(16.dp),
                    tint = TangramTheme.colors.TGBrandText
                )
            }
        }
    }) as @Composable (Boolean) -> Unit

    internal val lambda_2: @Composable () -> Unit = composableLambdaInstance(360446440, false, @Composable {
        // The empty trailing lambda means any callback WatchlistFoldCompose invokes does nothing
        // here.
        WatchlistFoldCompose(true) { }
    }) as @Composable () -> Unit

    internal val lambda_3: @Composable () -> Unit = composableLambdaInstance(-1643381633, false, @Composable {
        TGSurface {
            // Reuses lambda_2, so both render identical content; this one only adds the surface.
            lambda_2()
        }
    }) as @Composable () -> Unit
}
