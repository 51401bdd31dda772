/*
 * Renders a profile's CV section as a padded, surface-coloured column with a title row and one of
 * three bodies, chosen from resource and fileName. With no resource, it shows an empty state whose
 * button calls onAdd. With a resource but no file name yet, it shows a centred spinner. With both,
 * it shows a ResourceRow that receives openFile and onRemove.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.documents

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.jobs.document.R as DocumentR
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.shared.EmptyProfileDisplay
import nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.shared.TitleRow
import nz.co.fenrevel.wrapper.model.JobResource
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.color.LocalTangramColors

/**
 * The function holds no state. It moves from the spinner to the file row only when the caller
 * recomposes it with a non-null fileName.
 */
@Instrumented
@Composable
fun JobsProfileCVCell(
    modifier: Modifier = Modifier,
    resource: JobResource?,
    fileName: String?,
    onAdd: () -> Unit,
    openFile: (Int) -> Unit,
    onRemove: (Int) -> Unit
) {
    Column(
        modifier = modifier
            .background(
                color = TangramTheme.colors.TGSurface
            )
            .padding(
                16.dp
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The trailing lambda here is empty and showIcon is false. So onAdd is wired only to the
        // empty-state button below.
        TitleRow(
            stringResource(id = R.string.profile_details_cv),
            showIcon = false,
            icon = R.drawable.vd_add,
            contentDescription = stringResource(id = DocumentR.string.title_add_cv_document)
        ) {

        }

        Spacer(modifier = Modifier.height(16.dp))

        if (resource == null) {
            EmptyProfileDisplay(
                imageRes = R.drawable.vd_empty_state_cv,
                body = stringResource(R.string.profile_details_empty_state_cv_description),
                buttonText = stringResource(R.string.profile_details_empty_state_cv_call_to_action),
                onAddClick = onAdd
            )
        } else {
            if (fileName == null) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(32.dp),
                        color = LocalTangramColors.current.TGPrimary
                    )
                }
            } else {
                // A null resourceId becomes index 0. Here it then cannot be told apart from a
                // resource whose id really is 0.
                ResourceRow(
                    index = resource.resourceId ?: 0,
                    resourceName = fileName,
                    openFile = openFile,
                    onRemove = onRemove
                )
            }

            // This gap is inside the non-null branch. So the spinner and the file row get bottom
            // spacing, but the empty state does not.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
