/*
 * Places the dialog's onboarding content inside a TGSurface and passes the same dialog inward so
 * that content can dismiss it.
 */
package nz.co.fenrevel.fenrevel.component.listingcards.property.onboarding

import androidx.compose.runtime.Composable
import nz.norbenex.compose.TGSurface

internal class PropertyImagePagerPromptDialogOnCreateSurfaceContent(
    private val dialog: PropertyImagePagerPromptDialog,
) {

    @Composable
    operator fun invoke() {
        TGSurface {
            PropertyImagePagerPromptDialogOnCreateDialogContent(dialog).invoke()
        }
    }
}
