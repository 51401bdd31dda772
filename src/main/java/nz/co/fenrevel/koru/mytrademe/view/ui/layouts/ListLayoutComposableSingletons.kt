package nz.co.fenrevel.koru.mytrademe.view.ui.layouts

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.mytrademe.view.ui.PageLoadingView

/**
 * Holds three lazy list item lambdas as single shared instances, so each one is created once per
 * process.
 */
@Instrumented
object `ComposableSingletons$ListLayoutKt` {
  internal val `lambda$-1196397453`: @Composable LazyItemScope.() -> Unit = {
    PageLoadingView()
  }

  /**
   * All three bodies show only the page loading view.
   */
  internal val `lambda$782719210`: @Composable LazyItemScope.() -> Unit = {
    PageLoadingView()
  }

  internal val `lambda$-1386600237`: @Composable LazyItemScope.() -> Unit = {
    PageLoadingView()
  }
}
