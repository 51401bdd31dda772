/*
 * Drives the applied jobs screen. loadAppliedJobs fetches from the repository on the IO
 * dispatcher, maps a successful result and writes loading, success or error into AppliedJobsState.
 * refresh first sets isRefreshing and re-reads the login status, then starts a load; only the
 * Success and Error branches clear the flag. Analytics calls pass straight to the logger, and
 * isJobClosingSoon compares a job's remaining days with a remote-config threshold.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.ui.appliedjobs

import androidx.lifecycle.viewModelScope
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async.Error
import nz.co.fenrevel.chassis.Async.Loading
import nz.co.fenrevel.chassis.Async.Success
import nz.co.fenrevel.chassis.Async.Uninitialized
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.shared.date.DateUtil
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.config.jobsSubConfig
import nz.co.fenrevel.fenrevel.feature.jobs.appliedjobs.AppliedJobsAnalyticsLogger
import nz.co.fenrevel.fenrevel.feature.jobs.appliedjobs.data.AppliedJobsMapper
import nz.co.fenrevel.fenrevel.feature.jobs.appliedjobs.data.AppliedJobsRepository
import nz.co.fenrevel.fenrevel.util.log.LogErrorExceptionHandler
import nz.co.fenrevel.wrapper.network.okhttp.NoConnectivityException

class AppliedJobsViewModel(
	private val appliedJobsRepository: AppliedJobsRepository,
	private val appliedJobsAnalyticsLogger: AppliedJobsAnalyticsLogger,
	private val appliedJobsMapper: AppliedJobsMapper,
	private val appConfig: RemoteConfig,
	private val sessionManager: SessionManager
) : ChassisViewModel<AppliedJobsState>(
	initialState = AppliedJobsState(
		isLoggedIn = sessionManager.isSessionInitialised
	)
) {
	
	companion object {
		private val TAG = AppliedJobsViewModel::class.java.name
	}
	
	fun trackScreenOpenEvent() {
		appliedJobsAnalyticsLogger.sendOpenScreenEvent()
	}
	
	fun trackEvent(event: Event) {
		appliedJobsAnalyticsLogger.trackEvent(event)
	}
	
	fun loadAppliedJobs(): Job = viewModelScope.launch(
		context = Dispatchers.IO + LogErrorExceptionHandler(TAG)
	) {
		// Each call handles a single Async result from the repository, and Uninitialized leaves
		// the state untouched.
		when (val async = appliedJobsRepository.getAppliedJobs()) {
			Uninitialized -> {
			}
			is Loading -> {
				setState {
					copy(
						appliedJobs = Loading()
					)
				}
			}
			is Success -> {
				val appliedJobs = appliedJobsMapper.map(async.invoke())
				setState {
					copy(
						appliedJobs = Success(appliedJobs),
						error = null,
						isRefreshing = false
					)
				}
			}
			is Error -> {
				val error = async.error
				// Only NoConnectivityException maps to ConnectivityError; any other failure keeps
				// the Error in appliedJobs but sets error to null.
				val appliedJobsError = when (error) {
					is NoConnectivityException -> AppliedJobsError.ConnectivityError
					else -> null
				}
				
				setState {
					copy(
						appliedJobs = Error(error),
						error = appliedJobsError,
						isRefreshing = false
					)
				}
			}
		}
	}
	
	fun refresh() = viewModelScope.launch {
		setState {
			copy(
				isLoggedIn = sessionManager.isSessionInitialised,
				isRefreshing = true
			)
		}
		// Starts a separate coroutine, so refresh does not wait for the load to finish.
		loadAppliedJobs()
	}
	
	fun isJobClosingSoon(endDate: Date, asAt: Date): Boolean {
		val noOfDays = DateUtil.calculateDaysBetweenDates(asAt, endDate)
		// The comparison is strict: with a threshold of 3, a result of 2 days returns true, but 3
		// days returns false.
		return noOfDays < appConfig.jobsSubConfig().fomoFlagClosingSoonDays
	}
}
