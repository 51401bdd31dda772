/*
 * Removes a navigation destination-changed listener from its controller when a Compose disposable
 * effect is disposed, so the listener stops getting callbacks once the effect leaves composition.
 */
package nz.co.fenrevel.motorshome.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.navigation.NavController
import androidx.navigation.NavHostController

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class MotorsHomeScaffoldDisposable(
    private val navController: NavHostController,
    private val listener: NavController.OnDestinationChangedListener
) : DisposableEffectResult {
    /**
     * Removal is the only cleanup, and both the controller and the listener are fixed when the
     * object is built.
     */
    override fun dispose() {
        this.navController.removeOnDestinationChangedListener(this.listener)
    }
}
