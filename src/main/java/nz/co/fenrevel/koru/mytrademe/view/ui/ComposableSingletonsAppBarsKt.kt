/*
 * Holds reusable composable lambdas for app bars: four icons (more, back, delete, close) and three
 * text labels (select all, deselect all, delete items). Each is tinted with a theme colour and
 * takes its text or icon description from string resources, so it follows the device locale. A
 * private sample stacks the bar variants and is shown through a surface wrapper.
 */
package nz.co.fenrevel.koru.mytrademe.view.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.mytrademe.R
import nz.co.fenrevel.koru.mytrademe.presentation.HideItemsState
import nz.co.fenrevel.koru.mytrademe.presentation.ListingsType
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.color.LocalTangramColors

@Instrumented
object `ComposableSingletons$AppBarsKt` {
  internal val lambda1742978317: @Composable () -> Unit = {
    Icon(androidx.compose.material.icons.Icons.Filled.MoreVert, stringResource(R.string.delete_items),
        Modifier, TangramTheme.colors.TGPrimary)
  }

  /**
   * The RowScope receiver lets this label be passed where row content is expected; the same holds
   * for the other text lambdas.
   */
  internal val lambda_1871238702: @Composable RowScope.() -> Unit = {
    TGBody(stringResource(R.string.select_all), color = TangramTheme.colors.TGPrimary)
  }

  internal val lambda_1179374917: @Composable RowScope.() -> Unit = {
    TGBody(stringResource(R.string.deselect_all), color = TangramTheme.colors.TGPrimary)
  }

  // Sample app bars in each state, shown inside a surface
  private val lambda_1934171450: @Composable () -> Unit = {
    Column(Modifier, Arrangement.Top, Alignment.Start) {
      // Both listing bars get the same count and empty callbacks, so they differ only in their
      // ListingsType.
      MyFenrevelAppBar(10, ListingsType.LIVE, { }, { })

      MyFenrevelAppBar(10, ListingsType.LOST, { }, { })

      // The selected-state bar is given a HideItemsState built from true and three empty
      // callbacks, so taps do nothing.
      SelectedStateAppBar(Modifier, HideItemsState(true), {
          }, { }, { })
    }
  }

  /**
   * The sample column is private and reached only through this wrapper, which draws it inside
   * TGSurface.
   */
  private val lambda2069120207: @Composable () -> Unit = {
    TGSurface(content = lambda_1934171450)
  }

  internal val lambda_475077117: @Composable () -> Unit = {
    Icon(androidx.compose.material.icons.Icons.Filled.ArrowBack, stringResource(R.string.back_button),
        Modifier, TangramTheme.colors.TGPrimary)
  }

  internal val lambda507389089: @Composable RowScope.() -> Unit = {
    TGBody(stringResource(R.string.delete_items), color = TangramTheme.colors.TGPrimary)
  }

  /**
   * This icon and the close icon below take their tint from LocalTangramColors.current at
   * composition, not from TangramTheme.colors.TGPrimary as the icons above do.
   */
  internal val lambda74583674: @Composable () -> Unit = {
    Icon(androidx.compose.material.icons.Icons.Filled.Delete, stringResource(R.string.delete_selected),
        Modifier, LocalTangramColors.current.TGSurface)
  }

  internal val lambda1324928494: @Composable () -> Unit = {
    Icon(androidx.compose.material.icons.Icons.Filled.Close, stringResource(R.string.close),
        Modifier, LocalTangramColors.current.TGSurface)
  }
}
