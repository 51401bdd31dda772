package nz.co.fenrevel.koru.listingdetails.sections.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.summary.fpo.SellerFixedPriceOfferSuccessSection
import nz.co.fenrevel.summary.fpo.SellerFixedPriceOfferSuccessSectionUiData
import nz.norbenex.compose.TGSurface

/**
 * Stacks the three outcome states of the same section so they can be compared in one preview.
 */
@Preview(showBackground = true)
@Composable
fun SellerFixedPriceOfferSuccessPreview() {
    TGSurface {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The unmodified test data is the baseline state; the next two copies change only the
            // accepted and dismissed flags.
            SellerFixedPriceOfferSuccessSection(
                uiData = SellerFixedPriceOfferSuccessSectionUiData.test,
                onToggle = { })
            // Accepted and not dismissed.
            SellerFixedPriceOfferSuccessSection(
                uiData = SellerFixedPriceOfferSuccessSectionUiData.test.copy(
                    isAccepted = true,
                    isDismissed = false
                ),
                onToggle = { })
            // Dismissed and not accepted.
            SellerFixedPriceOfferSuccessSection(
                uiData = SellerFixedPriceOfferSuccessSectionUiData.test.copy(
                    isAccepted = false,
                    isDismissed = true
                ),
                onToggle = { })
        }
    }
}
