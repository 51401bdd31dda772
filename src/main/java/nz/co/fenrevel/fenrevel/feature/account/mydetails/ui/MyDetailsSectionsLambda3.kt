/*
 * Backs lambda2 by drawing the security_key drawable through TGIcon, with no content description.
 */
package nz.co.fenrevel.fenrevel.feature.account.mydetails.ui

import androidx.compose.runtime.Composable
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.icons.TGIcon

internal val MyDetailsSectionsLambda3: @Composable () -> Unit = {
    TGIcon(
      id = R.drawable.security_key,
      contentDescription = null,
    )
}
