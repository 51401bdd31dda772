/*
 * Defines the analytics events raised from the PCA jobs screens as a sealed hierarchy, so the
 * converter in PCAAnalytics_GeneratedAnalyticsEvent can match each subclass. Four of the five
 * events carry a region, two category levels and a screen name. The carousel click carries no
 * data.
 */
package nz.co.fenrevel.jobs.pca.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider

@Instrumented
sealed class PCAAnalytics :
    AnalyticsEvent,
    BusinessLineProvider {

    /**
     * Every subclass reports the business line "Jobs", because none of them overrides this getter.
     */
    override val lineOfBusiness: String
        get() = "Jobs"

    @Instrumented
    object JobsPcaTopJobsCarouselCardclick : PCAAnalytics()

    @Instrumented
    data class JobsPcaSearchJobsBottom(
        val region: String,
        val categoryLevel1: String,
        val categoryLevel2: String,
        val screenName: String = "SALARY_GUIDE"
    ) : PCAAnalytics()

    @Instrumented
    data class JobsPcaSearchJobsTop(
        val region: String,
        val categoryLevel1: String,
        val categoryLevel2: String,
        val screenName: String = "SALARY_GUIDE"

    ) : PCAAnalytics()



    /**
     * Unlike its siblings, this event defaults screenName to FILTER_SHEET instead of SALARY_GUIDE.
     */
    @Instrumented
    data class JobsPcaSearchSalaries(
        val region: String,
        val categoryLevel1: String,
        val categoryLevel2: String,
        val screenName: String = "FILTER_SHEET"
    ) : PCAAnalytics()



    @Instrumented
    data class JobsPcaShare(
        val region: String,
        val categoryLevel1: String,
        val categoryLevel2: String,
        val screenName: String = "SALARY_GUIDE"
    ) : PCAAnalytics()
}
