/*
 * Wraps the property details screen in the app theme. It takes its attributes from the host
 * activity's intent extra "all_details_attributes", and if that extra is absent, requireNotNull
 * throws an IllegalArgumentException.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.ui.section

import android.os.Parcelable
import androidx.compose.runtime.Composable
import nz.co.fenrevel.theme.FenreVelTheme

@Composable
fun PropertyDetailsThemeContent(
    fragment: PropertyDetailsFragment,
) = FenreVelTheme {
    val attributes = requireNotNull(fragment.requireActivity().intent.getParcelableArrayListExtra<Parcelable>(
        "all_details_attributes")
    )
    PropertyDetailsScreen(
        attributes = attributes
    )
}
