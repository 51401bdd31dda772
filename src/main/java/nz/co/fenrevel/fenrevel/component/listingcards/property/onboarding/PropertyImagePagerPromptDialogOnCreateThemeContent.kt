/*
 * Outermost layer: applies TangramTheme, then the surface wrapper, then the dialog content, each
 * built from the same dialog instance.
 */
package nz.co.fenrevel.fenrevel.component.listingcards.property.onboarding

import androidx.compose.runtime.Composable
import nz.norbenex.compose.theme.TangramTheme

internal class PropertyImagePagerPromptDialogOnCreateThemeContent(private val dialog: PropertyImagePagerPromptDialog) {

    @Composable
    operator fun invoke() {
        TangramTheme {
            PropertyImagePagerPromptDialogOnCreateSurfaceContent(dialog).invoke()
        }
    }
}
