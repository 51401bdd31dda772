/*
 * Shows one full-width row with a secondary-coloured "Your reference #" label beside the reference
 * value. Both are vertically centred, with 16dp side and 4dp vertical padding.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.reference

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import nz.norbenex.compose.TGBody
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun ReferenceSection(
  modifier: Modifier = Modifier,
  referenceNumber: String?,
) {
  Row(
    modifier = modifier
      .fillMaxWidth()
      .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 4.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // Weights of 1f and 2f split the row so the label gets one third of the width and the value
    // gets two thirds.
    TGBody(
      text = "Your reference #",
      modifier = Modifier.weight(1f).padding(end = 8.dp),
      color = TangramTheme.colors.TGtextSecondary,
    )

    // A null reference is shown as the literal "NA". An empty string is shown as it is.
    TGBody(
      text = referenceNumber ?: "NA",
      modifier = Modifier.weight(2f),
    )
  }
}
