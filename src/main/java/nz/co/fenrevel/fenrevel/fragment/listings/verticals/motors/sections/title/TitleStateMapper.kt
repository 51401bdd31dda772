/*
 * Turns a Listing into the TitleUiState for a motors listing's title section. The map extension
 * computes the seconds left, the optional car badge, the watcher count, price visibility and the
 * date strings. For price hiding and badge eligibility it uses two private helpers, which consult
 * the injected offer helper and the motors remote-config settings.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.title

import android.content.Context

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.extensions.listing.motors.isClassifiedsMotorsUsed
import nz.co.fenrevel.fenrevel.fragment.listings.ui.data.getCarBadgeDataCondition
import nz.co.fenrevel.fenrevel.fragment.motors.ui.toUiState
import nz.co.fenrevel.shared.date.DateFormatter
import nz.co.fenrevel.shared.date.DateTimeFormat
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.config.motorsSubConfig
import nz.co.fenrevel.fenrevel.fragment.listings.sections.buy.MakeOfferConfigHelper
import nz.co.fenrevel.fenrevel.util.nullIfBlank
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.fenrevel.util.showMotorBadgeLDP

@Instrumented
class TitleStateMapper(
    private val appContext: Context,
    remoteConfig: RemoteConfig,
    private val makeOfferConfigHelper: MakeOfferConfigHelper,
) {

    /**
     * The motors settings are obtained once, when the mapper is constructed.
     */
    private val motorsConfig = remoteConfig.motorsSubConfig()

    /**
     * Declared as a member extension, so it can only be called with a TitleStateMapper in scope,
     * for example inside with(mapper) { listing.map() }.
     */
    fun Listing.map(): TitleUiState {
        // With no asAt, time left is measured from the device's current time rather than from
        // the server's reference time.
        val asAt = this.asAt?.time ?: System.currentTimeMillis()
        // Seconds until the end, truncated toward zero: an end 90,500 ms after asAt gives 90, and
        // a listing that has already ended gives a negative value.
        val timeLeft = ((endDate.time - asAt) / 1000).toInt()
        // Yields null when the badge is not enabled for this listing or when any link in the chain
        // is null.
        val carBadgeData = this
            .takeIf { it.showNewCarBadge() }
            ?.newCarInformation
            ?.toUiState()
            ?.conditionBadge
            ?.let { getCarBadgeDataCondition(it) }

        // Counts of five or fewer are dropped: 5 gives null, and 6 gives 6.
        val watcherCount = bidderAndWatchers.takeIf { it > 5 }
        val hasPhotos = !photos.isNullOrEmpty()

        // Price is shown only when isClassified is exactly true and no hiding rule applies.
        // Auto-refresh runs while timeLeft is above -150, so -149 refreshes and -150 stops.
        return TitleUiState(
            carBadgeData = carBadgeData,
            watcherCount = watcherCount,
            hasPhotos = hasPhotos,
            title = title,
            subTitle = subtitle?.nullIfBlank(),
            isDealerListing = dealership != null,
            price = if (!shouldHidePriceText() && (isClassified == true)) priceDisplay else null,
            listingStartDate = when {
                // A pre-formatted start date takes precedence over formatting startDate here.
                formattedStartDate != null -> appContext.getString(
                    R.string.listing_start_date_prefix,
                    formattedStartDate
                )

                // Only classified listings fall back to their raw start date, shown as "dd MMM".
                isClassified == true && startDate != null -> appContext.getString(
                    R.string.listing_start_date_prefix,
                    DateFormatter.format(startDate, "dd MMM")
                )

                else -> null
            },
            listingAsAt = this.asAt,
            listingEndDate = endDate,
            extraDateInfo = if (isClassified == false && this.asAt != null) {
                // Only listings with isClassified exactly false and a non-null asAt get this line.
                // A null isClassified is excluded.
                DateFormatter
                    .formatListingSecondaryClosingTime(
                        asAt = this.asAt,
                        endDate = endDate,
                        dateTimeFormat = DateTimeFormat.DaysClosingTime(
                            { appContext.resources.getQuantityString(R.plurals.days, it) },
                            { appContext.resources.getQuantityString(R.plurals.hours, it) },
                            { appContext.resources.getQuantityString(R.plurals.minutes, it) }
                        )
                    )
            } else null,
            timeLeft = timeLeft,
            shouldAutoRefresh = ((isClassified == false) && (timeLeft > -150))
        )
    }

    /**
     * The price is hidden if any one of the three conditions holds.
     */
    private fun Listing.shouldHidePriceText(): Boolean {
        return isClassifiedsMotorsUsed() ||
            dealership != null ||
            makeOfferConfigHelper.isMakeOfferPossible(this)
    }

    /**
     * Eligibility is delegated, passing the brand-new and ex-demo flags from the motors settings.
     */
    private fun Listing.showNewCarBadge(): Boolean {
        return this.showMotorBadgeLDP(
            motorsConfig.isBrandNewCarBadgeEnabled,
            motorsConfig.isExDemoCarBadgeEnabled
        )
    }
}
