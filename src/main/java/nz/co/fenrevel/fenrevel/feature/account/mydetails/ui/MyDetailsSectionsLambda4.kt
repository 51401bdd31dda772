/*
 * Backs lambda3 by drawing the vd_person drawable through TGIcon, with no content description.
 */
package nz.co.fenrevel.fenrevel.feature.account.mydetails.ui

import androidx.compose.runtime.Composable
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.icons.TGIcon

internal val MyDetailsSectionsLambda4: @Composable () -> Unit = {
    TGIcon(
      id = R.drawable.vd_person,
      contentDescription = null,
    )
}
