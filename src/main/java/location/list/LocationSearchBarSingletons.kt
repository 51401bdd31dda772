/*
 * Two fixed renderings of LocationSearchBar, one with filled text and one empty, each padded 16dp.
 * Their callbacks have empty bodies, so the bar draws without any state holder.
 */
package location.list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.feature.search.R
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

object LocationSearchBarSingletons {

  @Composable()
  fun SearchBarWithHint() {
    Box(modifier = Modifier.padding(16.dp)) {
      // The text stays fixed because onQueryChange discards what the user types.
      LocationSearchBar(query = "Place with cheap houses",
        placeholder = "Search by region, district, or suburb",
        onClear = ::onClearClick,
        onValueChange = ::onQueryChange
      )
    }
  }
  fun onClearClick() {}
  fun onQueryChange(query: String) {}

  @Composable()
  fun EmptySearchBar() {
    Box(modifier = Modifier.padding(16.dp)) {
      LocationSearchBar(query = "",
        placeholder = "Search by region, district, or suburb",
        onClear = ::onSearchClick,
        onValueChange = ::onEmptyQueryChange
      )
    }
  }
  fun onSearchClick() {}
  fun onEmptyQueryChange(query: String) {}
  /**
   * Wraps ClearIcon as a value that can be passed where a composable function is expected.
   */
  val clearIconLambda: @Composable () -> Unit = { ClearIcon() }

  @Composable()
  fun ClearIcon() {
    TGIcon(
      imageVector = Icons.Default.Clear,
      contentDescription = stringResource(R.string.button_clear),
      tint = TangramTheme.colors.TGtextSecondary
    )
  }
}
