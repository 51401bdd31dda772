/*
 * Shows a campaign card with a header image, a centred title and subtitle, and two stacked
 * buttons, all filled from one TangerineCampaignData. Both clicks go back to the caller through
 * callbacks, and the only state it keeps is the scroll position.
 */
package nz.co.fenrevel.feature.search.ui.listingcards.property.tangerinecampaign

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import nz.co.fenrevel.feature.search.R
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.buttons.TGButtonDefault
import unnamed.TGButtonFlatText

@Composable
internal fun TangerineCampaignComposeDialog(
    modifier: Modifier = Modifier,
    data: TangerineCampaignData,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit
) {
    // Modifier order matters here. The caller's modifier comes first, then the fixed 350dp width.
    // Scroll comes before padding, so the 16dp padding scrolls with the content. The clip comes
    // last, so its rounded corners sit inside that padding.
    Column(
        modifier = modifier
            .width(350.dp)
            .verticalScroll(rememberScrollState())
            .padding(16.dp)
            .clip(RoundedCornerShape(8.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Coil loads the URL asynchronously. Crop fills the 200dp-tall, full-width box, trimming
        // whatever overflows. The clip rounds the image's own corners.
        AsyncImage(
            model = data.headerImageUrl,
            contentDescription = stringResource(id = R.string.tangerine_image_desc),
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .height(200.dp)
                .fillMaxWidth(),
            contentScale = ContentScale.Crop
        )

        // fillMaxWidth lets TextAlign.Center centre each wrapped line across the whole card width,
        // not just within the text's own bounds.
        TGHeader3(
            text = data.title,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
        )

        TGBodyCompact(
            text = data.subTitle,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth(),
        )

        TGButtonDefault(
            text = data.ctaButtonText,
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            onClick = { onPrimaryButtonClick() }
        )

        // This button has no top padding, so it sits directly below the primary button.
        TGButtonFlatText(
            label = data.tacButtonText,
            modifier = Modifier.fillMaxWidth(),
            onClick = { onSecondaryButtonClick() }
        )
    }
}
