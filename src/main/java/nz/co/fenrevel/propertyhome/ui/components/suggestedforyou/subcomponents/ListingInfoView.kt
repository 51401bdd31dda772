/*
 * Renders the text block of a suggested listing card: a single-line title that ellipsizes when too
 * long, then one row of small icon-plus-value items. ListingInfoView removes options with blank
 * values and keeps at most four. It hands each remaining option to OptionView, which draws the
 * icon, the value and the trailing gap. Test tags are set on the container, the title, each icon
 * and each value so UI tests can find them.
 */
package nz.co.fenrevel.propertyhome.ui.components.suggestedforyou.subcomponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.propertyhome.ui.components.suggestedforyou.utils.SuggestedForYouInfoType
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun ListingInfoView(modifier: Modifier = Modifier, title: String, options: List<SuggestedForYouInfoType>) {
    Column(
        modifier = modifier
            .padding(16.dp)
            .testTag("suggested_for_you_info")
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TGBodyCompactBold(
            modifier = Modifier.testTag("suggested_for_you_title"),
            text = title, color = TangramTheme.colors.TGtextPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Spacer(Modifier.height(8.dp))

        // IntrinsicSize.Min sets the row to the smallest height that still fits its tallest
        // option.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .wrapContentSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Filtering runs before take, so blank values don't use up any of the four slots; for
            // values [a, "", b, c, d, e], the options shown are a, b, c and d.
            options
                .filter { it.value.isNotBlank() }
                .take(4)
                .forEach { option ->
                    OptionView(option)
                }
        }
    }
}

@Composable
private fun OptionView(type: SuggestedForYouInfoType) {
    // OptionView repeats the blank check itself, so it draws nothing for a blank value whatever
    // the caller passes.
    if (type.value.isNotBlank()) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val icon = type.icon
            // The content description is the JVM name of the option's runtime class, not its
            // displayed value.
            TGIcon(
                modifier = Modifier
                    .size(16.dp)
                    .testTag("suggested_for_you_info_icon"),
                painter = painterResource(icon),
                contentDescription = type.javaClass.name,
                tint = TangramTheme.colors.TGtextSecondary
            )
            Spacer(Modifier.width(4.dp))
            TGCaption(
                text = type.value,
                modifier = Modifier.testTag("suggested_for_you_info_value_${type.value}"),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The 12dp gap follows every option, including the last one, and is what separates
            // neighbouring options in the row.
            Spacer(Modifier.width(12.dp))
        }
    }
}
