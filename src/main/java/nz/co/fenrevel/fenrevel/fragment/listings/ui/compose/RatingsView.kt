/*
 * Renders the ratings block of a motors listing as a Compose column: a header, then one row per
 * car statistic. RatingsView chooses for each statistic either a filled LDPRatingsSection or an
 * LDPUnknownRatingsSection placeholder. Fuel and safety always produce a row, while expert review,
 * CO2 emissions and driver safety appear only when present. Every filled row sends taps to the one
 * RatingsViewClickListener, passing its title and, where it has one, a URL or text.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.fragment.listings.sections.ratings.LDPRatingsSection
import nz.co.fenrevel.fenrevel.fragment.listings.sections.ratings.LDPUnknownRatingsSection
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.ratings.RatingsViewClickListener
import nz.co.fenrevel.wrapper.model.response.motorslisting.CarStatistics
import nz.co.fenrevel.wrapper.model.response.motorslisting.Co2Emissions
import nz.co.fenrevel.wrapper.model.response.motorslisting.DriverSafety
import nz.co.fenrevel.wrapper.model.response.motorslisting.FuelEconomy
import nz.co.fenrevel.wrapper.model.response.motorslisting.Review
import nz.co.fenrevel.wrapper.model.response.motorslisting.SafetyRating
import nz.norbenex.compose.TGHeader3

/**
 * Entry point. A null statistics object shows only the two placeholders. A non-null one shows
 * fuel, then safety, then whichever optional rows have data.
 */
@Composable
fun RatingsView(
    statistics: CarStatistics?,
    clickListener: RatingsViewClickListener,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TGHeader3(
            text = stringResource(R.string.ratings_section_title),
            modifier = Modifier.padding(start = 16.dp)
        )
        if (statistics != null) {
            // When fuelEconomy is present, ProcessFuelEconomy always renders some row, so the fuel
            // slot is never blank.
            statistics.fuelEconomy?.let {
                ProcessFuelEconomy(it, clickListener)
            } ?: ShowFuelRatingEmpty()
            statistics.safety?.let {
                ShowSafetyRating(it, clickListener)
            } ?: ShowSafetyRatingEmpty()
            statistics.review?.let {
                // A missing review rating is passed down as a flag, so the row is drawn with no
                // rating instead of reading rating fields.
                ShowExpertReview(it, it.rating == null, clickListener)
            }
            statistics.co2Emissions?.let {
                ShowCo2EmissionsRating(it, clickListener)
            }
            statistics.driverSafety?.let {
                ShowDriverSafetyRating(it, clickListener)
            }
        } else {
            // With no statistics at all, safety is placed above fuel, which reverses the order of
            // the non-null branch.
            ShowSafetyRatingEmpty()
            ShowFuelRatingEmpty()
        }
    }
}

@Composable
private fun ProcessFuelEconomy(
    fuelEconomy: FuelEconomy?,
    listener: RatingsViewClickListener,
) {
    // Callers here always pass a non-null value, so this early return only matters if a null is
    // passed in.
    val economy = fuelEconomy ?: return
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A missing litres figure counts as 0.0. A missing annual cost is only defaulted in the ">
        // 0" tests below.
        val litresPer100Km = economy.litresPer100Km ?: 0.0
        // Worked cases: 6.5 L and cost 2100 show both values. A null litres figure with cost 1500
        // shows cost only. 7.0 L with cost 0.0 shows litres only. 7.0 L with a null cost matches
        // no branch, because null == 0.0 is false, so it falls to the empty placeholder, as
        // negative values do.
        when {
            litresPer100Km > 0.0 && (economy.annualCost ?: 0.0) > 0 ->
                ShowLitresPer100KmAndAnnualCostRating(economy, listener)
            litresPer100Km == 0.0 && (economy.annualCost ?: 0.0) > 0 ->
                ShowAnnualCostRating(economy, listener)
            litresPer100Km > 0.0 && economy.annualCost == 0.0 ->
                ShowLitresPer100KmRating(economy, listener)
            litresPer100Km == 0.0 && economy.annualCost == 0.0 ->
                ShowEconomyRatingNoDetail(economy, listener)
            else -> ShowFuelRatingEmpty()
        }
    }
}

@Composable
private fun ShowExpertReview(
    review: Review,
    noRating: Boolean,
    listener: RatingsViewClickListener,
) {
    // With noRating the rating is null and the maximum is 0. Otherwise the review's own rating and
    // maximum are shown. Only this row has the open-in-new action icon.
    LDPRatingsSection(
        title = stringResource(R.string.ratings_expert_review),
        body = review.title,
        rating = if (noRating) null else review.rating.toDouble(),
        maxRating = if (noRating) 0 else review.ratingMax.toInt(),
        fillColor = R.color.glacier_500,
        actionImageResource = R.drawable.vd_open_in_new_24px,
        onSectionClicked = { listener.onExpertRatingClicked(review.url.orEmpty()) },
    )
}

@Composable
private fun ShowLitresPer100KmAndAnnualCostRating(
    fuelEconomy: FuelEconomy,
    listener: RatingsViewClickListener,
) {
    // The title is resolved once, so the text shown and the title given to onRatingClicked always
    // match.
    val title = stringResource(R.string.ratings_fuel_rating_title)
    LDPRatingsSection(
        title = title,
        body = "${stringResource(R.string.ratings_litres_per_100,
            fuelEconomy.litresPer100Km.toString())}\n${stringResource(R.string.ratings_fuel_annual_cost,
            fuelEconomy.annualCost.toString())}",
        rating = fuelEconomy.rating.toDouble(),
        maxRating = fuelEconomy.ratingMax.toInt(),
        fillColor = R.color.glacier_500,
        onSectionClicked = { listener.onRatingClicked(title, fuelEconomy.popupUrl.orEmpty()) }
    )
}

