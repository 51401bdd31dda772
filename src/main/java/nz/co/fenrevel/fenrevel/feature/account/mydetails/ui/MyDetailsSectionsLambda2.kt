/*
 * Backs lambda10 by drawing lambda9, the sample sections column, inside a TGSurface.
 */
package nz.co.fenrevel.fenrevel.feature.account.mydetails.ui

import androidx.compose.runtime.Composable
import nz.norbenex.compose.TGSurface

internal val MyDetailsSectionsLambda2: @Composable () -> Unit = {
    TGSurface {
      MyDetailsSectionsComposables.lambda9()
    }
}
