/*
 * A listing details row that summarises reviews and shows up to two recent ones. updateView sets
 * the summary and a view-all row. It then either reuses the review list passed to newInstance or
 * fetches reviews asynchronously. Both routes end in populateUI, which stores the list and reports
 * it to the ReviewsListener, and once a list is stored, later updates skip the network request.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

import nz.co.fenrevel.common.util.TintUtil;
import nz.co.fenrevel.eventcallback.retrofit.Retrofit1Callback;
import nz.co.fenrevel.listingrepository.data.AdditionalInfo;
import nz.co.fenrevel.shared.date.DateFormatter;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.databinding.CellListingDetailsReviewsBinding;
import nz.co.fenrevel.fenrevel.fragment.ListingReviewsFragment;
import nz.co.fenrevel.fenrevel.wrapper.Wrapper;
import nz.co.fenrevel.wrapper.model.CollectionContainer;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.ListingReview;

import retrofit2.Response;

@Instrumented
public final class ReviewsSection extends ListingDetailViewHolder {

    @Instrumented
    public interface ReviewsListener {
        void setRecentReviews(final List<ListingReview> listingReviews);
    }

    /**
     * Told of every review list this section displays, including an empty one.
     */
    @NonNull
    private final ReviewsListener reviewsListener;

    /**
     * Null means no reviews are known yet, so updateView must fetch them.
     */
    private List<ListingReview> recentReviews;

    private final CellListingDetailsReviewsBinding binding;

    private ReviewsSection(@NonNull final CellListingDetailsReviewsBinding binding, @NonNull ReviewsListener listener, final ArrayList<ListingReview> recentReviews) {
        super(binding.getRoot());
        this.reviewsListener = listener;
        this.recentReviews = recentReviews;
        this.binding = binding;
    }

    @NonNull
    public static ReviewsSection newInstance(@NonNull Context context, @NonNull ViewGroup parent, @NonNull ReviewsListener listener, final ArrayList<ListingReview> recentReviews) {
        // Inflated against the parent for its layout parameters but not attached to it.
        final CellListingDetailsReviewsBinding binding = CellListingDetailsReviewsBinding.inflate(LayoutInflater.from(context), parent, false);

        return new ReviewsSection(binding, listener, recentReviews);
    }

    private static void populateRecentReviewUI(@NonNull final ListingReview listingReview,
                                               @NonNull View relativeLayoutRecentReview,
                                               @NonNull ImageView imageViewRecentReview,
                                               @NonNull TextView textViewRecentReviewText,
                                               @NonNull TextView textViewRecentReviewDate) {
        // The icon and its tint both follow isPositive: a thumbs up in the thumbs_up colour,
        // otherwise a thumbs down in the thumbs_down colour.
        imageViewRecentReview.setImageResource(listingReview.isPositive() ? R.drawable.thumbs_up
                : R.drawable.thumbs_down);
        TintUtil.tintImageView(
                imageViewRecentReview,
                ContextCompat.getColor(
                        relativeLayoutRecentReview.getContext(),
                        listingReview.isPositive() ? R.color.thumbs_up : R.color.thumbs_down
                )
        );
        textViewRecentReviewText.setText(listingReview.getReviewText());

        // Formats the date like 14 August 2015
        textViewRecentReviewDate.setText(DateFormatter.format(listingReview.getDate(), "dd MMMM yyyy"));

        // The row becomes visible only once it is filled; this method never hides it.
        relativeLayoutRecentReview.setVisibility(View.VISIBLE);
    }


    @Override
    public void updateView(@NonNull final Context context, @NonNull final Listing listing, final AdditionalInfo additionalInfo) {
        binding.viewAllReviews.getRoot().setTag(listing);

        // The total count chooses the plural form, and the two format arguments are the percentage
        // then the count. For example, 10 reviews at 90% picks the form for 10, with arguments 90
        // and 10.
        binding.textViewReviewsTitle.setText(context.getResources().getQuantityString(
            R.plurals.reviews_summary,
            listing.getTotalReviewCount(),
            listing.getPositiveReviewPercentage(),
            listing.getTotalReviewCount()
        ));

        final DetailRow detailRow = new DetailRow(binding.viewAllReviews.getRoot());
        detailRow.title.setText(R.string.view_all_reviews);
        detailRow.secondary.setVisibility(View.GONE);
        detailRow.setAndTintIcon(R.drawable.star);

        binding.viewAllReviews.getRoot().setOnClickListener(this::viewAllReviewsCellClicked);

        // When reviews are already known, the progress bar and the request are both skipped.
        if (this.recentReviews != null) {
            populateUI(recentReviews);
            return;
        }

        binding.progressBarReviewsLoading.setVisibility(View.VISIBLE);

        Retrofit1Callback<CollectionContainer<ListingReview>> callback = new Retrofit1Callback<CollectionContainer<ListingReview>>() {
            @Override
            public void success(CollectionContainer<ListingReview> collectionContainer, Response<?> response) {
                binding.progressBarReviewsLoading.setVisibility(View.GONE);
                populateUI(collectionContainer.getItems());
            }

            // On failure the spinner is hidden and recentReviews stays null, so the next
            // updateView requests again.
            @Override
            public void failure(Response<?> response, Throwable error) {
                binding.progressBarReviewsLoading.setVisibility(View.GONE);
            }
        };

        Wrapper.getSingleton().getListingApi().retrieveReviews(listing.getListingId(), 1, 2).enqueue(callback);
    }

    /**
     * A null list becomes an empty one so the size checks below can run. Only the first two
     * reviews are shown; a row with no matching review keeps whatever visibility the layout gave
     * it.
     */
    void populateUI(List<ListingReview> reviews) {
        if (reviews == null) {
            reviews = new ArrayList<>();
        }
        this.recentReviews = reviews;
        this.reviewsListener.setRecentReviews(reviews);

        if (recentReviews.size() >= 1) {
            populateRecentReviewUI(recentReviews.get(0), binding.relativeLayoutRecentReview1, binding.imageViewRecentReview1, binding.textViewRecentReviewText1, binding.textViewRecentReviewDate1);
        }

        if (recentReviews.size() >= 2) {
            populateRecentReviewUI(recentReviews.get(1), binding.relativeLayoutRecentReview2, binding.imageViewRecentReview2, binding.textViewRecentReviewText2, binding.textViewRecentReviewDate2);
        }
    }

    public void viewAllReviewsCellClicked(View view) {
        final Listing listing = (Listing) view.getTag();
        // The cast requires the clicked view's context to be an Activity.
        ListingReviewsFragment.start((Activity) view.getContext(), listing);
    }
}
