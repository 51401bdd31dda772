package nz.norbenex.compose.choices

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.norbenex.compose.theme.TangramTheme

/**
 * Shared sizes and colours for checkboxes, so every checkbox uses the same spacing and theme.
 */
@Instrumented
public object TGCheckBoxProperties  {

  /**
   * A horizontal Arrangement of Checkbox and Text
   */
  public val HorizontalArrangement: Dp = 12.dp

  /**
   * A vertical arrangement between title and subtitle in each option
   */
  public val VerticalArrangement: Dp = 4.dp

  /**
   * Vertical Arrangement between items in the check box list.
   */
  private val ListVerticalArrangement = 16.dp

  /**
   * @return colours for the CheckBoxes
   */
  @Composable
  public fun checkBoxColors(): TGCheckBoxColor {
    // Colours are read from TangramTheme on each call, so they follow the current theme. It must
    // be called from a composable.
    return TGCheckBoxColor(
      checkedColor = TangramTheme.colors.TGPrimary,
      uncheckedColor = TangramTheme.colors.TGChoiceUnSelected,
      checkMark = TangramTheme.colors.TGSelectedIcon,
      disabledColor = TangramTheme.colors.TGChoiceDisabled,
      disableTextColor = TangramTheme.colors.TGChoiceDisabledText)
  }

}
