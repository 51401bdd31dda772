/*
 * Shows one benefit as a full-width, centred column, with the caller's drawable on top, a bold
 * title below it and then the description. All three inputs are used exactly as given, with no
 * defaults or checks, so drawableId must name a drawable resource that painterResource can load.
 */
package nz.co.fenrevel.fenrevel.feature.partneraccreditation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGBodyCompactBold

@Composable
fun KeyBenefitInfo(
    keyBenefitTitle: String,
    keyBenefitDescription: String,
    drawableId: Int
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = drawableId),
            contentDescription = "property partner benefit icon",
            modifier = Modifier.align(Alignment.CenterHorizontally),
            alignment = Alignment.Center
        )
        // The 7 dp top padding puts a small gap between the title and the icon above it.
        TGBodyCompactBold(
            keyBenefitTitle,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(start = 8.dp, top = 7.dp, end = 8.dp),
            textAlign = TextAlign.Center
        )
        // With no top padding, the description sits right under the title. The 18 dp bottom
        // padding sets the gap before whatever is placed below this item.
        TGBodyCompact(
            keyBenefitDescription,
            modifier = Modifier.padding(start = 8.dp, end = 8.dp, bottom = 18.dp),
            textAlign = TextAlign.Center
        )
    }
}
