/*
 * Backs lambda1 by drawing the mail drawable through TGIcon, with no content description given.
 */
package nz.co.fenrevel.fenrevel.feature.account.mydetails.ui

import androidx.compose.runtime.Composable
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.icons.TGIcon

internal val MyDetailsSectionsLambda1: @Composable () -> Unit = {
    TGIcon(
      id = R.drawable.mail,
      contentDescription = null,
    )
}
