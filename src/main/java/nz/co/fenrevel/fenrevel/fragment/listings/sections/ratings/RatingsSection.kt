/*
 * Shows the ratings block of a motors listing: an expert review, a safety rating, fuel economy,
 * CO2 emissions and driver safety, each drawn as Compose content inside its own cell of an
 * inflated view binding. Construction injects dependencies, builds a RatingsPresenter from the
 * data source and analytics, binds this holder as its view and asks it to load reviews for the
 * listing id. The presenter then drives the display through the RatingsView callbacks implemented
 * here. Taps in a cell are sent back to presenter methods, and the view also exposes methods that
 * open a browser, a web view or an info screen.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.ratings

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.component.shimmer.ShimmerGroup
import nz.co.fenrevel.common.util.BrowserUtil
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.RatingLayoutRootBinding
import nz.co.fenrevel.fenrevel.feature.cleancars.CleanCarsInfoFragment
import nz.co.fenrevel.fenrevel.feature.listing.MotorsListingDataSource
import nz.co.fenrevel.fenrevel.fragment.WebViewFragment
import nz.co.fenrevel.fenrevel.fragment.listings.sections.ListingDetailViewHolder
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.response.motorslisting.Co2Emissions
import nz.co.fenrevel.wrapper.model.response.motorslisting.DriverSafety
import nz.co.fenrevel.wrapper.model.response.motorslisting.FuelEconomy
import nz.co.fenrevel.wrapper.model.response.motorslisting.Review
import nz.co.fenrevel.wrapper.model.response.motorslisting.SafetyRating
import nz.norbenex.compose.theme.TangramTheme

/**
 * The constructor is private, so newInstance is the only way to build one, and the binding is
 * always inflated against the given parent without being attached to it.
 */
