/*
 * Holds three lazy-grid item lambdas that each draw PageLoadingView. As object fields, each one is
 * built once and every caller reuses the same instance.
 */
package nz.co.fenrevel.koru.mytrademe.view.ui.layouts

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.mytrademe.view.ui.PageLoadingView

@Instrumented
object `ComposableSingletons$GalleryLayoutKt` {
  internal val noListingsLoadingItem: @Composable LazyGridItemScope.() -> Unit = {
      PageLoadingView()
  }
  internal val refreshLoadingItem: @Composable LazyGridItemScope.() -> Unit = {
      PageLoadingView()
  }
  /**
   * Same body as the two above; only the field name differs.
   */
  internal val appendLoadingItem: @Composable LazyGridItemScope.() -> Unit = {
      PageLoadingView()
  }
}
