/*
 * Shows the fixed header of the profile details screen: a title and a description from string
 * resources. They are stacked in a full-width column with 16 dp padding and a 16 dp gap between
 * them.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.profilehome

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.jobs.profile.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGHeader2

@Composable
fun ProfileHeaderItem(modifier: Modifier) {
    // The caller's modifier comes first in the chain, so its settings apply before fillMaxWidth
    // and the padding.
    Column(modifier = modifier.fillMaxWidth().padding(16.dp)) {
        TGHeader2(stringResource(R.string.profile_details_header_title))

        Spacer(modifier = Modifier.height(16.dp))

        TGBody(stringResource(R.string.profile_details_header_description))
    }
}