@Instrumented
class RatingsSection private constructor(
    private val context: Context,
    private val binding: RatingLayoutRootBinding,
    private val listingId: String,
    motorsListingDataSource: MotorsListingDataSource
) : ListingDetailViewHolder<AdditionalInfo.EmptyAdditionalInfo>(binding.root), RatingsPresenter.RatingsView {

    /**
     * Assigned once in init, after injection, because the presenter needs the injected analytics.
     */
    private val presenter: RatingsPresenter

    /**
     * Filled by applicationComponent.inject in init, and read right after that to build the
     * presenter; reading it before injection would throw UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var wrapper: FenreVelWrapper

    init {
        // The component is looked up from the constructor's context, so field injection happens
        // before any other line of init.
        val applicationComponent = DaggerInjectionUtil.getApplicationComponent(context)
        applicationComponent.inject(this)

        // This must follow inject(this), or the lateinit analytics read here would not yet be set.
        presenter = RatingsPresenter(motorsListingDataSource, analytics)
        // The view is bound before the load request below, so results the presenter reports
        // already have a view to call.
        presenter.bindView(this)
        // Reviews are requested once per holder, at construction with the constructor's listing
        // id; updateView does not trigger a reload.
        presenter.getCarReviews(listingId)
    }

    companion object {
        @JvmStatic
        fun newInstance(
            context: Context,
            parent: ViewGroup,
            listingId: String,
            motorsListingDataSource: MotorsListingDataSource
        ): RatingsSection {
            // attachToRoot is false, so the parent only supplies layout params and whoever owns
            // the holder adds the view to the hierarchy.
            val binding = RatingLayoutRootBinding.inflate(LayoutInflater.from(context), parent, false)
            return RatingsSection(context, binding, listingId, motorsListingDataSource)
        }
    }

    /**
     * When showEmptyStars is true the section gets a null rating and a max of 0. Otherwise, for
     * example, a review rating of 4 with ratingMax 5 becomes 4.0 out of 5. A tap hands the review
     * url, or an empty string if it is null, to the presenter.
     */
    override fun showReview(review: Review, showEmptyStars: Boolean) {
        binding.cellReviewRating.setContent {
            TangramTheme {
                LDPRatingsSection(
                    title = stringResource(id = R.string.ratings_expert_review),
                    actionImageResource = R.drawable.vd_open_in_new_24px,
                    body = review.title,
                    rating = if (showEmptyStars) null else review.rating?.toDouble(),
                    maxRating = if (showEmptyStars) 0 else review.ratingMax.toInt(),
                    fillColor = R.color.glacier_500,
                    onSectionClicked = { presenter.expertRatingClicked(review.url.orEmpty()) }
                )
            }
        }
    }

    /**
     * Opens the url with the root view's context and skips the app chooser.
     */
    override fun showReviewArticle(url: String) {
        BrowserUtil.openUrlWithoutAppChoosingDialog(binding.root.context, url, null)
    }

    /**
     * The tap handler is not composable, so it resolves the title through resources.getString
     * rather than stringResource and passes it to the presenter with the popup url, or an empty
     * string if that url is null.
     */
    override fun showSafetyRating(rating: SafetyRating) {
        binding.cellSafetyRating.setContent {
            TangramTheme {
                LDPRatingsSection(
                    title = stringResource(id = R.string.ratings_safety_rating_title),
                    body = rating.disclaimer,
                    rating = rating.rating.toDouble(),
                    maxRating = rating.ratingMax.toInt(),
                    fillColor = R.color.glacier_500,
                    onSectionClicked = {
                        presenter.onRatingClicked(
                            binding.cellSafetyRating.resources.getString(R.string.ratings_safety_rating_title),
                            rating.popupUrl.orEmpty()
                        )
                    }
                )
            }
        }
    }

    /**
     * The body fills the ratings_type_empty format with the safety rating title. The unknown
     * section gets a fixed count of 5 instead of a rating from data, and it has no tap handler.
     */
    override fun showSafetyRatingEmpty() {
        binding.cellSafetyRating.setContent {
            TangramTheme {
                LDPUnknownRatingsSection(
                    title = stringResource(id = R.string.ratings_safety_rating_title),
                    body = binding.cellSafetyRating.resources.getString(
                        R.string.ratings_type_empty,
                        binding.cellSafetyRating.resources.getString(R.string.ratings_safety_rating_title)
                    ),
                    rating = 5
                )
            }
        }
    }

    /**
     * The title is the fuel rating title, but the body fills the empty format with the fuel
     * consumption string. The fixed count passed here is 6.
     */
    override fun showFuelRatingEmpty() {
        binding.cellFuelRating.setContent {
            TangramTheme {
                LDPUnknownRatingsSection(
                    title = stringResource(id = R.string.ratings_fuel_rating_title),
                    body = binding.cellFuelRating.resources.getString(
                        R.string.ratings_type_empty,
                        binding.cellFuelRating.resources.getString(R.string.ratings_fuel_consumption)
                    ),
                    rating = 6
                )
            }
        }
    }

    /**
     * Showing loading makes a fresh ShimmerGroup for each call. The real layout is made INVISIBLE,
     * which keeps its space, while the shimmer is shown. Hiding loading sets the shimmer to GONE
     * and shows the layout.
     */
    override fun showLoading(show: Boolean) {
        if (show) {
            val group = ShimmerGroup()
            binding.ratingsShimmerLayout.visibility = View.VISIBLE
            binding.ratingsShimmerLayout.shimmerGroup = group
            binding.ratingLayoutRoot.visibility = View.INVISIBLE
        } else {
            binding.ratingsShimmerLayout.visibility = View.GONE
            binding.ratingLayoutRoot.visibility = View.VISIBLE
        }
    }

    /**
     * Both lines are formatted before setContent and joined with a newline. For example, 7.2
     * litres and an annual cost of 1500 give one line from each format string, with the cost line
     * below.
     */
    override fun showLitresPer100KmAndAnnualCostRating(rating: FuelEconomy) {
        val consumption =
            binding.cellFuelRating.resources.getString(
                R.string.ratings_litres_per_100,
                rating.litresPer100Km.toString()
            )
        val costValue =
            binding.cellFuelRating.resources.getString(
                R.string.ratings_fuel_annual_cost,
                rating.annualCost.toString()
            )
        binding.cellFuelRating.setContent {
            TangramTheme {
                LDPRatingsSection(
                    title = stringResource(id = R.string.ratings_fuel_rating_title),
                    body = "$consumption\n$costValue",
                    rating = rating.rating.toDouble(),
                    maxRating = rating.ratingMax.toInt(),
                    fillColor = R.color.glacier_500,
                    onSectionClicked = {
                        presenter.onRatingClicked(
                            binding.cellFuelRating.resources.getString(R.string.ratings_fuel_rating_title),
                            rating.popupUrl.orEmpty()
                        )
                    }
                )
            }
        }
    }

    /**
     * Same cell and tap handling as the combined variant, but the body holds only the
     * litres-per-100 km line.
     */
    override fun showLitresPer100KmRating(rating: FuelEconomy) {
        binding.cellFuelRating.setContent {
            TangramTheme {
                LDPRatingsSection(
                    title = stringResource(id = R.string.ratings_fuel_rating_title),
                    body = binding.cellFuelRating.resources.getString(
                        R.string.ratings_litres_per_100,
                        rating.litresPer100Km.toString()
                    ),
                    rating = rating.rating.toDouble(),
                    maxRating = rating.ratingMax.toInt(),
                    fillColor = R.color.glacier_500,
                    onSectionClicked = {
                        presenter.onRatingClicked(
                            binding.cellFuelRating.resources.getString(R.string.ratings_fuel_rating_title),
                            rating.popupUrl.orEmpty()
                        )
                    }
                )
            }
        }
    }

    /**
     * Same cell and tap handling, with a body that holds only the annual cost line.
     */
    override fun showAnnualCostRating(rating: FuelEconomy) {
        binding.cellFuelRating.setContent {
            TangramTheme {
                LDPRatingsSection(
                    title = stringResource(id = R.string.ratings_fuel_rating_title),
                    body = binding.cellFuelRating.resources.getString(
                        R.string.ratings_fuel_annual_cost,
                        rating.annualCost.toString()
                    ),
                    rating = rating.rating.toDouble(),
                    maxRating = rating.ratingMax.toInt(),
                    fillColor = R.color.glacier_500,
                    onSectionClicked = {
                        presenter.onRatingClicked(
                            binding.cellFuelRating.resources.getString(R.string.ratings_fuel_rating_title),
                            rating.popupUrl.orEmpty()
                        )
                    }
                )
            }
        }
    }


    /**
     * The stars still come from the data, but the body is the empty-type message built from the
     * fuel rating title.
     */
    override fun showEconomyRatingNoDetail(rating: FuelEconomy) {
        binding.cellFuelRating.setContent {
            TangramTheme {
                LDPRatingsSection(
                    title = stringResource(id = R.string.ratings_fuel_rating_title),
                    body = binding.cellFuelRating.resources.getString(
                        R.string.ratings_type_empty,
                        binding.cellFuelRating.resources.getString(R.string.ratings_fuel_rating_title)
                    ),
                    rating = rating.rating.toDouble(),
                    maxRating = rating.ratingMax.toInt(),
                    fillColor = R.color.glacier_500,
                    onSectionClicked = {
                        presenter.onRatingClicked(
                            binding.cellFuelRating.resources.getString(R.string.ratings_fuel_rating_title),
                            rating.popupUrl.orEmpty()
                        )
                    }
                )
            }
        }
    }

    /**
     * Opens WebViewFragment with the given title and url, the flag true, and the accent colour
     * resolved from the root view's context.
     */
    override fun showMoreInfoForRating(title: String, contentUrl: String) {
        WebViewFragment.start(
            binding.root.context,
            title,
            contentUrl,
            true,
            WebViewFragment::class.java,
            ContextCompat.getColor(binding.root.context, R.color.colorAccentAlias)
        )
    }

    override fun showCo2EmissionsRating(co2Emissions: Co2Emissions) {
        binding.cellCO2EmissionRating.setContent {
            TangramTheme {
                LDPRatingsSection(
                    title = stringResource(id = R.string.ratings_co2_emissions_title),
                    body = co2Emissions.co2Text,
                    rating = co2Emissions.co2Stars,
                    maxRating = co2Emissions.ratingMax,
                    fillColor = R.color.glacier_500,
                    onSectionClicked = {
                        presenter.handleC02emissionsClicked(
                            listingId = listingId,
                            event = binding.cellCO2EmissionRating.resources.getString(R.string.ratings_co2_emissions_title),
                            co2Text = co2Emissions.co2Text.orEmpty()
                        )
                    }
                )
            }
        }
    }

    /**
     * The body is a fixed English sentence, not a string resource. A tap sends only the listing id
     * and the title.
     */
    override fun showDriverSafetyRating(driverSafety: DriverSafety) {
        binding.cellDriverSafety.setContent {
            TangramTheme {
                LDPRatingsSection(
                    title = stringResource(id = R.string.ratings_driver_safety_title),
                    body = "Based on real-world crash data depending on a specific make and model",
                    rating = driverSafety.rating,
                    maxRating = driverSafety.ratingMax,
                    fillColor = R.color.glacier_500,
                    onSectionClicked = {
                        presenter.handleDriverSafetyClicked(
                            listingId = listingId,
                            event = binding.cellDriverSafety.resources.getString(R.string.ratings_driver_safety_title)
                        )
                    }
                )
            }
        }
    }

    /**
     * The cast requires the context given to newInstance to be an Activity, or it throws
     * ClassCastException. The text is the CO2 text, a blank line, then the fixed body string.
     */
    override fun openCo2EmissionsInfo(co2Text: String) {
        val activity = context as Activity
        val title = activity.resources.getString(R.string.ratings_co2_emissions_title)
        val text = co2Text + "\n\n" + activity.resources.getString(R.string.ratings_co2emissions_body_text)

        CleanCarsInfoFragment.start(
            activity,
            title,
            text,
            "https://www.rightcar.govt.nz/environmental-ratings"
        )
    }

    /**
     * The same Activity cast rule applies here. The body comes entirely from resources, with no
     * data from the listing.
     */
    override fun openDriverSafetyInfo() {
        val activity = context as Activity
        val title = activity.resources.getString(R.string.ratings_driver_safety_title)
        CleanCarsInfoFragment.start(
            activity,
            title,
            activity.resources.getString(R.string.ratings_driver_safety_body_text),
            "https://www.rightcar.govt.nz/safety-ratings"
        )
    }

    /**
     * Left empty because this section loads its own data through the presenter at construction and
     * ignores the listing passed in here.
     */
    override fun updateView(
        context: Context,
        listing: Listing,
        additionalInfo: AdditionalInfo.EmptyAdditionalInfo?
    ) {

    }
}
