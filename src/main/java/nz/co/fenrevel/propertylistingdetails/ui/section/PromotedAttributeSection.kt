/*
 * Renders promoted attributes as a vertical stack in which each entry is a bold name above its
 * plain value, with 16 dp of space before it.
 */
package nz.co.fenrevel.propertylistingdetails.ui.section

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.fenrevel.fragment.listings.data.DetailsAttribute
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold

/**
 * Section view to show promoted attributes, each as a bold name above its value.
 */
@Composable
fun PromotedAttributesSection(
    attributes: List<DetailsAttribute>,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        attributes.forEach { item ->
            Column {
                // The spacer sits above every entry, including the first, so a non-empty section
                // starts with a 16 dp gap, and an empty list draws only the outer column.
                Spacer(Modifier.height(16.dp))

                TGBodyBold(text = item.name)

                TGBody(item.value)
            }
        }
    }
}
