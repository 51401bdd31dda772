/*
 * Outermost layer of the dialog content: puts TangramTheme around the surface layer and passes the
 * same data and dialog down.
 */
package nz.co.fenrevel.fenrevel.component.listingcards.property.tangerinecampaign

import androidx.compose.runtime.Composable
import nz.norbenex.compose.theme.TangramTheme

internal class TangerineCampaignPromptDialogOnCreateViewThemeContent(
    private val data: TangerineCampaignData,
    private val dialog: TangerineCampaignPromptDialog,
) {

    @Composable
    operator fun invoke() {
        TangramTheme {
            // The theme comes first and the surface sits inside it, so the surface and the dialog
            // UI are composed within TangramTheme.
            TangerineCampaignPromptDialogOnCreateViewSurfaceContent(
                data = this@TangerineCampaignPromptDialogOnCreateViewThemeContent.data,
                dialog = this@TangerineCampaignPromptDialogOnCreateViewThemeContent.dialog)()
        }
    }

	}
