/*
 * A JobsHomeViewEvent that carries the JobListing being applied for.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.viewmodel

import nz.co.fenrevel.jobs.common.data.JobListing

data class ApplyJobViaApp(val jobListing: JobListing) : JobsHomeViewEvent()
