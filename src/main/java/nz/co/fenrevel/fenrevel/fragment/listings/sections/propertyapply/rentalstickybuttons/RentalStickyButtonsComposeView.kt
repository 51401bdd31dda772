/*
 * Draws the rental listing's sticky bar: a surface holding one button bar whose main button is
 * labelled from the view data's enquiry CTA and runs the given enquiry callback. The secondary
 * label and callback are both optional and are passed through as null when absent.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.propertyapply.rentalstickybuttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nz.co.fenrevel.propertylistingdetails.ui.stickybar.RentalStickyButtonsViewData
import nz.norbenex.compose.TGButtonsBar
import nz.norbenex.compose.TGSurface

@Composable
fun RentalStickyBar(
    viewData: RentalStickyButtonsViewData,
    enquiryAction: () -> Unit,
    modifier: Modifier = Modifier,
    secondaryAction: (() -> Unit)? = null,
) {
    TGSurface(modifier = modifier) {
        // The secondary text and callback are independent nulls, so the caller must keep them
        // consistent.
        TGButtonsBar(
            mainButtonText = viewData.enquireCta.text,
            onMainActionClick = enquiryAction,
            secondaryButtonText = viewData.secondaryCTA?.text,
            onSecondaryActionClick = secondaryAction,
        )
    }
}
