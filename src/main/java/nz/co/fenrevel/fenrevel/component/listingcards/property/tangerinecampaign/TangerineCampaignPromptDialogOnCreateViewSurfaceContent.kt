/*
 * Wraps the dialog content in a TGSurface, building a new content object with the same data and
 * dialog each time invoke runs.
 */
package nz.co.fenrevel.fenrevel.component.listingcards.property.tangerinecampaign

import androidx.compose.runtime.Composable
import nz.norbenex.compose.TGSurface

internal class TangerineCampaignPromptDialogOnCreateViewSurfaceContent(
    private val data: TangerineCampaignData,
    private val dialog: TangerineCampaignPromptDialog,
) {

    @Composable
    operator fun invoke() {
        TGSurface {
            // The content object is constructed and then called at once; the trailing () runs its
            // composable invoke operator.
            TangerineCampaignPromptDialogOnCreateViewDialogContent(
                data = this@TangerineCampaignPromptDialogOnCreateViewSurfaceContent.data,
                dialog = this@TangerineCampaignPromptDialogOnCreateViewSurfaceContent.dialog)()
        }
    }

	}
