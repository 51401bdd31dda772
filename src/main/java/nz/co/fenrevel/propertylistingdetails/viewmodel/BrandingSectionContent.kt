/*
 * Composable that draws the listing's branding section from the fragment's view model state,
 * inside FenreVelTheme.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import androidx.compose.runtime.Composable
import nz.co.fenrevel.branding.property.BrandingSection
import nz.co.fenrevel.branding.property.BrandingSectionUIData
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.theme.FenreVelTheme

internal class BrandingSectionContent(
  private val fragment: nz.co.fenrevel.propertylistingdetails.PropertyListingFragment
) {
  @Composable
  fun invoke() {
    // Collects only the brandingData slice of PropertyListingState, tied to the lifecycle, so
    // recomposition follows changes to that slice.
    val brandingData = fragment.viewModel.collectAsStateWithLifecycle(PropertyListingState::brandingData)
    val brandingSectionUIData: BrandingSectionUIData? = brandingData.value
    // While brandingData is null, nothing is drawn.
    if (brandingSectionUIData != null) {
      FenreVelTheme {
        BrandingSection(brandingSectionUIData)
      }
    }
  }
}
