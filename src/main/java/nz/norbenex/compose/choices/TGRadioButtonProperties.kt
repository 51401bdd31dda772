package nz.norbenex.compose.choices

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.norbenex.compose.theme.TangramTheme

/**
 * Shared sizes and colours for radio buttons. The gap beside the button is 8dp, narrower than the
 * 12dp used for checkboxes.
 */
@Instrumented
object TGRadioButtonProperties {
  /**
   * A horizontal Arrangement of RadioButton and Text
   */
  public val HorizontalArrangement = 8.dp

  /**
   * A vertical arrangement between title and subtitle in each option
   */
  public val VerticalArrangement = 4.dp

  /**
   * Vertical Arrangement between items in the radio button list.
   */
  public val ListVerticalArrangement = 12.dp

  /**
   * Content padding around list items
   */
 private val ListVerticalContentPadding = 12.dp

  /**
   * @return colours for the RadioButtons
   */
  @Composable
  public fun radioButtonColors(): TGRadioColors {
    // Arguments are positional, so this order must match the parameter order of TGRadioColors.
    return TGRadioColors(
      TangramTheme.colors.TGPrimary,
      TangramTheme.colors.TGChoiceUnSelected,
      TangramTheme.colors.TGChoiceDisabled,
      TangramTheme.colors.TGChoiceDisabledText)
  }

}
