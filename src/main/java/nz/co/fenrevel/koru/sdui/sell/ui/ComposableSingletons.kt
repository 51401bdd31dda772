/*
 * Holds two icon lambdas as object properties, so each is created once and the same instance is
 * passed on every recomposition.
 */
package nz.co.fenrevel.koru.sdui.sell.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import nz.co.fenrevel.photopicker.R as PhotoPickerR
import nz.norbenex.R
import nz.norbenex.compose.icons.TGWarning

/**
 * Icon content used by SellScreenScaffold.
 */
internal object ComposableSingletons {
  internal val warningIcon: @Composable () -> Unit = {
    TGWarning()
  }

  /**
   * The label comes from the photo picker's strings, while the drawable comes from the shared
   * resources; the white tint ignores the surrounding content color.
   */
  internal val deletePhotosIcon: @Composable () -> Unit = {
    Icon(
      painter = painterResource(R.drawable.bin),
      contentDescription = stringResource(PhotoPickerR.string.delete_photos),
      tint = Color.White
    )
  }
}
