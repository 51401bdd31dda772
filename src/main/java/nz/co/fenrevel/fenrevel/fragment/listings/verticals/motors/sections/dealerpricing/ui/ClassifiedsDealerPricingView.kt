/*
 * Renders a dealer listing's price block in Compose from one ClassifiedsDealerPricingState,
 * drawing each optional piece only when its nullable or boolean field allows. A FlowRow holds the
 * headline price group (price, excl-GST caption and asking-price subtitle) followed by the
 * was/save row, which wraps below the price group when the width runs out. Under the FlowRow, an
 * ExclGST price type adds a GST-inclusive price line. Test tags mark the parts that UI tests look
 * up.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealerpricing.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealerpricing.ClassifiedsDealerPricingState
import nz.co.fenrevel.wrapper.model.Listing
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader2
import nz.norbenex.compose.theme.TangramTheme

/**
 * Fills the available width with 16dp padding on every side, and stacks the FlowRow above the
 * optional GST-inclusive section.
 */
@Composable
fun ClassifiedsDealerPricingView(classifiedsDealerPricingState: ClassifiedsDealerPricingState) = Column(
    modifier = Modifier
        .fillMaxWidth()
        .padding(16.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    FlowRow {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // priceDisplay takes precedence over startPrice. If both are null, no price header
                // is drawn, but the excl-GST caption beside it can still appear on its own.
                if (classifiedsDealerPricingState.priceDisplay != null || classifiedsDealerPricingState.startPrice != null) {
                    // For example, a null priceDisplay and a startPrice of "$20,000" shows
                    // "$20,000". The non-null assertion below holds because the guard above
                    // ensures at least one of the two is non-null.
                    val priceDisplay =
                        classifiedsDealerPricingState.priceDisplay ?: classifiedsDealerPricingState.startPrice

                    TGHeader2(
                        text = priceDisplay!!, modifier = Modifier
                            .testTag("priceText")
                            .padding(end = 8.dp)
                    )
                }

                // The same ExclGST check also gates the GST-inclusive section at the bottom, so
                // this caption and that section are shown together.
                if (classifiedsDealerPricingState.priceType == Listing.PriceType.ExclGST) {
                    TGCaption(
                        text = stringResource(R.string.excl_gst),
                        modifier = Modifier
                            .testTag("exclGSTCaption")
                            .padding(end = 8.dp),
                    )
                }
            }

            // showPriceSubtitle is checked separately from the price fields, so the asking-price
            // caption can show even when no price is drawn above it.
            if (classifiedsDealerPricingState.showPriceSubtitle) {
                TGCaption(
                    text = stringResource(R.string.asking_price),
                    modifier = Modifier
                        .testTag("priceSubtitle")
                )
            }
        }

        // hasWasPrice gates the whole row, yet each child also needs its own non-null value, so
        // the tagged row can be composed with nothing inside it.
        if (classifiedsDealerPricingState.hasWasPrice) {
            Row(
                modifier = Modifier
                    .testTag("hasWasPriceSection"),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                classifiedsDealerPricingState.wasPrice?.let {
                    TGBody(
                        text = it,
                        modifier = Modifier.padding(end = 8.dp),
                        textDecoration = TextDecoration.LineThrough,
                        color = TangramTheme.colors.TGtextSecondary
                    )
                }

                // savePrice is passed as the format argument of sale_save_dollars_string. The
                // background is applied before the padding, so the sale colour also covers the 6dp
                // and 5dp padding around the text.
                classifiedsDealerPricingState.savePrice?.let {
                    TGCaption(
                        text = stringResource(R.string.sale_save_dollars_string, it),
                        modifier = Modifier
                            .background(
                                colorResource(R.color.sale),
                                RoundedCornerShape(2.dp)
                            )
                            .padding(horizontal = 6.dp, vertical = 5.dp),
                        color = Color.White,
                    )
                }
            }
        }
    }

    if (classifiedsDealerPricingState.priceType == Listing.PriceType.ExclGST) {
        Column(
            modifier = Modifier.testTag("gstInclusivePriceSection"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Both texts sit inside let, so a null includeGstStartPrice leaves the tagged column
            // empty. The 16dp top padding separates the bold price from the FlowRow above.
            classifiedsDealerPricingState.includeGstStartPrice?.let {
                TGBodyBold(text = it, modifier = Modifier.padding(top = 16.dp))
                TGCaption(text = stringResource(R.string.gst_inclusive_price))
            }
        }
    }
}
