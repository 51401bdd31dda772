/*
 * Holds the wizard screen's whole state as one immutable data class. Every Async field starts as
 * Uninitialized and every nullable field starts as null, so a fresh state means nothing has loaded
 * or been chosen yet.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.wizard.compose.viewmodel

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.PageType
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.co.fenrevel.wrapper.model.jobs.ApplicationQuestionAnswer
import nz.co.fenrevel.wrapper.model.jobs.JobApplicationDetails

/**
 * Answers default to an empty list rather than null, so code can read it before any answer is
 * given.
 */
data class WizardState(
    val jobProfile: Async<JobProfile?> = Async.Uninitialized,
    val isOnApply: Boolean? = null,
    val currentPage: String? = null,
    val finishState: Async<Boolean> = Async.Uninitialized,
    val answers: List<ApplicationQuestionAnswer> = emptyList(),
    val applyOnly: Boolean? = null,
    val listingId: Async<String?> = Async.Uninitialized,
    val applicationQuestions: Async<JobApplicationDetails?> = Async.Uninitialized,
    val completeProgressToNextPageFrom: PageType? = null,
    val startProgressToNextPageFrom: PageType? = null,
) : ChassisState
