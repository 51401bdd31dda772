/*
 * Connects the campaign data and its owning prompt dialog to the Compose dialog UI. The primary
 * button dismisses the dialog, and the secondary button opens the terms URL.
 */
package nz.co.fenrevel.fenrevel.component.listingcards.property.tangerinecampaign

import android.util.Log
import androidx.compose.runtime.Composable

internal class TangerineCampaignPromptDialogOnCreateViewDialogContent(
    private val data: TangerineCampaignData,
    private val dialog: TangerineCampaignPromptDialog,
) {

    @Composable
    operator fun invoke() {
        TangerineCampaignComposeDialog(
            data = this@TangerineCampaignPromptDialogOnCreateViewDialogContent.data,
            onPrimaryButtonClick =             {
                dialog
                    .dismiss()
            },
            onSecondaryButtonClick =             {
                if (data.termsConditionsUrl.isNotEmpty()) {
                    // A non-empty terms URL opens in a custom tab through the dialog's webView,
                    // with the dialog's activity looked up at click time; the dialog stays open.
                    dialog
                        .webView
                        .launchCustomTab(
                            dialog.requireActivity(),
                            data.termsConditionsUrl,
                            false)

                } else {
                    // With an empty URL nothing opens, and an error is only logged.
                    dialog
                        .logger
                        .log(
                            Log.ERROR,
                            "tangerine_campaign_prompt_dialog",
                            "Tangerine campaign terms and conditions URL is empty")
                }
            })
    }

	}
