package nz.co.fenrevel.fenrevel.component.listingcards.property.tangerinecampaign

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
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGHeader3
import unnamed.TGButtonDefault
import unnamed.TGButtonFlatText

/**
 * TangerineCampaignComposeDialog is a Jetpack Compose implementation of a dialog
 * that displays promotional content and call-to-action buttons for a Tangerine campaign.
 *
 * @param modifier Modifier for the root element, allowing customization of layout and appearance.
 * @param data Campaign data containing the header image URL, title, subtitle, and button texts.
 * @param onPrimaryButtonClick Callback to handle the primary button click event.
 * @param onSecondaryButtonClick Callback to handle the secondary button click event.
 */
@Composable
internal fun TangerineCampaignComposeDialog(
    modifier: Modifier = Modifier,
    data: TangerineCampaignData,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
) {
    // Modifier order matters here. The width is fixed at 350dp before scrolling, and the padding
    // sits inside the scroll container. The clip comes last, so it rounds the content area rather
    // than the outer bounds. Scrolling lets the image, text and buttons stay reachable when the
    // screen height is less than the column's content.
    Column(
        modifier = modifier
            .width(350.dp)
            .verticalScroll(state = rememberScrollState())
            .padding(16.dp)
            .clip(shape = RoundedCornerShape(8.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Crop with a fixed 200dp height and full width fills the header box whatever the image's
        // aspect ratio, trimming the edges instead of letterboxing. The image gets its own clip
        // because the column's clip is applied inside the padding.
        AsyncImage(
            model = data.headerImageUrl,
            contentDescription = stringResource(R.string.tangerine_image_desc),
            modifier = Modifier
                .clip(shape = RoundedCornerShape(8.dp))
                .height(200.dp)
                .fillMaxWidth(),
            contentScale = ContentScale.Crop
        )

        // Title and subtitle fill the width so that center alignment applies across the whole
        // dialog, not just the text's own measured width.
        TGHeader3(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            text = data.title,
            textAlign = TextAlign.Center,
        )

        TGBodyCompact(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth(),
            text = data.subTitle,
            textAlign = TextAlign.Center,
        )

        // The primary button takes the top spacing. The flat secondary button below it has none,
        // so the two read as a grouped pair.
        TGButtonDefault(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            text = data.ctaButtonText,
            onClick = onPrimaryButtonClick,
        )

        // The label comes from tacButtonText, while the click handler decides what happens,
        // including when no terms URL is available.
        TGButtonFlatText(
            modifier = Modifier.fillMaxWidth(),
            text = data.tacButtonText,
            onClick = onSecondaryButtonClick,
        )
    }
}
