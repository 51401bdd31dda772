/*
 * Immutable screen state for certificate documents. By default it has no profile, NoDocument, an
 * uninitialised toast message, no job resource and navigation not hidden.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.certificate.documents

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.wrapper.model.JobResource

@Instrumented
data class DocumentState(
    val profileId: Int? = null,
    val documentState: IDocument = NoDocument,
    val toastMessage: Async<String> = Async.Uninitialized,
    val jobResource: JobResource? = null,
    val hideNavigation: Boolean? = false
) : ChassisState
