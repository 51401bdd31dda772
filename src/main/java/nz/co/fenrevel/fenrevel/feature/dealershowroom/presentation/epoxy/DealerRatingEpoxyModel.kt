/*
 * Binds a ratings summary row that shows the overall score as text and as stars, along with the
 * review count. Tapping the row hands the whole overview object to the onClick lambda.
 */
package nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder
import nz.co.fenrevel.wrapper.model.response.dealerratings.DealerRatingOverviewResponse
import kotlin.math.roundToInt

@EpoxyModelClass(layout = R.layout.item_motors_dealer_ratings_overview)
abstract class DealerRatingEpoxyModel :
    EpoxyModelWithHolder<DealerRatingEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var ratingOverview: DealerRatingOverviewResponse

    @EpoxyAttribute
    lateinit var onClick: (rating: DealerRatingOverviewResponse) -> Unit

    override fun bind(holder: Holder) {
        super.bind(holder)
        with (holder.itemView) {
            overallScoreTextView.text = ratingOverview.overallScore.toString()
            // Rounds the score to the nearest half before drawing it out of 5 stars. For example,
            // 4.3 * 2 = 8.6 rounds to 9, and 9 / 2.0 gives 4.5. The text view above still shows
            // the unrounded score.
            overallScoreRatingView.updateRating((ratingOverview.overallScore * 2).roundToInt() / 2.0, 5, R.color.dealer_rating)
            // The count is converted to a String first, so the format resource receives it as
            // text.
            numberOfRatingsTextView.text = context.getString(
                R.string.motors_dealer_rating_overview_review_count,
                ratingOverview.numberOfRatings.toString()
            )

            // The listener captures the overview bound here, so each tap reports this row's data.
            dealerRatingConstraintLayout.setOnClickListener {
                onClick(ratingOverview)
            }
        }
    }

    class Holder : BaseEpoxyHolder()
}

// View accessors of layout item_motors_dealer_ratings_overview (formerly synthetic view properties)
private val android.view.View.overallScoreTextView: android.widget.TextView get() = findViewById(R.id.overallScoreTextView)
private val android.view.View.overallScoreRatingView: nz.co.fenrevel.fenrevel.component.RatingView get() = findViewById(R.id.overallScoreRatingView)
private val android.view.View.numberOfRatingsTextView: android.widget.TextView get() = findViewById(R.id.numberOfRatingsTextView)
private val android.view.View.dealerRatingConstraintLayout: android.view.View get() = findViewById(R.id.dealerRatingConstraintLayout)
