package nz.co.fenrevel.jobs.home

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.jobs.home.data.objects.JobsHomeRecommendedJobs
import nz.co.fenrevel.jobs.home.data.objects.JobsHomeSnackMessages
import nz.co.fenrevel.jobs.profile.api.objects.JobsHomeProfileCTADisplay
import nz.co.fenrevel.savedsearch.ui.data.NewListingsCountUIData
import nz.co.fenrevel.savedsearch.ui.data.SavedSearchUIData

/**
 *  The state for the home page.
 */
data class JobsHomeState(
    val label: String? = null,
    val uiEvent: UIEvent = UIEvent.Uninitialized,
    val snackMessages: JobsHomeSnackMessages? = null,
    val isLoggedIn: Boolean,
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val recommendedJobs: Async<JobsHomeRecommendedJobs> = Async.Uninitialized,
    val profileDisplay: Async<JobsHomeProfileCTADisplay> = Async.Uninitialized,
    val savedSearches: Async<List<SavedSearchUIData>> = Async.Loading(),
    val savedSearchNewListingsCounts: List<NewListingsCountUIData>? = null,
    val shouldRefreshOnResume: Boolean = false,
    val loadAuxiliaryData: Boolean = false
) : ChassisState