@Composable
private fun ShowAnnualCostRating(
    fuelEconomy: FuelEconomy,
    listener: RatingsViewClickListener,
) {
    val title = stringResource(R.string.ratings_fuel_rating_title)
    // Chosen when litres is 0.0 or null and the cost is positive, so only the cost line is shown.
    LDPRatingsSection(
        title = title,
        body = stringResource(R.string.ratings_fuel_annual_cost,
            fuelEconomy.annualCost.toString()),
        rating = fuelEconomy.rating.toDouble(),
        maxRating = fuelEconomy.ratingMax.toInt(),
        fillColor = R.color.glacier_500,
        onSectionClicked = { listener.onRatingClicked(title, fuelEconomy.popupUrl.orEmpty()) }
    )
}

@Composable
private fun ShowLitresPer100KmRating(
    fuelEconomy: FuelEconomy,
    listener: RatingsViewClickListener,
) {
    val title = stringResource(R.string.ratings_fuel_rating_title)
    // Chosen when the cost is exactly 0.0 and litres is positive.
    LDPRatingsSection(
        title = title,
        body = stringResource(R.string.ratings_litres_per_100,
            fuelEconomy.litresPer100Km.toString()),
        rating = fuelEconomy.rating.toDouble(),
        maxRating = fuelEconomy.ratingMax.toInt(),
        fillColor = R.color.glacier_500,
        onSectionClicked = { listener.onRatingClicked(title, fuelEconomy.popupUrl.orEmpty()) }
    )
}

@Composable
private fun ShowEconomyRatingNoDetail(
    fuelEconomy: FuelEconomy,
    listener: RatingsViewClickListener,
) {
    val title = stringResource(R.string.ratings_fuel_rating_title)
    // The body uses the "empty" template, but the rating and popup URL still come from the data.
    LDPRatingsSection(
        title = title,
        body = stringResource(R.string.ratings_type_empty,
            stringResource(R.string.ratings_fuel_rating_title)),
        rating = fuelEconomy.rating.toDouble(),
        maxRating = fuelEconomy.ratingMax.toInt(),
        fillColor = R.color.glacier_500,
        onSectionClicked = { listener.onRatingClicked(title, fuelEconomy.popupUrl.orEmpty()) }
    )
}

@Composable
private fun ShowSafetyRating(
    safetyRating: SafetyRating?,
    listener: RatingsViewClickListener,
) {
    val title = stringResource(R.string.ratings_safety_rating_title)
    // The title is resolved before this null check. A null input draws nothing.
    val rating = safetyRating ?: return
    LDPRatingsSection(
        title = title,
        body = rating.disclaimer,
        rating = rating.rating.toDouble(),
        maxRating = rating.ratingMax.toInt(),
        fillColor = R.color.glacier_500,
        onSectionClicked = { listener.onRatingClicked(title, rating.popupUrl.orEmpty()) }
    )
}

@Composable
private fun ShowCo2EmissionsRating(
    co2Emissions: Co2Emissions,
    listener: RatingsViewClickListener,
) {
    val title = stringResource(R.string.ratings_co2_emissions_title)
    // A null co2Text becomes an empty string in both the body and the click callback. co2Stars and
    // ratingMax are passed straight through.
    LDPRatingsSection(
        title = title,
        body = co2Emissions.co2Text ?: "",
        rating = co2Emissions.co2Stars,
        maxRating = co2Emissions.ratingMax,
        fillColor = R.color.glacier_500,
        onSectionClicked = { listener.onCo2EmissionsClicked(title, co2Emissions.co2Text ?: "") }
    )
}

@Composable
private fun ShowDriverSafetyRating(
    driverSafety: DriverSafety,
    listener: RatingsViewClickListener,
) {
    // The body is a fixed resource string, so this row shows no text from driverSafety itself.
    val description = stringResource(R.string.ratings_driver_safety_crash_data)
    val title = stringResource(R.string.ratings_driver_safety_title)
    // The click passes only the title, with no URL.
    LDPRatingsSection(
        title = title,
        body = description,
        rating = driverSafety.rating.toDouble(),
        maxRating = driverSafety.ratingMax,
        fillColor = R.color.glacier_500,
        onSectionClicked = { listener.onDriverSafetyClicked(title) }
    )
}

@Composable
private fun ShowFuelRatingEmpty() {
    // This placeholder has no click handler and uses a fixed rating of 6.
    LDPUnknownRatingsSection(
        title = stringResource(R.string.ratings_fuel_rating_title),
        body = stringResource(
            R.string.ratings_type_empty,
            stringResource(R.string.ratings_fuel_consumption)
        ),
        rating = 6
    )
}

@Composable
private fun ShowSafetyRatingEmpty() {
    // The safety placeholder uses the safety title both as its title and as the template argument,
    // with a fixed rating of 5.
    LDPUnknownRatingsSection(
        title = stringResource(R.string.ratings_safety_rating_title),
        body = stringResource(
            R.string.ratings_type_empty,
            stringResource(R.string.ratings_safety_rating_title)
        ),
        rating = 5
    )
}
