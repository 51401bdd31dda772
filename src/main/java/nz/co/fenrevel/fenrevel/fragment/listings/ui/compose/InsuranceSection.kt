/*
 * Renders a tappable insurance banner, with a fixed logo drawable above the banner's title. A
 * click on the block hands the banner's URL back to the caller.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.config.subconfig.InsuranceBannerModel
import nz.norbenex.compose.TGBody

@Composable
fun InsuranceSection(
    insuranceBanner: InsuranceBannerModel,
    modifier: Modifier = Modifier,
    onClick: (url: String) -> Unit
) {
    // The clickable is chained onto the caller's modifier on the outer Box, so a tap on the banner
    // area passes insuranceBanner.urlString to onClick. The caller decides what to do with that
    // URL.
    Box(
        modifier = modifier.clickable { onClick(insuranceBanner.urlString) },
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The logo always comes from the bundled drawable. Only the title below it varies with
            // the banner model.
            Image(
                painter = painterResource(id = R.drawable.insurance_logo),
                contentDescription = "Acme Insurance Logo",
                modifier = Modifier
            )
            // Fixed 8dp gap that separates the logo from the title.
            Spacer(modifier = Modifier.height(8.dp))
            TGBody(insuranceBanner.title)
        }
    }
}
