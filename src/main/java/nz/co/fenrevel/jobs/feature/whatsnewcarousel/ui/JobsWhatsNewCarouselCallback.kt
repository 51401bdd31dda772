package nz.co.fenrevel.jobs.feature.whatsnewcarousel.ui

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * These callbacks are invoked by [JobsWhatsNewCarousel]
 */
@Instrumented
data class JobsWhatsNewCarouselCallback(
    val onSalaryGuideClicked: () -> Unit,
    val onProfileCTAClicked: () -> Unit,
    val onProfileEditDetailsClicked: () -> Unit,
    val onProfileTierClicked: () -> Unit,
    val onProfileClicked: () -> Unit,
    val onOlympicPromoDefaultClicked: () -> Unit,
    val onOlympicPromoGoldClicked: () -> Unit,
    val onJobsPromoClick: () -> Unit,
)
