/*
 * Draws a tappable form row that shows the preferred industry label beside the chosen category, or
 * a prompt when there is none, with an inset divider under it. The caller owns the category value
 * and changes it only through the two callbacks, so this composable keeps no state. Tapping the
 * row opens the picker. The trailing icon either clears the set category or opens the picker. When
 * showError is true, both texts turn the validation-failure colour.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.compose.components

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

import nz.co.fenrevel.jobs.profile.legacy.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.bluffoyster20

/**
 * A null category means nothing is chosen and drives the placeholder text, its colour, the icon
 * and the icon's action.
 */
@Composable
fun CategoryRow(
    modifier: Modifier = Modifier,
    category: String?,
    showCategoryPicker: () -> Unit,
    removeCategory: () -> Unit,
    showError: Boolean
) {
    Column(
        modifier = modifier.clickable { showCategoryPicker() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The label has weight 1f, so it is measured last and fills whatever width the value
            // text, spacer and icon leave over.
            TGBody(stringResource(id = R.string.preferred_industry),
                modifier = Modifier.weight(1f),
                color =
                if (showError)
                    TangramTheme.colors.TGvalidationFail
                else
                    TangramTheme.colors.TGtextPrimary)
            // The value text is capped at half of the row's available width. For colour, error
            // wins first, then a null category gives the secondary colour: with showError false
            // and category null, the prompt shows in secondary.
            TGBody(
                text = category ?: stringResource(R.string.please_select),
                modifier = Modifier.fillMaxWidth(0.5f),
                textAlign = TextAlign.End,
                color =
                    if (showError)
                        TangramTheme.colors.TGvalidationFail
                    else
                        if (category == null)
                            TangramTheme.colors.TGtextSecondary
                        else
                            TangramTheme.colors.TGtextPrimary
                )
            Spacer(Modifier.width(16.dp))
            Image(
                painter = painterResource(id = if (category != null) R.drawable.vd_clear else R.drawable.vd_add),
                contentDescription = if (category != null)
                    stringResource(R.string.clear_category)
                else
                    stringResource(R.string.add_category),
                modifier = Modifier.clickable {
                    // The icon's own clickable takes the tap, so the row's handler does not fire
                    // as well. With no category, the icon still opens the picker.
                    if (category != null)
                        removeCategory()
                    else
                        showCategoryPicker()
                },
                colorFilter = ColorFilter.tint(
                    color = TangramTheme.colors.TGPrimary
                )
            )
        }
        // The 16dp side insets line the divider up with the row's 16dp padding.
        Divider(
            modifier = Modifier.padding(  start = 16.dp, end = 16.dp),
            color = bluffoyster20,
            thickness = 1.dp
        )
    }
}
