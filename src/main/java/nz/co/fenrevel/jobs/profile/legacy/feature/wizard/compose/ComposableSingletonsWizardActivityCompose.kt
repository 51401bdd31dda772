package nz.co.fenrevel.jobs.profile.legacy.feature.wizard.compose

import androidx.compose.runtime.Composable
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object `ComposableSingletons$WizardActivityComposeKt` {

	/**
	 * Kept on the object, so every caller shares this one lambda instance instead of building a
	 * new one.
	 */
	internal val `lambda$_974456268`: @Composable () -> Unit =
    /* block */ { 
        LoadingScreen()
      }
}
