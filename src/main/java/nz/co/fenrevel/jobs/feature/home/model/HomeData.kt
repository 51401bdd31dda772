/*
 * Holds everything the jobs home screen shows as one Parcelable value, so the whole state can be
 * written into a Parcel and read back.
 */
package nz.co.fenrevel.jobs.feature.home.model

import android.os.Parcelable

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.parcelize.Parcelize

import nz.co.fenrevel.feature.jobs.profile.legacy.model.JobsHomeJobProfile
import nz.co.fenrevel.jobs.common.data.JobListing
import nz.co.fenrevel.jobs.feature.home.presentation.appliedjobs.AppliedJob
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search
import nz.co.fenrevel.jobs.feature.home.presentation.searchfilters.model.SearchFiltersData
import nz.co.fenrevel.jobs.matching.api.data.model.RecommendedJob

/**
 * Each field has a default, so HomeData() gives a blank Search in the filters, null lists that
 * isEmpty counts as empty, and a job profile in the NotPresent state.
 */
@Instrumented
@Parcelize
data class HomeData(
    val searchFiltersData: SearchFiltersData = SearchFiltersData(Search()),
    val searches: List<Search>? = null,
    val closingSoonJobs: List<JobListing>? = null,
    val recommendedJobs: List<RecommendedJob>? = null,
    val appliedJobs: List<AppliedJob>? = null,
    val jobProfile: JobsHomeJobProfile = JobsHomeJobProfile(JobProfileStates.NotPresent, null, null, null, false),
    val similarJobs: JobsHomeSimilarJobs? = null
) : Parcelable
