/*
 * Builds the scrollable content of an info bottom sheet for one attribute and an optional second
 * one. A small rounded bar, the first attribute's name and its description lead into a "data
 * source" block. That block shows one bullet line per attribute, built by DataSource, and an
 * optional learn-more button follows. Only the first attribute supplies the title and description;
 * the second adds just its own source line.
 */
package nz.co.fenrevel.propertylistingdetails.ui.section.allattributes

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.torvinex.attributes.propertyattributes.AttributeSource
import nz.co.fenrevel.torvinex.attributes.propertyattributes.PropertyDetailsAttribute
import nz.co.fenrevel.property.listingdetails.R
import nz.co.fenrevel.propertylistingdetails.ui.details.AttributeInfoBottomSheetButton
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.theme.TangramTheme

/**
 * Content of the info bottom sheet for the grouped attributes.
 */
@Suppress("ktlint:compose:multiple-content-emitters-check")
@Composable
fun GroupedAttributesInfoSheetContent(
    modifier: Modifier = Modifier,
    attribute: PropertyDetailsAttribute,
    secondAttribute: PropertyDetailsAttribute? = null,
    showLearnMore: Boolean,
    onLearnMoreClicked: () -> Unit,
) {
    // Scrolling keeps tall descriptions reachable inside the sheet, and animateContentSize
    // animates the height when the shown parts change, such as the learn-more button appearing.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .animateContentSize()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A 50 by 4 dp bar centred at the top; clip comes before background so the fill is drawn
        // with the rounded corners.
        Box(
            modifier = Modifier
                .padding(top = SMALL_PADDING)
                .size(width = 50.dp, height = 4.dp)
                .align(Alignment.CenterHorizontally)
                .clip(RoundedCornerShape(20.dp))
                .background(TangramTheme.colors.TGtextPrimary),
        )
        // The title always comes from the first attribute, even when a second attribute is passed.
        TGBodyBold(
            modifier = Modifier
                .fillMaxWidth()
                .padding(DEFAULT_PADDING),
            text = attribute.displayName,
            textAlign = TextAlign.Center,
        )
        val description = attribute.description
        // The description row is emitted only for a non-null, non-empty description, so a missing
        // description leaves no padded blank row.
        if (description.isNullOrEmpty().not()) {
            TGBody(
                modifier = Modifier.padding(horizontal = DEFAULT_PADDING),
                text = description.toString(),
            )
        }

        Column(
            modifier = Modifier
                .padding(horizontal = DEFAULT_PADDING)
                .padding(top = DEFAULT_PADDING),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TGBody(
                text = stringResource(R.string.data_source),
                color = TangramTheme.colors.TGtextSecondary,
            )

            // The first attribute's source line always appears, and the second attribute's line
            // follows only when it is non-null.
            DataSource(attribute)
            if (secondAttribute != null) {
                DataSource(secondAttribute)
            }
        }
        // The button appears only when showLearnMore is true, and its click just forwards to
        // onLearnMoreClicked.
        if (showLearnMore) {
            AttributeInfoBottomSheetButton(
                modifier = Modifier
                    .padding(start = DEFAULT_PADDING, top = LARGE_PADDING),
                label = stringResource(id = R.string.learn_more),
                { onLearnMoreClicked() },
            )
        }
        // Padding of 32 dp on every side gives this empty spacer about 64 dp of height at the end
        // of the sheet.
        Spacer(modifier = Modifier.padding(LARGE_PADDING))
    }
}

@Composable
private fun DataSource(attribute: PropertyDetailsAttribute) {
    // This when has no else branch, so as an expression it must cover every AttributeSource value.
    val sourceName = when (attribute.source) {
        AttributeSource.COUNCIL -> stringResource(R.string.council)
        AttributeSource.AGENT -> stringResource(R.string.agent)
        AttributeSource.INTERNET_NZ -> stringResource(R.string.internet_nz)
    }
    // For a COUNCIL source with value "450 m²", the line reads a bullet, two spaces, the council
    // string, a colon and "450 m²".
    TGBody(
        text = "•  $sourceName: ${attribute.value}",
        modifier = Modifier.padding(start = SMALL_PADDING, top = 4.dp),
        color = TangramTheme.colors.TGtextSecondary,
    )
}

/**
 * These three spacings are shared by both composables in this file.
 */
private val DEFAULT_PADDING = 16.dp
private val SMALL_PADDING = 8.dp
private val LARGE_PADDING = 32.dp
