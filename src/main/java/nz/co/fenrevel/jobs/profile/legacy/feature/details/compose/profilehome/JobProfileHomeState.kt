/*
 * Holds the job profile home state as one immutable value: three Async loads, login, prompt and
 * snackbar fields, and preformatted display values. Each property is a val, so updates produce a
 * new instance through copy.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome

import java.io.File
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.SnackBarMessage
import nz.co.fenrevel.wrapper.model.Document
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.co.fenrevel.wrapper.model.response.PayValue
import kotlin.collections.emptyList
import kotlin.collections.emptyMap

/**
 * Every property has a default, so calling the constructor with no arguments gives the starting
 * state: all loads Uninitialized, flags false, nullable values null and collections empty.
 */
internal data class JobProfileHomeState(
    val profileAsync: Async<JobProfile?> = Async.Uninitialized,
    val documentAsync: Async<Pair<File, Document?>> = Async.Uninitialized,
    val actionsAsync: Async<Boolean> = Async.Uninitialized,
    val promptedWizard: Boolean = false,
    val isLoggedIn: Boolean = false,
    val snackBarMessage: SnackBarMessage? = null,

    val detailLocationDisplay: String? = null,
    val nextRoleLocationList: List<Pair<String, String?>> = emptyList(),
    val industryDisplay: String? = null,
    val payValue: PayValue? = null,
    val experienceLocationDisplayMap: Map<Int, Pair<String, String?>?> = emptyMap(),

    val cvDocumentName: String? = null,
) : ChassisState
