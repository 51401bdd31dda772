/*
 * Holds one shared composable lambda that draws a back-arrow icon with 8dp padding, tinted with
 * the theme's primary icon colour.
 */
package nz.co.fenrevel.propertyhome.ui.savedsearch

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.propertyhome.R
import nz.co.fenrevel.propertyhome.ui.theme.PropertyTheme

@Instrumented
internal object `ComposableSingletons$SavedSearchScreenKt` {
  /**
   * The lambda object is created once with this object, but its body runs at each composition, so
   * the drawable and tint are looked up then rather than when the object is created.
   */
  internal val backIcon: @Composable () -> Unit = {
    Icon(
      painter = painterResource(R.drawable.tg_arrow_back),
      contentDescription = "Back",
      modifier = Modifier.padding(8.dp), tint =
          PropertyTheme.colors.primaryIconColor,
    )
  }
}
