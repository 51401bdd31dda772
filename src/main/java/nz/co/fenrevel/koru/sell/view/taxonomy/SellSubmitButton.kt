/*
 * Renders the sell flow's full-width primary action button, whose label and click action depend on
 * whether the sell step is current. Before the sell step it shows the continue string and scrolls
 * to the next page. On the sell step it shows sellText and submits, unless photos are still
 * uploading. Enabled and loading state pass straight through to TGButtonPrimary.
 */
package nz.co.fenrevel.koru.sell.view.taxonomy

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.koru.sell.R
import nz.norbenex.compose.buttons.TGButtonPrimary

@Composable
fun SellSubmitButton(
    isSellStep: Boolean,
    isPhotoUploadInProgress: Boolean,
    isLoading: Boolean,
    sellText: String,
    onSellClicked: () -> Unit,
    scrollToNextPage: () -> Unit,
    onPhotoUploadInProgressError: @Composable () -> Unit,
    isEnabled: Boolean,
) {

    TGButtonPrimary(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(48.dp)
                .padding(horizontal = 16.dp)
                .testTag("Sell Submit"),
        text = if (isSellStep) sellText else stringResource(R.string.button_continue),
        onClick =
            if (isSellStep) {
                // While photos are still uploading, the error content is shown instead of the button.
                if (isPhotoUploadInProgress) {
                    onPhotoUploadInProgressError()
                    // This return exits SellSubmitButton itself during composition, so
                    // TGButtonPrimary is never called in that case.
                    return
                } else {
                    onSellClicked
                }
            } else {
                // Before the sell step, upload progress is not checked.
                scrollToNextPage
            },
        enabled = isEnabled,
        isLoading = isLoading,
    )
}
