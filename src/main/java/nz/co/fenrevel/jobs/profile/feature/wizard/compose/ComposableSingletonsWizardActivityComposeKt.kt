/*
 * Keeps one shared lambda that shows the loading screen, and only this object can reassign it.
 */
package nz.co.fenrevel.jobs.profile.feature.wizard.compose

import androidx.compose.runtime.Composable

object `ComposableSingletons$WizardActivityComposeKt` {
    internal var loadingScreen: @Composable () -> Unit =
        {
            LoadingScreen()
        }
        private set
}
