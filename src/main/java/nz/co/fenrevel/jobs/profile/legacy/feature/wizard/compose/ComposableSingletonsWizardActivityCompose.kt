/*
 * Holds one shared composable lambda that draws LoadingScreen, so each use reuses the same
 * instance.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.wizard.compose

import androidx.compose.runtime.Composable
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object `ComposableSingletons$WizardActivityComposeKt` {

	internal val loadingScreen: @Composable () -> Unit =
    /* block */ { 
        LoadingScreen()
      }
}
