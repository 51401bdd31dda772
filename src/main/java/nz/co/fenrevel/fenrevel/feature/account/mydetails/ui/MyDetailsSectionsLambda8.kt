/*
 * Backs lambda7 by drawing the house drawable through TGIcon, with no content description.
 */
package nz.co.fenrevel.fenrevel.feature.account.mydetails.ui

import androidx.compose.runtime.Composable
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.icons.TGIcon

internal val MyDetailsSectionsLambda8: @Composable () -> Unit = {
    TGIcon(
      id = R.drawable.house,
      contentDescription = null,
    )
}
