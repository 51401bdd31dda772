/*
 * Shows an insurance banner: a fixed logo above the title from the banner model, inset 16dp
 * horizontally. Tapping anywhere in the box passes the model's urlString to onClick, which leaves
 * opening the link to the caller.
 */
package nz.co.fenrevel.property.insurance.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.config.subconfig.InsuranceBannerModel
import nz.torvinex.R
import nz.norbenex.compose.TGBody

/**
 * Only urlString and title are read from the model. The caller's modifier is applied first, so its
 * size and position settings wrap the clickable area.
 */
@Composable
public fun InsuranceSection(
    insuranceBanner: InsuranceBannerModel,
    modifier: Modifier = Modifier,
    onClick: (String) -> Unit
) {
    // Clickable is applied before padding, so the 16dp side insets are still part of the tappable
    // area.
    Box(
        modifier = modifier
            .clickable { onClick(insuranceBanner.urlString) }
            .padding(horizontal = 16.dp),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The logo always comes from a bundled drawable, so it never changes with the banner
            // model.
            Image(
                painter = painterResource(R.drawable.insurance_logo),
                contentDescription = "Example Cover Logo",
                modifier = Modifier,
            )
            // An 8dp gap separates the logo from the title text.
            Spacer(modifier = Modifier.height(8.dp))
            TGBody(
                text = insuranceBanner.title
            )
        }
    }
}
