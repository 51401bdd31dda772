/*
 * Renders the details screen inside the app theme, handing it the fragment's host activity and
 * view model.
 */
package nz.co.fenrevel.fenrevel.feature.account.mydetails

import androidx.compose.runtime.Composable
import nz.co.fenrevel.theme.FenreVelTheme

@Composable
internal fun MyDetailsFragment.MyDetailsFragmentContent() {
    FenreVelTheme {
        MyDetailsScreen(
            activity = requireActivity(),
            myDetailsViewModel = viewModel
        )
    }
}
