package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.appraisalsection

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import nz.co.fenrevel.property.soldsearch.R
import nz.norbenex.compose.buttons.TGButtonPrimary

/**
 * The appraisal request a sold listing offers when it names no agent: one full-width button that
 * opens the appraisal form.
 */
@Composable
fun AppraisalSection(
    requestAppraisal: () -> Unit,
    modifier: Modifier = Modifier,
) {
    TGButtonPrimary(
        text = stringResource(R.string.agent_get_a_free_appraisal),
        modifier = modifier.fillMaxWidth(),
        onClick = requestAppraisal,
    )
}
