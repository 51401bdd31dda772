/*
 * Draws one labelled value row: an icon, a label and a value on a single line, with a thin divider
 * beneath. The caller's modifier is applied to the outer column, so a click handler passed in
 * covers the icon, the text, the spacing and the divider together.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.theme.bluffoyster20

@Composable
fun ImageTextRow(
  modifier: Modifier = Modifier,
  icon: Int,
  text: String,
  valueText: String,
  contentDescription: String?
) {
  Column(
    modifier
      .fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start

  ) {
    Row(
      modifier = Modifier
        .fillMaxWidth(),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically
    ) {
      Image(
        painter = painterResource(id = icon),
        contentDescription = contentDescription
      )
      Spacer(modifier = Modifier.width(16.dp))
      TGBody(text)
      // The weighted spacer takes all the leftover width and pushes the value text to the row's
      // end edge. Weight is available here only because this call runs inside the Row scope.
      Spacer(modifier = Modifier.weight(1f))
      TGBody(valueText)
    }
    Spacer(modifier = Modifier.height(8.dp))
    Divider(color = bluffoyster20, modifier = Modifier.padding(), thickness = 1.dp)

  }
}
