package nz.co.fenrevel.fenrevel.component.listingcards.property.onboarding

import android.os.Bundle
import androidx.compose.runtime.Composable

internal class PropertyImagePagerPromptDialogOnCreateDialogContent(
    private val dialog: PropertyImagePagerPromptDialog,
) {

    @Composable
    operator fun invoke() {
        // Acknowledging the onboarding reports a result to the activity and closes the dialog
        PropertyImagePagerOnboardingComposeDialog {
            // Result goes to the activity's fragment manager, so only listeners registered under
            // this exact key there receive it.
            dialog.requireActivity().supportFragmentManager.setFragmentResult(
                "favourite_search_onboarding_acknowledged_result",
                Bundle(),
            )
            // Dismissal follows the result, so the listener is notified before the dialog closes.
            dialog.dismiss()
        }
    }
}
