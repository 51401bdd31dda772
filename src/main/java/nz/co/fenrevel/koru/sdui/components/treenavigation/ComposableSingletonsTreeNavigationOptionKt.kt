/*
 * Holds composable lambdas as values on one object. One is a preview that stacks two sample
 * options, aligned top and start in a column. The other is an empty 32dp spacer.
 */
package nz.co.fenrevel.koru.sdui.components.treenavigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.koru.sdui.components.TreeNavigationModel

@Suppress("ClassName")
@StabilityInferred(parameters = 0)
internal object ComposableSingletonsTreeNavigationOptionKt {
  private val optionsPreview: @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      // This sample is enabled, has children and sits at child level 0.
      TreeNavigationOption(model =
          TreeNavigationModel.Option(id = "", name = "Antiques & collectables",
          disabled = false, hasChildren = true, productCount = null, childLevel = 0)) {  }
      // This sample is a disabled leaf at child level 5, so the preview shows the opposite states
      // and a deeper level.
      TreeNavigationOption(model =
          TreeNavigationModel.Option(id = "", name = "Art", disabled = true, hasChildren = false,
          productCount = null, childLevel = 5)) {  }
    }
  }

  /**
   * The spacer is the same 32dp size as the back icon lambda in the back-option singleton object.
   */
  internal val backIconSpacer: @Composable () -> Unit = { Spacer(modifier = Modifier.size(32.dp)) }
}
