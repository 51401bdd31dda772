/*
 * Immutable wizard state held as a ChassisState. Loads of the job profile, listing id, application
 * questions and finish result start as Async.Uninitialized, answers start empty, and the flags,
 * current page and the two PageType fields, which mark where a move to the next page started and
 * completed, start null.
 */
package nz.co.fenrevel.jobs.profile.feature.wizard.compose.viewmodel

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.jobs.profile.feature.wizard.PageType
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.co.fenrevel.wrapper.model.jobs.ApplicationQuestionAnswer
import nz.co.fenrevel.wrapper.model.jobs.JobApplicationDetails

data class WizardState(
    val jobProfile: Async<JobProfile> = Async.Uninitialized,
    val isOnApply: Boolean? = null,
    val currentPage: String? = null,
    val finishState: Async<Boolean> = Async.Uninitialized,
    val answers: List<ApplicationQuestionAnswer> = emptyList(),
    val applyOnly: Boolean? = null,
    val listingId: Async<String> = Async.Uninitialized,
    val applicationQuestions: Async<JobApplicationDetails> = Async.Uninitialized,
    val completeProgressToNextPageFrom: PageType? = null,
    val startProgressToNextPageFrom: PageType? = null
) : ChassisState
