/*
 * Immutable screen state for the document step: the profile, the current document stage
 * (NoDocument at first), a one-off toast message, the job resource, and whether navigation is
 * hidden.
 */
package nz.co.fenrevel.jobs.profile.feature.update.certificate.documents

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.wrapper.model.JobResource

data class DocumentState(
    val profileId: Int? = null,
    val documentState: IDocument = NoDocument,
    val toastMessage: Async<String> = Async.Uninitialized,
    val jobResource: JobResource? = null,
    val hideNavigation: Boolean? = false
) : ChassisState
