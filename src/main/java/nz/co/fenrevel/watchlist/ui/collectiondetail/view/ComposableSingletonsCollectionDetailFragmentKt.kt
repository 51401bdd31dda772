/*
 * Holds one shared snackbar body that the collection detail screen can reuse. It is created once
 * and then handed out as the same instance each time. When called with the snackbar data, the
 * composer and change flags, it opens a trace section if tracing is active, draws the
 * join-collection snackbar and closes the section.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.watchlist.ui.collectionlist.view.WatchlistJoinCollectionSnackbar
import nz.co.fenrevel.watchlist.ui.collectionlist.view.WatchlistJoinSnackbarState

@Instrumented
internal object `ComposableSingletons$CollectionDetailFragmentKt` {
  internal val joinSuccessSnackbar: Function3<SnackbarData, Composer, Int, Unit> =
      composableLambdaInstance(398635193, false) {
              it: SnackbarData,
              composer: Composer,
              i: Int ->
        if (isTraceInProgress()) {
          traceEventStart(
              398635193, i, -1,
              "nz.co.fenrevel.watchlist.ui.collectiondetail.view.ComposableSingletons\$CollectionDetailFragmentKt.lambda\$398635193.<anonymous> (CollectionDetailFragment.kt:382)"
          )
        }
        // The SnackbarData argument is never read, so the Success state is always shown, whatever
        // message the host passes in.
        WatchlistJoinCollectionSnackbar(null, WatchlistJoinSnackbarState.Success, composer, 48, 1)
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } as Function3<SnackbarData, Composer, Int, Unit>
  }
