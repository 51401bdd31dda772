/*
 * Final page of the withdraw flow. It shows the listing's first photo (or a category placeholder)
 * and title, and asks SellingManager for the withdrawal fee each time the page becomes current. On
 * Next it submits the withdrawal, using a request built by the parent WithdrawListingFragment.
 * Results arrive at the @Subscribe handlers tagged "event_withdraw_fees" or "event_withdraw": a
 * fee result fills in the message and fee text, and a withdraw result finishes the parent. While
 * either request is outstanding the progress bar replaces the content layout. The parent must be a
 * WithdrawListingFragment, because every lookup casts getParentFragment to that type.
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

import nz.co.fenrevel.common.util.CurrencyFormatter;
import nz.co.fenrevel.fenrevel.component.ErrorEvent;
import nz.co.fenrevel.eventcallback.Event;
import nz.co.fenrevel.fenrevel.util.glide.animation.CrossFadeAnimationExtensionKt;
import nz.co.fenrevel.glide.util.GlidePlaceholderSize;
import nz.co.fenrevel.glide.util.PlaceholderExtensionKt;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.databinding.FragmentWithdrawListingConfirmBinding;
import nz.co.fenrevel.fenrevel.fragment.BaseFragment;
import nz.co.fenrevel.fenrevel.fragment.PagerChildFragment;
import nz.co.fenrevel.fenrevel.manager.ErrorManager;
import nz.co.fenrevel.fenrevel.manager.SellingManager;
import nz.co.fenrevel.fenrevel.wrapper.Wrapper;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.SellingListingResponse;

import org.greenrobot.eventbus.Subscribe;

/**
 * This fragment is responsible for allowing users to confirm they wish to withdraw their
 * listing and for showing them the applicable withdraw fee.
 */
@Instrumented
public class WithdrawListingFragmentConfirm extends BaseFragment implements
        WithdrawListingFragment.NextButtonListener, PagerChildFragment {

    private static final String TAG = WithdrawListingFragmentConfirm.class.getName();

    /**
     * Assigned in onCreateView and cleared in onDestroyView, so view access through it is only
     * valid between those two calls.
     */
    private FragmentWithdrawListingConfirmBinding binding;

    @NonNull
    @Override
    public String getClassTag() {
        return TAG;
    }

    @NonNull
    private WithdrawListingFragment getContainerFragment() {
        // This is a plain cast, so a parent of any other type throws ClassCastException here.
        return (WithdrawListingFragment) getParentFragment();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentWithdrawListingConfirmBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //we need to get the listing object from the view pager fragment
        //current listing
        Listing listing = ((WithdrawListingFragment) getParentFragment()).getListing();

        //get the photo
        if (listing.getPhotos() != null && !listing.getPhotos().isEmpty()) {
            String url = listing.getPhotos().get(0).getValue().getLarge();

            // This request never loads anything itself. The two extension calls attach the
            // category placeholder and the error drawable to it, and it is then applied to the
            // real load below as its options.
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
            // With no photos Glide is skipped and the category's placeholder resource is set
            // directly on the image view.
            int placeholder =
                    PlaceholderExtensionKt.glidePlaceholderForCategory(
                            listing.getCategory(),
                            GlidePlaceholderSize.SMALL);
            binding.listingPhotoImageview.setImageResource(placeholder);
        }

        binding.listingTitleTextview.setText(listing.getTitle());

        // Covers the case where this page is already visible when its view is created, so the fee
        // is fetched without waiting for a page change.
        if (getUserVisibleHint()) {
            onMoveToPage();
        }
    }

    @Override
    public void onMoveToPage() {
        // get withdraw fees
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.contentViewLayout.setVisibility(View.GONE);
        // The request is rebuilt from the parent's current state on every page entry, so the fee
        // reflects the type, amount or reason chosen on earlier pages. The tag links the response
        // to the matching case in onEvent.
        SellingManager.retrieveFeesForWithdrawing(
                getContainerFragment().createWithdrawRequest(),
                "event_withdraw_fees");
    }

    @Override
    public void onMoveFromPage() {
        //Intentionally blank.
    }

    @Override
    public void onClickNextButton() {
        // finish the current action, which is the selected withdraw type
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.contentViewLayout.setVisibility(View.GONE);
        // Uses the same request shape as the fee lookup; only the tag differs, so the result is
        // routed to the "event_withdraw" case.
        SellingManager.withdrawListing(
                getContainerFragment().createWithdrawRequest(),
                "event_withdraw");
    }

    @Subscribe
    @Override
    public void onEvent(@NonNull final Event event) {
        super.onEvent(event);
        // Events with any other tag fall through to default and are ignored, after the base class
        // has seen them.
        switch (event.getTag()) {
            case "event_withdraw_fees":
                // The payload is assumed to be a SellingListingResponse; the description and total
                // cost are shown, then the content replaces the progress bar.
                SellingListingResponse feesResponse = (SellingListingResponse) event.getObject();
                binding.confirmationMessageTextview.setText(feesResponse.getDescription());
                binding.withdrawalFeeTextview
                        .setText(CurrencyFormatter.format(feesResponse.getTotalCost()));
                binding.progressBar.setVisibility(View.GONE);
                binding.contentViewLayout.setVisibility(View.VISIBLE);
                break;
            case "event_withdraw":
                // the withdrawal went through, so close the flow
                getContainerFragment().finish();
                break;
            default:
                break;
        }
    }

    @Subscribe
    @Override
    public void onEvent(@NonNull final ErrorEvent errorEvent) {
        super.onEvent(errorEvent);
        switch (errorEvent.getTag()) {
            case "event_withdraw_fees":
                // If the fee lookup fails, the error is passed to ErrorManager with a callback
                // that sends the user back one page. Its two arguments are unused, and the
                // progress bar is left showing because the page is being left.
                ErrorManager.INSTANCE.handleWrapperApiError(
                        Wrapper.getSingleton(),
                        errorEvent,
                        getToolBarActivity(),
                        (s, s1) -> getContainerFragment().moveToPreviousPage());
                break;
            case "event_withdraw":
                // If the withdrawal fails, the content is restored so the user can press Next
                // again; no callback is given.
                binding.progressBar.setVisibility(View.GONE);
                binding.contentViewLayout.setVisibility(View.VISIBLE);
                ErrorManager.INSTANCE.handleWrapperApiError(
                        Wrapper.getSingleton(),
                        errorEvent,
                        getToolBarActivity());
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is dropped here to release the view
        // hierarchy.
        binding = null;
    }
}
