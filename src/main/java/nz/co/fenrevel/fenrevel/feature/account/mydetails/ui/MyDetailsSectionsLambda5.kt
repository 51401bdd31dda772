/*
 * Backs lambda4 by drawing the mail drawable with Color.Transparent passed as the tint, unlike
 * Lambda1, which passes no tint.
 */
package nz.co.fenrevel.fenrevel.feature.account.mydetails.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.icons.TGIcon

internal val MyDetailsSectionsLambda5: @Composable () -> Unit = {
    TGIcon(
      id = R.drawable.mail,
      contentDescription = null,
      tint = Color.Transparent,
    )
}
