/*
 * Renders the listing's sticky action bar inside a surface, with enquiry as the secondary button;
 * the apply text and action are passed as null when applyCta is null.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.propertyapply

import androidx.compose.runtime.Composable
import nz.norbenex.compose.TGButtonsBar
import nz.norbenex.compose.TGSurface

@Composable
internal fun PropertyStickyButtons(
    viewData: PropertyStickyButtonsViewData,
) {
    TGSurface {
        TGButtonsBar(
            secondaryButtonText = viewData.enquireCta.title,
            onSecondaryButtonClick = viewData.enquireCta.action,
            primaryButtonText = viewData.applyCta?.title,
            onPrimaryButtonClick = viewData.applyCta?.action,
        )
    }
}
