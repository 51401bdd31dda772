/*
 * Draws a padded, full-width column with a bold title followed by one selling call-to-action per
 * entry in ctaData, in list order. Each entry's type decides whether it appears as an icon card or
 * as a primary button. A click reports only that entry's type through onClickEvent, so the caller
 * cannot tell apart two entries that share a type.
 */
package nz.co.fenrevel.fenrevel.feature.home.property.presentation.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.home.property.presentation.ui.epoxy.model.PropertySellCTAData
import nz.co.fenrevel.fenrevel.feature.home.property.presentation.ui.epoxy.model.PropertySellCTAData.PropertySellCTAType
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.buttons.TGButtonPrimary

/**
 * The caller's modifier is applied first, and the width and padding below are added after it.
 */
@Composable
fun PropertySellSection(
    modifier: Modifier = Modifier,
    title: String,
    ctaData: List<PropertySellCTAData>,
    onClickEvent: (PropertySellCTAType) -> Unit
) {

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(all = 16.dp)
    ) {

        TGBodyBold(text = title)

        // The 12dp gap keeps the title apart from the first item, and it is still drawn when
        // ctaData is empty.
        Spacer(modifier = Modifier.height(12.dp))

        Column {
            // Gaps go only between items: for three entries, indices 1 and 2 each get a 24dp
            // spacer, two gaps in all, with none before the first or after the last.
            ctaData.forEachIndexed { index, data ->
                if (index > 0) Spacer(
                    modifier = Modifier.height(24.dp)
                )
                when (data.type) {
                    PropertySellCTAType.APPRAISAL -> {
                        // This is the only branch that uses subtitle and the appraisal icon.
                        PropertySellingCTA(
                            title = data.title,
                            subtitle = data.subtitle,
                            icon = painterResource(id = R.drawable.appraisal_icon),
                            modifier = Modifier.fillMaxWidth(),
                            onClick = { onClickEvent(data.type) }
                        )
                    }
                    PropertySellCTAType.LISTPROPERTY -> {
                        // The button shows data.title as its text, and the entry's subtitle is not
                        // displayed.
                        TGButtonPrimary(
                            onClick = { onClickEvent(data.type) },
                            modifier = Modifier.fillMaxWidth(),
                            text = data.title,
                        )
                    }
                }
            }
        }
    }
}
