/*
 * Shows the favourite-search onboarding dialog in the Tangram theme, using the owning dialog's
 * title and body. Dismissing it posts a result to the activity's fragment manager, then closes the
 * dialog.
 */
package nz.co.fenrevel.favourites.onboarding

import android.os.Bundle
import androidx.compose.runtime.Composable
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme

internal class FavouriteSearchOnboardingDialogContent(private val dialog: FavouriteSearchOnboardingDialog) {

    @Composable
    fun Content() {
        TangramTheme {
            TGSurface {
                FavouriteSearchOnboardingComposeDialog(
                    title = dialog.title,
                    body = dialog.body,
                    onDismiss = {
                        dialog.requireActivity()
                            .supportFragmentManager
                            .setFragmentResult("favourite_search_onboarding_acknowledged_result", Bundle())
                        dialog.dismiss()
                    },
                )
            }
        }
    }
}
