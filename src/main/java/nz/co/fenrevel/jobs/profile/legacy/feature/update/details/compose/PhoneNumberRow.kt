/*
 * Lays out a phone entry row with a narrow prefix field beside a wider number field, each
 * captioned above. Both fields are controlled by the caller: they show prefix and number, and
 * edits go back through onChangePrefix and onChangeNumber, so nothing changes on screen unless the
 * caller stores the new value.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.details.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.norbenex.compose.TGBodyCompact

@Composable
fun PhoneNumberRow(
  modifier: Modifier = Modifier,
  prefix: String?,
  number: String?,
  onChangePrefix: (String) -> Unit,
  onChangeNumber: (String) -> Unit,
) {
  Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
    // The 0.4 and 1 weights split the width left after the 8dp spacer, giving the prefix about 29%
    // (0.4 / 1.4).
    Column(
        modifier = Modifier.weight(0.4f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
      TGBodyCompact(text = stringResource(R.string.prefix))
      Spacer(modifier = Modifier.height(4.dp))
      // A null prefix shows as empty. An edit longer than 10 characters is dropped rather than
      // truncated, so a paste past the cap leaves the old value showing.
      DetailsInputField(
          value = prefix ?: "",
          onValueChange = {
            if (it.length <= 10) {
              onChangePrefix(it)
            }
          },
          modifier = Modifier.fillMaxWidth().testTag("phone number prefix"),
          options = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Next),
          maxLines = 1,
          label = "E.g.021",
      )
    }
    Spacer(modifier = Modifier.width(8.dp))
    Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
      TGBodyCompact(text = stringResource(R.string.contact_number))
      Spacer(modifier = Modifier.height(4.dp))
      // Same pattern as the prefix field, with a 30-character cap on the number.
      DetailsInputField(
          value = number ?: "",
          onValueChange = {
            if (it.length <= 30) {
              onChangeNumber(it)
            }
          },
          modifier = Modifier.fillMaxWidth().testTag("phone number"),
          options = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done),
          maxLines = 1,
          label = "E.g.1020304",
      )
    }
  }
}
