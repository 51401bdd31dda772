/*
 * Holds one shared empty composable lambda, for a composable slot that must be filled but draws
 * nothing.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import androidx.compose.runtime.Composable

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public object `ComposableSingletons$MotorsListingFragmentKt` {
  internal val placeholderLambda: @Composable () -> Unit = {}
}
