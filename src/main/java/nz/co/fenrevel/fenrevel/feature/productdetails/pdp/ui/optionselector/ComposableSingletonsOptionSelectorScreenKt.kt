/*
 * Holds one shared composable lambda, created once with composableLambdaInstance, that draws a
 * disabled TGRadioButton.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.ui.optionselector

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import nz.norbenex.compose.choices.TGRadioButton

/**
 * Static class holding singleton composable functionality.
 */
internal object `ComposableSingletons$OptionSelectorScreenKt` {
  /**
   * The boolean argument false marks the lambda as not tracked.
   */
  internal var `lambda-1`: @Composable () -> Unit =
      composableLambdaInstance(
          1960853986,
          false,
      ) @Composable {
          // Only enabled is set, so every other TGRadioButton parameter keeps its default.
          TGRadioButton(
              enabled = false,
          )
      } as @Composable () -> Unit
}
