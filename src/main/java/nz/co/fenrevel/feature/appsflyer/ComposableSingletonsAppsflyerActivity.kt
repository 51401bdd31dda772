/*
 * Holds the loading screen as composable lambdas nested from the inside out: the screen, then a
 * full-size Surface, then MaterialTheme. AppsflyerActivity sets the outermost lambda as its
 * content.
 */
package nz.co.fenrevel.feature.appsflyer

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public object `ComposableSingletons$AppsflyerActivityKt` {
  /**
   * Each val of this object is created once and reused on every composition.
   */
  private val loadingScreen: @Composable () -> Unit = {
    LoadingScreen()
  }

  private val loadingScreenSurface: @Composable () -> Unit = {
    Surface(
        modifier = Modifier.fillMaxSize(),
        content = loadingScreen)
  }

  internal val themedLoadingScreen: @Composable () -> Unit = {
    MaterialTheme(content = loadingScreenSurface)
  }
}
