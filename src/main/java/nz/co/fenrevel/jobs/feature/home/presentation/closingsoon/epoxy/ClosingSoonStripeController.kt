/*
 * Builds one ClosingSoonEpoxyModel per listing for the horizontal stripe and gives each model the
 * callback stored by setCallback. setCallback must run before any data is set.
 */
package nz.co.fenrevel.jobs.feature.home.presentation.closingsoon.epoxy

import com.airbnb.epoxy.TypedEpoxyController

import nz.co.fenrevel.jobs.common.data.JobListing
import nz.co.fenrevel.jobs.feature.home.presentation.closingsoon.model.ClosingSoonCallBack

class ClosingSoonStripeController : TypedEpoxyController<List<JobListing>>() {

    private lateinit var closingSoonCallBack: ClosingSoonCallBack

    override fun buildModels(closingSoonJobs: List<JobListing>?) {
        closingSoonJobs?.forEach { closingSoonJob ->
            ClosingSoonEpoxyModel_()
                .id(closingSoonJob.toString())
                .closingSoonJob(closingSoonJob)
                .callback(closingSoonCallBack)
                .addTo(this)
        }
    }

    fun setCallback(callback: ClosingSoonCallBack) {
        this.closingSoonCallBack = callback
    }
}
