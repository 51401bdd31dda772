/*
 * Holds one immutable ChassisState snapshot: three Async loads (a JobProfile, a Document paired
 * with an optional File, and a Boolean action result) alongside preformatted display strings, pay
 * and location data, a snackbar message and login and wizard-prompt flags.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.profilehome

import java.io.File
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.jobs.profile.feature.wizard.SnackBarMessage
import nz.co.fenrevel.wrapper.model.Document
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.co.fenrevel.wrapper.model.response.PayValue

/**
 * Every field has a default, so the no-argument constructor gives the starting state: all Async
 * values Uninitialized, flags false, nullables null and collections empty.
 */
data class JobProfileHomeState(
    val profileAsync: Async<JobProfile> = Async.Uninitialized,
    val documentAsync: Async<Pair<File?, Document>> = Async.Uninitialized,
    val actionsAsync: Async<Boolean> = Async.Uninitialized,
    /**Whether the user was prompted to jump to the wizard*/
    val promptedWizard: Boolean = false,
    val isLoggedIn: Boolean = false,
    val snackBarMessage: SnackBarMessage? = null,
    val detailLocationDisplay: String? = null,
    val nextRoleLocationList: List<Pair<String, String>> = listOf(),
    val industryDisplay: String? = null,
    val payValue: PayValue? = null,
    // experience order to location display
    val experienceLocationDisplayMap: Map<Int, Pair<String, String>> = mapOf(),
    val cvDocumentName: String? = null,
    ) : ChassisState
