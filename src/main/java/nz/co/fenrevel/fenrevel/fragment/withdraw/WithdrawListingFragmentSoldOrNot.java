/*
 * First page of the withdraw flow. It shows the listing's first photo (or a category placeholder)
 * and title, plus two radio options. Picking an option records LISTING_WAS_SOLD or
 * LISTING_WAS_NOT_SOLD on the parent WithdrawListingFragment and advances at once, so the next
 * page can read the type when it becomes current. The Next button advances with whatever type the
 * parent already holds. Unlike the later pages, this class does not implement PagerChildFragment,
 * so it has no page-entry hook.
 */
package nz.co.fenrevel.fenrevel.fragment.withdraw;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.util.glide.animation.CrossFadeAnimationExtensionKt;
import nz.co.fenrevel.glide.util.GlidePlaceholderSize;
import nz.co.fenrevel.glide.util.PlaceholderExtensionKt;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.databinding.FragmentWithdrawListingSoldOrNotBinding;
import nz.co.fenrevel.fenrevel.fragment.BaseFragment;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.request.WithdrawRequest;

/**
 * This fragment is responsible for allowing users to select whether their listing sold
 * before withdrawing it.
 */
@Instrumented
public class WithdrawListingFragmentSoldOrNot extends BaseFragment
        implements WithdrawListingFragment.NextButtonListener {

    private static final String TAG = WithdrawListingFragmentSoldOrNot.class.getName();

    /**
     * Set in onCreateView and cleared in onDestroyView.
     */
    private FragmentWithdrawListingSoldOrNotBinding binding;

    @NonNull
    @Override
    public String getClassTag() {
        return TAG;
    }

    @NonNull
    private WithdrawListingFragment getContainerFragment() {
        // This is a plain cast, so it fails with ClassCastException if the parent is not a
        // WithdrawListingFragment.
        return (WithdrawListingFragment) getParentFragment();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentWithdrawListingSoldOrNotBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //we need to get the listing object from the view pager fragment
        //i.e. the currently selected listing to withdraw
        Listing listing = getContainerFragment().getListing();

        //get the photo
        if (listing.getPhotos() != null && !listing.getPhotos().isEmpty()) {
            String url = listing.getPhotos().get(0).getValue().getLarge();

            // Carries the placeholder and error options that are applied to the real image load
            // below.
            RequestBuilder<Drawable> placeholderRequest = Glide.with(this).asDrawable();
            PlaceholderExtensionKt.placeholderForCategory(
                    placeholderRequest,
                    listing.getCategory(),
                    GlidePlaceholderSize.SMALL,
                    binding.getRoot().getResources());
            PlaceholderExtensionKt.errorForCategory(
                    placeholderRequest,
                    listing.getCategory(),
                    url,
                    GlidePlaceholderSize.SMALL,
                    R.drawable.error_loading_image_wide);

            Glide.with(this)
                    .load(url)
                    .apply(placeholderRequest)
                    .transition(CrossFadeAnimationExtensionKt.sizeAdjustingCrossFade())
                    .into(binding.listingPhotoImageview);
        } else {
            // With no photos, the category's placeholder resource is shown directly.
            int placeholder =
                    PlaceholderExtensionKt.glidePlaceholderForCategory(
                            listing.getCategory(),
                            GlidePlaceholderSize.SMALL);
            binding.listingPhotoImageview.setImageResource(placeholder);
        }

        binding.listingTitleTextview.setText(listing.getTitle());

        // Each radio button is bound to its own handler, which sets the type and then moves on.
        binding.listingWasSoldRadio.setOnClickListener(this::onListingWasSoldClicked);
        binding.listingDidNotSellRadio.setOnClickListener(this::onListingDidNotSellClicked);
    }

    /**
     * No check is made that an option was picked, so the parent's current type, whatever it is, is
     * used.
     */
    @Override
    public void onClickNextButton() {
        // move on with whichever option is already selected
        getContainerFragment().moveToNextPage();
    }

    void onListingWasSoldClicked(View view) {
        // The type is stored before moving, so the next page reads the new value when it is shown.
        getContainerFragment().setWithdrawType(WithdrawRequest.Type.LISTING_WAS_SOLD);
        // move straight on once an option is picked
        getContainerFragment().moveToNextPage();
    }

    void onListingDidNotSellClicked(View view) {
        getContainerFragment().setWithdrawType(WithdrawRequest.Type.LISTING_WAS_NOT_SOLD);
        // move straight on once an option is picked
        getContainerFragment().moveToNextPage();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view hierarchy after the view is destroyed.
        binding = null;
    }
}
