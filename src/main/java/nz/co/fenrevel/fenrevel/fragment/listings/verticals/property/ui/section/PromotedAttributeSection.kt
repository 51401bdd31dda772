/*
 * Renders each promoted detail attribute as a bold name above its plain value, stacked in one
 * column in list order.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.ui.section

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.fragment.listings.data.DetailsAttribute
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold

@Composable
fun PromotedAttributesSection(
    attributes: List<DetailsAttribute>,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        attributes.forEach {
            Column(modifier = Modifier) {
                // The 16dp gap comes before every entry, including the first, so the section
                // starts with space. An empty list draws an empty column.
                Spacer(modifier = Modifier.height(16.dp))
                TGBodyBold(text = it.name)
                TGBody(text = it.value)
            }
        }
    }
}
