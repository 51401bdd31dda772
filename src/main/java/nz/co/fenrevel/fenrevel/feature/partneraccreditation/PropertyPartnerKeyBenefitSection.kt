/*
 * Renders a fixed, centred block that explains partner benefits: one header, then three benefit
 * entries. Each entry gets a title, a description and a drawable icon. There are no parameters or
 * state, so every call shows the same content.
 */
package nz.co.fenrevel.fenrevel.feature.partneraccreditation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGHeader2

@Composable
fun PropertyPartnerKeyBenefitSection() {
    // Full width with CenterHorizontally centres each child, and Top arrangement stacks the
    // children from the top in call order.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Padding of 24dp above and 21dp below separates the header from the first benefit.
        // TextAlign.Center centres wrapped lines within the header's own width.
        TGHeader2(
            text = "What are the key benefits?",
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(
                    start = 8.dp,
                    top = 24.dp,
                    end = 8.dp,
                    bottom = 21.dp,
                ),
            textAlign = TextAlign.Center,
        )
            // Entries appear in the order they are called here, so reordering these calls reorders
            // the list on screen.
            KeyBenefitInfo(
                keyBenefitTitle = "Digital marketing expertise",
                keyBenefitDescription = "Our Partners have access to a dedicated Trade Me Property account manager, unique data insights, & digital training which enables them to implement a detailed strategy to market your property and optimise your listing.",
                drawableId = R.drawable.ic_profile_24
            )
            KeyBenefitInfo(
                keyBenefitTitle = "Priority support",
                keyBenefitDescription = "Our Partners receive priority Trade Me customer support which ensures your listing receives tailored guidance from Trade Me Property experts.",
                drawableId = R.drawable.ic_eye_24
            )
            // Like the other entries, this one passes its icon as a drawable resource ID through
            // drawableId.
            KeyBenefitInfo(
                keyBenefitTitle = "Reduced marketing rates on Trade Me",
                keyBenefitDescription = "You’ll receive competitive prices for the recommended Trade Me Property marketing package by listing with a Partner.",
                drawableId = R.drawable.ic_speech_bubble_money_24
            )

    }
}
