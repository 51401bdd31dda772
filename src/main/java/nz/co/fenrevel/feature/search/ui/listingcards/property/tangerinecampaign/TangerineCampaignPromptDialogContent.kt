/*
 * Renders a campaign prompt from the given data in the Tangram theme and surface. The primary
 * button closes the dialog. The secondary button opens the terms link in a custom tab through the
 * dialog's webView helper, or logs an error when that link is empty.
 */
package nz.co.fenrevel.feature.search.ui.listingcards.property.tangerinecampaign

import android.util.Log
import androidx.compose.runtime.Composable
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme

class TangerineCampaignPromptDialogContent(
    private val tangerineCampaignData: TangerineCampaignData,
    private val dialog: TangerineCampaignPromptDialog,
) {

    @Composable
    fun Content() {
        TangramTheme {
            TGSurface {
                TangerineCampaignComposeDialog(
                    data = tangerineCampaignData,
                    onPrimaryButtonClick = { dialog.dismiss() },
                    onSecondaryButtonClick = {
                        if (tangerineCampaignData.termsConditionsUrl.isNotEmpty()) {
                            dialog.webView.launchCustomTab(
                                dialog.requireActivity(),
                                tangerineCampaignData.termsConditionsUrl,
                                false,
                            )
                        } else {
                            dialog.logger.log(
                                Log.ERROR,
                                "tangerine_campaign_prompt_dialog",
                                "Tangerine campaign terms and conditions URL is empty",
                            )
                        }
                    },
                )
            }
        }
    }
}
