/*
 * Immutable state for the motors listing title section, filled in by TitleStateMapper. The only
 * derived value is isClosingSoon, which is computed from timeLeft in seconds.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.title

import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.Date

import kotlin.math.floor

import nz.co.fenrevel.fenrevel.fragment.listings.ui.data.CarBadgeData

/**
 * isClosingSoon floors timeLeft to whole hours: 14,399 s gives 3, which is true, and 14,400 s
 * gives 4, which is false. Any negative value is also true.
 */
@Instrumented
data class TitleUiState(
    val carBadgeData: CarBadgeData? = null,
    private val showMotorBadgeLDP: Boolean = false,
    val watcherCount: Int? = null,
    val hasPhotos: Boolean,
    val title: String,
    val subTitle: String? = null,
    val isDealerListing: Boolean,
    val price: String? = null,
    val listingStartDate: String?,
    val listingAsAt: Date? = null,
    val listingEndDate: Date,
    val extraDateInfo: String? = null,
    val timeLeft: Int = 0,
    val shouldAutoRefresh: Boolean = false,
) {
    // Three hours or less left.
    val isClosingSoon: Boolean
        get() = floor(timeLeft / 3600.0).toInt() <= 3
}
