/*
 * Lays out a vehicle's attribute list as a grid of icon-and-value cells, then a divider and a
 * tappable row that calls a caller-supplied callback. CarDetailsSection picks the cells per row
 * from the activity's width window size class and finds an icon for each attribute key. It passes
 * each raw value through formatCarDetailValue and hands the result to SingleDetailRow, which draws
 * one equal-width cell inside the parent Row. The attribute key chooses both the icon and the
 * formatting, so a key missing from those tables shows plain trimmed text with no icon.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.motordetails

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.motorshome.ui.findActivity
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.WindowSizeClass
import nz.norbenex.compose.rememberWindowSizeClass
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

/**
 * Trims the value, then adds unit spacing or localized words depending on the key; a null value
 * becomes an empty string. For example, "kilometres" with "85000km" gives "85000 km", and "seats"
 * with "5" gives "5" followed by the localized seats word. Because replace changes every match, a
 * value with "km" twice gets a space before each.
 */
private fun formatCarDetailValue(context: Context, attributeName: String, value: String?): String {
    return value?.trim()?.let { trimmedValue ->
        when (attributeName) {
            "kilometres" -> trimmedValue.replace("km", " km")
            "engine_size" -> trimmedValue.replace("cc", " cc")
            "seats" -> "$trimmedValue ${context.getString(R.string.seats)}"
            "exterior_colour" -> {
                // The match ignores case, so "Blackexterior" or "BlackEXTERIOR" both become
                // "Black" plus a space and the localized exterior word; a value with no such word
                // gets that word appended instead.
                if (trimmedValue.contains("exterior", ignoreCase = true)) {
                    trimmedValue.replace("exterior", " ${context.getString(R.string.exterior)}", ignoreCase = true)
                } else {
                    "$trimmedValue ${context.getString(R.string.exterior)}"
                }
            }
            else -> trimmedValue
        }
    } ?: ""
}

@Composable
fun CarDetailsSection(
    modifier: Modifier = Modifier,
    carAttributes: List<Pair<String, String>>,
    onSeeAllClicked: () -> Unit
) {
    // Keys are the raw attribute names from carAttributes; any name not listed here gives a null
    // icon, and SingleDetailRow then draws only the text.
    val iconMap = mapOf(
        "kilometres" to R.drawable.vehicle_odometer_24,
        "number_of_owners" to R.drawable.owners_count,
        "body_style" to R.drawable.bodytype,
        "fuel_type" to R.drawable.fueltype,
        "transmission" to R.drawable.transmission,
        "engine_size" to R.drawable.vehicle_engine,
        "doors" to R.drawable.doors,
        "seats" to R.drawable.seats,
        "import_history" to R.drawable.import_history,
        "exterior_colour" to R.drawable.car_color
    )

    // Get the current window size class
    val activity = LocalContext.current.findActivity()
    // findActivity can return null, for example when the context is not backed by an activity; the
    // size class is then null and the layout falls back to COMPACT.
    val windowSizeClass = activity?.rememberWindowSizeClass()
    val widthWindowSizeClass = windowSizeClass?.widthWindowSizeClass ?: WindowSizeClass.WindowType.COMPACT

    // Determine the number of columns
    val isCompact = widthWindowSizeClass == WindowSizeClass.WindowType.COMPACT

    Column(
        modifier = modifier,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
        ) {
            // Wider windows show three cells per row and compact ones show two. With 7 attributes
            // the loop below visits i = 0, 3 and 6, and the last row holds one cell.
            if (!isCompact) {
                // COLUMN LAYOUT (3 columns)
                for (i in carAttributes.indices step 3) {
                    // Indexing by i is safe because i always comes from indices; the neighbours
                    // use getOrNull since the list length need not be a multiple of the step.
                    val attr1 = carAttributes[i]
                    val attr2 = carAttributes.getOrNull(i + 1)

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 24.dp)
                    ) {
                        // Every cell has weight 1f, so a short final row stretches its cells: a
                        // lone cell fills the whole row width rather than one third of it.
                        SingleDetailRow(
                            iconRes = iconMap[attr1.first],
                            name = attr1.first,
                            value = formatCarDetailValue(LocalContext.current, attr1.first, attr1.second),
                            modifier = Modifier.padding(end = 8.dp) // 8.dp gap between items
                        )
                        if (attr2 != null) {
                            SingleDetailRow(
                                iconRes = iconMap[attr2.first],
                                name = attr2.first,
                                value = formatCarDetailValue(LocalContext.current, attr2.first, attr2.second),
                                modifier = Modifier.padding(end = 8.dp)
                            )    // 8.dp gap between items
                            // attr3 is only looked up when attr2 exists, since a missing second
                            // item means the list has already ended.
                            val attr3 = carAttributes.getOrNull(i + 2)
                            if (attr3 != null) {
                                // The last cell in a full row gets no end padding, so the 8.dp gap
                                // appears only between cells.
                                SingleDetailRow(
                                    iconRes = iconMap[attr3.first],
                                    name = attr3.first,
                                    value = formatCarDetailValue(LocalContext.current, attr3.first, attr3.second)
                                )
                            }
                        }
                    }
                }
            } else {
                // COMPACT/FULL LAYOUT (2 columns)
                for (i in carAttributes.indices step 2) {
                    val attr1 = carAttributes[i]
                    val attr2 = carAttributes.getOrNull(i + 1)

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 24.dp)
                    ) {
                        SingleDetailRow(
                            iconRes = iconMap[attr1.first],
                            name = attr1.first,
                            value = formatCarDetailValue(LocalContext.current, attr1.first, attr1.second),
                            modifier = Modifier.padding(end = 8.dp) // 8.dp gap between items
                        )
                        if (attr2 != null) {
                            SingleDetailRow(
                                iconRes = iconMap[attr2.first],
                                name = attr2.first,
                                value = formatCarDetailValue(LocalContext.current, attr2.first, attr2.second)
                            )
                        }
                    }
                }
            }
        }

        // Separates the attribute grid from the row that opens the full details.
        TGDivider()

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    onSeeAllClicked()
                }
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The same string is reused as the arrow icon's content description below.
            TGBody(text = stringResource(id = R.string.show_basic_details), color = TangramTheme.colors.TGPrimary)
            TGIcon(
                modifier = Modifier.size(24.dp),
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = stringResource(id = R.string.show_basic_details),
                tint = TangramTheme.colors.TGtextSecondary
            )
        }

    }
}

/**
 * Declared on RowScope so it can call weight; it can only be used directly inside a Row, where
 * siblings split the width equally.
 */
@Composable
fun RowScope.SingleDetailRow(
    modifier: Modifier = Modifier,
    iconRes: Int?,
    name: String,
    value: String
) {
    Row(
        modifier = modifier.weight(1f), // Each item takes up equal width
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The content description joins the raw key and the formatted value, for example
        // "kilometres 85000 km".
        iconRes?.let {
            TGIcon(
                id = it,
                contentDescription = "$name $value",
                tint = TangramTheme.colors.TGtextPrimary,
                modifier = Modifier.padding(end = 8.dp)
            )
        }
        // Long values are cut off after two lines so that all cells in a row stay about the same
        // height.
        TGBodyCompact(
            text = value,
            maxLines = 2,
        )
    }
}
