/*
 * Embeds the view-based DetailsSection in Compose and keeps its description collapsed or expanded
 * across recreation. A saveable flag seeds each new view through a Bundle, and the view's listener
 * writes every toggle back to that flag. The update block pushes the current listing into the
 * view.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.ui.compose

import android.os.Bundle
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import nz.co.fenrevel.fenrevel.fragment.listings.sections.DetailsSection
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.DetailsSectionConfig
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.certifiedpreowned.CertifiedPreOwnedButtonClickListener
import nz.co.fenrevel.wrapper.model.Listing

@Composable
internal fun DetailsView(
    listing: Listing,
    detailsSectionConfig: DetailsSectionConfig,
    modifier: Modifier = Modifier,
    listener: CertifiedPreOwnedButtonClickListener? = null,
    showCertifiedLink: Boolean = false,
) {
    // Starts collapsed. rememberSaveable keeps the value when the activity is recreated, so a
    // rebuilt section reopens the way the user left it.
    var isDescriptionCollapsed by rememberSaveable { mutableStateOf(true) }

    AndroidView(
        factory = { context ->
            DetailsSection.newInstance(
                context,
                Bundle().apply {
                    // This is read only when the factory builds a view. Later state changes do not
                    // rerun the factory, so the flag only seeds a new instance.
                    putBoolean(
                        "key_is_description_collapsed",
                        isDescriptionCollapsed,
                    )
                },
                detailsSectionConfig.sellersForLinkDescription,
                listener,
                showCertifiedLink,
            ).apply {
                // Copies each toggle back into the saved state. Without this the flag would stay
                // true, and a recreated view would always start collapsed.
                expandableStateListener = { isCollapsed ->
                    isDescriptionCollapsed = isCollapsed
                }
            }
        },
        modifier = modifier
            .wrapContentSize(),
        update = { view ->
            view.updateView(listing, null)
        },
    )
}
