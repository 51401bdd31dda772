/*
 * Three LazyItemScope lambdas for lazy lists that each draw PageLoadingView. Each is built once as
 * an object field, so every caller shares one instance.
 */
package nz.co.fenrevel.koru.mytrademe.view.ui.layouts

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.mytrademe.view.ui.PageLoadingView

@Instrumented
object `ComposableSingletons$ListLayoutKt` {
  internal val noListingsLoadingItem: @Composable LazyItemScope.() -> Unit = {
    PageLoadingView()
  }

  internal val refreshLoadingItem: @Composable LazyItemScope.() -> Unit = {
    PageLoadingView()
  }

  /**
   * Body matches the other two; only the name tells them apart.
   */
  internal val appendLoadingItem: @Composable LazyItemScope.() -> Unit = {
    PageLoadingView()
  }
}
