/*
 * Renders the heading block for the personal details form: a large title over a shorter
 * explanatory line, stacked top to bottom and left-aligned across the full width of the caller's
 * modifier.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.details.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGHeader2

@Composable fun PersonalDetailsTitleRow(modifier: Modifier = Modifier) = Column(
  modifier = modifier.fillMaxWidth(),
  verticalArrangement = Arrangement.Top,
  horizontalAlignment = Alignment.Start,
) {
  TGHeader2(text = stringResource(R.string.create_your_job_profile), modifier = Modifier)
  // A fixed 8dp gap separates title from explanation; the caller's modifier sizes only the column,
  // never either text.
  Spacer(Modifier.height(8.dp))
  TGBodyCompact(
      text = stringResource(R.string.these_are_the_details_employers_and_recruiters_will_use_to_contact_you),
      modifier = Modifier,
  )
}
