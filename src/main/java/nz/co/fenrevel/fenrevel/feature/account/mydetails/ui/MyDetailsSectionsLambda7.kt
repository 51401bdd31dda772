/*
 * Backs lambda6 with the same vd_phone drawable that Lambda6 uses, and also no content
 * description.
 */
package nz.co.fenrevel.fenrevel.feature.account.mydetails.ui

import androidx.compose.runtime.Composable
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.icons.TGIcon

internal val MyDetailsSectionsLambda7: @Composable () -> Unit = {
    TGIcon(
      id = R.drawable.vd_phone,
      contentDescription = null,
    )
}
