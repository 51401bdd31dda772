/*
 * Hosts the onboarding content in a DialogFragment by returning a ComposeView wrapped in
 * TangramTheme and TGSurface. Title and body come from the fragment arguments through the helper's
 * extension properties, so the dialog must be created with both keys set. Confirming posts a
 * fragment result, then dismisses.
 */
package nz.co.fenrevel.fenrevel.feature.favourites.searches.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment

import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme

class FavouriteSearchOnboardingDialog : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                TangramTheme {
                    TGSurface {
                        // The result goes to the activity's fragment manager with an empty Bundle,
                        // so a listener must be registered there under this key and only learns
                        // that the event happened.
                        FavouriteSearchOnboardingComposeDialog(
                            title = title,
                            body = body,
                            onConfirmClick = {
                                // Notify the host activity that the onboarding was acknowledged
                                requireActivity().supportFragmentManager.setFragmentResult(
                                    "favourite_search_onboarding_acknowledged_result",
                                    Bundle()
                                )
                                dismiss()
                            }
                        )
                    }
                }
            }
        }
    }
}
