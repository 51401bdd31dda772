/*
 * Renders the CV section as a divider followed by the CV cell. The cell's resource is derived from
 * the profile by getCvJobResource, while its display name comes from the caller.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.profilehome

import androidx.compose.runtime.Composable
import nz.co.fenrevel.jobs.profile.feature.details.compose.documents.JobsProfileCVCell
import nz.co.fenrevel.jobs.profile.util.getCvJobResource
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.norbenex.compose.TGDivider

@Composable
fun CvDocumentItem(
    profile: JobProfile,
    cvDocumentName: String,
    onAddCV: () -> Unit,
    openFile: (position: Int) -> Unit,
    removeCV: (position: Int) -> Unit,
) {
    TGDivider()

    // Unlike CertificatesItem, no spacer follows this cell.
    JobsProfileCVCell(
        cvResource = getCvJobResource(profile),
        cvDocumentName = cvDocumentName,
        addCV = onAddCV,
        viewCV = openFile,
        removeCV = removeCV,
    )
}
