/*
 * Draws the trade-in screen's top app bar, choosing between a plain titled bar and a selection bar
 * based on whether any photos are selected. The caller owns the selection and both callbacks, and
 * these composables read only the list's size and forward clicks, so clearing the selection brings
 * back the plain bar on the next recomposition.
 */
package nz.co.fenrevel.fenrevel.feature.tradeins.ui

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import nz.co.fenrevel.theme.colors.LocalCommonColors
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.tradeins.state.Photo
import nz.norbenex.compose.TGTopAppBar
import nz.norbenex.compose.theme.color.LocalTangramColors

@Composable
internal fun TradeInTopBar(
  modifier: Modifier = Modifier,
  selectedPhotos: List<Photo>,
  onClickBack: () -> Unit,
  onClickDelete: () -> Unit,
) {
  // Only an empty list gives the plain bar; three selected photos, for example, give a bar titled
  // "3 selected" with a delete action.
  when {
    selectedPhotos.isNotEmpty() -> TopBarWithSelection(
      modifier = modifier,
      selectedCount = selectedPhotos.size,
      onClickBack = onClickBack,
      onClickDelete = onClickDelete,
    )
    else -> TopBarWithoutSelection(
      modifier = modifier,
      onClickBack = onClickBack,
    )
  }
}

@Composable
private fun TopBarWithoutSelection(
  modifier: Modifier = Modifier,
  onClickBack: () -> Unit,
) {
  // The title comes from string resources; the background uses the common colour set while the
  // title colour comes from the Tangram palette.
  TGTopAppBar(
    title = stringResource(id = R.string.trade_in_fragment_title),
    modifier = modifier,
    navigationIcon = {
      IconButton(
        onClick = onClickBack,
        content = {
          Icon(
            imageVector = Icons.Rounded.ArrowBack,
            contentDescription = null,
          )
        },
      )
    },
    backgroundColor = LocalCommonColors.current.toolbarBackground,
    titleColor = LocalTangramColors.current.TGtextPrimary,
  )
}

@Composable
private fun TopBarWithSelection(
  modifier: Modifier = Modifier,
  selectedCount: Int,
  onClickBack: () -> Unit,
  onClickDelete: () -> Unit,
) {
  // The close icon reuses onClickBack, so the caller decides what leaving selection mode means;
  // delete appears only in this bar, and the primary background with a surface-coloured title sets
  // it apart.
  TGTopAppBar(
    title = "$selectedCount selected",
    modifier = modifier,
    navigationIcon = {
      IconButton(
        onClick = onClickBack,
        content = {
          Icon(
            imageVector = Icons.Rounded.Close,
            contentDescription = null,
          )
        },
      )
    },
    actions = {
      IconButton(
        onClick = onClickDelete,
        content = {
          Icon(
            imageVector = Icons.Rounded.Delete,
            contentDescription = null,
          )
        },
      )
    },
    backgroundColor = LocalTangramColors.current.TGPrimary,
    titleColor = LocalTangramColors.current.TGSurface,
  )
}
