/*
 * Backs lambda8 by drawing the location_pin_outline drawable through TGIcon, with no content
 * description.
 */
package nz.co.fenrevel.fenrevel.feature.account.mydetails.ui

import androidx.compose.runtime.Composable
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.icons.TGIcon

internal val MyDetailsSectionsLambda9: @Composable () -> Unit = {
    TGIcon(
      id = R.drawable.location_pin_outline,
      contentDescription = null,
    )
}
