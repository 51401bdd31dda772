/*
 * Compose helpers that render insight values as a top-aligned, start-aligned column, with an
 * optional small label above a larger value. The value-based PrimaryInfo and SecondaryInfo show
 * placeholder text in the secondary colour when the value is null. RangeInfo chooses between the
 * two PrimaryInfo overloads, using its value argument as the label and its title as the main text.
 */
package nz.co.fenrevel.property.listingdetails.insights.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader1
import nz.norbenex.compose.TGHeader2
import nz.norbenex.compose.theme.TangramTheme

/**
 * Passes its rendering to the slot overload, so the column layout lives in one place.
 */
@Composable
fun PrimaryInfo(
    modifier: Modifier = Modifier,
    title: String?,
    value: String?,
) {
    PrimaryInfo(
        modifier = modifier,
        title = title,
    ) {
        TGHeader1(
            text = value ?: "Not yet available",
            color = when (value) {
                // A null value uses the secondary colour, so the placeholder looks muted rather
                // than like real data.
                null -> TangramTheme.colors.TGtextSecondary
                else -> TangramTheme.colors.TGtextPrimary
            }
        )
    }
}

@Composable
fun PrimaryInfo(
    modifier: Modifier = Modifier,
    title: String?,
    text: @Composable () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null title leaves out the label, so the slot content sits at the top of the column.
        title?.let {
            TGBodyCompact(title)
        }
        text()
    }
}

@Composable
fun SecondaryInfo(
    modifier: Modifier = Modifier,
    title: String,
    value: String?,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TGCaption(title, color = TangramTheme.colors.TGtextSecondary)
        TGHeader2(
            text = value ?: "N/A",
            color = when (value) {
                // Same muted fallback as PrimaryInfo, but with a shorter placeholder.
                null -> TangramTheme.colors.TGtextSecondary
                else -> TangramTheme.colors.TGtextPrimary
            }
        )
    }
}

@Composable
fun RangeInfo(
    modifier: Modifier = Modifier,
    title: String?,
    value: String?,
    subtitle: String?,
) {
    when {
        // A blank title, for example " ", shows value as the label over "Not yet available".
        title.isNullOrBlank() -> PrimaryInfo(
            modifier = modifier,
            title = value,
            value = null,
        )
        // Title in header1 style, optional subtitle in header2 style with normal weight
        else -> PrimaryInfo(
            modifier = modifier,
            title = value,
        ) {
            TGBody(buildAnnotatedString {
                // Title and subtitle are spans of one text, so the subtitle follows the title
                // directly with no separator.
                withStyle(TangramTheme.typography.header1.toSpanStyle()) {
                    append(title)
                }
                // A null subtitle leaves only the title.
                subtitle?.let {
                    withStyle(TangramTheme.typography.header2.toSpanStyle().copy(fontWeight = FontWeight.Normal)) {
                        append(it)
                    }
                }
            })
        }
    }
}
