/*
 * Draws a tappable preferred-industry row with a label, the chosen category or a placeholder, and
 * a trailing icon, followed by an inset divider. Tapping anywhere on the row opens the category
 * picker. The trailing icon clears the category when one is set and otherwise opens the picker.
 * isInvalid switches both texts to the validation-failure colour.
 */
package nz.co.fenrevel.jobs.profile.feature.update.preference.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.jobs.profile.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.bluffoyster20

/**
 * A null category means nothing is chosen yet, and that one value decides together the value text,
 * the icon, its description and the icon's click action.
 */
@Composable
fun CategoryRow(
    modifier: Modifier = Modifier,
    category: String?,
    showCategoryPicker: () -> Unit,
    removeCategory: () -> Unit,
    isInvalid: Boolean
) {
    Column(
        modifier = modifier.clickable(onClick = { showCategoryPicker() }),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val primaryText = TangramTheme.colors.TGtextPrimary
            // Colour precedence is invalid first, then unselected, then primary; for example,
            // isInvalid true with category "Sales" still renders in the failure colour.
            val textColor =
                if (isInvalid) {
                    TangramTheme.colors.TGvalidationFail
                } else if (category == null) {
                    TangramTheme.colors.TGtextSecondary
                } else {
                    primaryText
                }
            // The label uses weight 1f to take the width left over by the value and icon, and it
            // shows either the failure colour or primary, never secondary.
            TGBody(
                text = stringResource(id = R.string.preferred_industry),
                modifier = Modifier.weight(1f),
                color = if (isInvalid) TangramTheme.colors.TGvalidationFail else primaryText
            )
            // The value is capped at half the row width and right-aligned, and the placeholder
            // appears whenever category is null.
            TGBody(
                text = category ?: stringResource(id = R.string.please_select),
                modifier = Modifier.fillMaxWidth(0.5f),
                textAlign = TextAlign.End,
                color = textColor
            )
            Spacer(modifier = Modifier.width(16.dp))
            // The icon has its own clickable inside the row's clickable, so the icon handles its
            // own tap and clearing does not also open the picker.
            Image(
                modifier = Modifier.clickable(onClick = {
                    if (category != null) {
                        removeCategory()
                    } else {
                        showCategoryPicker()
                    }
                }),
                painter = painterResource(id = if (category != null) R.drawable.vd_clear else R.drawable.vd_add),
                contentDescription = if (category != null) stringResource(
                    id = R.string.clear_category
                ) else stringResource(id = R.string.add_category),
                colorFilter = ColorFilter.tint(color = TangramTheme.colors.TGPrimary)
            )
        }
        // The divider takes a fresh Modifier, so the caller's modifier applies only to the column.
        Divider(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            color = bluffoyster20,
            thickness = 1.dp
        )
    }
}
