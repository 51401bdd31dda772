/*
 * Renders the CV card on the profile details page in one of three states chosen from its
 * arguments. With no resource it shows an empty-state illustration whose button calls onAdd. With
 * a resource but no file name yet it shows a centred progress spinner. With both it shows a
 * ResourceRow wired to openFile and onRemove. The caller owns all of this state and must recompose
 * with a non-null name once loading finishes, or the spinner stays on screen.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.documents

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
import nz.co.fenrevel.jobs.document.R as BaseDocumentsRes
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.feature.details.compose.shared.EmptyProfileDisplay
import nz.co.fenrevel.jobs.profile.feature.details.compose.shared.TitleRow
import nz.co.fenrevel.wrapper.model.JobResource
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.color.LocalTangramColors

@Composable
internal fun JobsProfileCVCell(
    modifier: Modifier = Modifier,
    resource: JobResource?,
    name: String?,
    onAdd: () -> Unit,
    openFile: (Int?) -> Unit,
    onRemove: (Int?) -> Unit,
) {
    Column(
        modifier = modifier
            .background(TangramTheme.colors.TGSurface)
            .padding(16.dp)
            .fillMaxWidth(),
    ) {
        // The header's action is an empty lambda, so tapping its add icon does nothing, and adding
        // a CV is only reached through the empty-state button.
        TitleRow(
            titleText = stringResource(R.string.profile_details_cv),
            false,
            imageContentDescription = stringResource(BaseDocumentsRes.string.title_add_cv_document),
            imageId = R.drawable.vd_add,
            action = {},
        )
        Spacer(modifier = Modifier.Companion.height(16.dp))
        if (resource == null) {
            EmptyProfileDisplay(
                painterId = R.drawable.vd_empty_state_cv,
                descriptionText = stringResource(
                    id = R.string.profile_details_empty_state_cv_description,
                ),
                buttonText = stringResource(
                    id = R.string.profile_details_empty_state_cv_call_to_action,
                ),
                onClickAddTo = onAdd,
            )
        } else {
            // The file name is still loading while it is null
            if (name == null) {
                // Centres the 32dp spinner horizontally across the full width of the card.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top,
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(32.dp),
                        color = LocalTangramColors.current.TGPrimary,
                    )
                }
            } else {
                // A resource whose resourceId is null is passed on as 0, so ResourceRow always
                // receives a non-null id.
                ResourceRow(
                    resource = resource.resourceId ?: 0,
                    name = name,
                    onClick = openFile,
                    onRemove = onRemove,
                )
            }
            // Bottom spacing is added only after the spinner or the file row; the empty state gets
            // none.
            Spacer(modifier = Modifier.Companion.height(16.dp))
        }
    }
}
