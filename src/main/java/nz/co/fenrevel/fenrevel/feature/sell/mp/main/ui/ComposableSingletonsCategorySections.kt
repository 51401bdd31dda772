/*
 * Keeps composable lambdas as shared values in one object: a bin icon for removing the second
 * category, labelled from string resources, and a preview that places a sample category section
 * inside a column and that column on a surface.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.icons.TGIcon

@Instrumented
object ComposableSingletonsCategorySections {
  // Column holding a sample category section
  private val categorySectionPreviewContent: @Composable () -> Unit = {
    Column {
      // Fixed sample values; the empty lambda makes the section's callback do nothing.
      CategorySectionToSelect("Fiction", "> Book > Children >", true, {})
    }
  }

  // Bin icon for removing the second category
  internal val removeSecondCategoryIcon: @Composable () -> Unit = {
    TGIcon(
        painter = painterResource(R.drawable.bin),
        contentDescription = stringResource(R.string.sell_list_second_category)
    )
  }

  // Sample category section shown on a surface
  private val categorySectionPreview: @Composable () -> Unit = {
    TGSurface(content = categorySectionPreviewContent)
  }
}
