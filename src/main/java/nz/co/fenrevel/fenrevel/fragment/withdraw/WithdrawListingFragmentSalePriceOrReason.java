/*
 * Middle page of the withdraw flow. It reads the withdraw type chosen on the previous page from
 * the parent WithdrawListingFragment and shows either a sale-price field or a reason field. On
 * Next, or the keyboard's Done action, it checks that the visible field is not empty, stores the
 * value on the parent with setSaleAmount or setReason, and asks the parent to advance. The
 * sale-price field is formatted by CurrencyTextWatcher and filtered by CurrencyFilter and
 * DecimalDigitsInputFilter. Because the type is read again on every page entry, going back and
 * changing the choice switches the form shown here.
 */
package nz.co.fenrevel.fenrevel.fragment.withdraw;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.util.KeyboardUtil;
import nz.co.fenrevel.fenrevel.util.glide.animation.CrossFadeAnimationExtensionKt;
import nz.co.fenrevel.glide.util.GlidePlaceholderSize;
import nz.co.fenrevel.glide.util.PlaceholderExtensionKt;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.component.CurrencyFilter;
import nz.co.fenrevel.fenrevel.component.CurrencyTextWatcher;
import nz.co.fenrevel.fenrevel.component.DecimalDigitsInputFilter;
import nz.co.fenrevel.fenrevel.databinding.FragmentWithdrawListingSalePriceOrReasonBinding;
import nz.co.fenrevel.fenrevel.fragment.BaseFragment;
import nz.co.fenrevel.fenrevel.fragment.PagerChildFragment;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.request.WithdrawRequest;

/**
 * This fragment is responsible for allowing users to enter a sale price or give a reason for
 * withdrawing their listing. The behaviour of this fragment changes based on the withdraw reason
 * the user selected in the WithdrawListingFragmentSoldOrNot fragment.
 */
@Instrumented
public class WithdrawListingFragmentSalePriceOrReason extends BaseFragment implements
        WithdrawListingFragment.NextButtonListener, PagerChildFragment {

    private static final String TAG = WithdrawListingFragmentSalePriceOrReason.class.getName();

    /**
     * Valid only between onCreateView and onDestroyView, where it is set and then cleared.
     */
    private FragmentWithdrawListingSalePriceOrReasonBinding binding;

    @NonNull
    @Override
    public String getClassTag() {
        return TAG;
    }

    @NonNull
    private WithdrawListingFragment getContainerFragment() {
        return (WithdrawListingFragment) getParentFragment();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding =
                FragmentWithdrawListingSalePriceOrReasonBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //we need to get the listing object from the view pager fragment
        //i.e. their current listing
        Listing listing = ((WithdrawListingFragment) getParentFragment()).getListing();

        //get the photo
        if (listing.getPhotos() != null && !listing.getPhotos().isEmpty()) {
            String url = listing.getPhotos().get(0).getValue().getLarge();

            // Holds only the category placeholder and error options, which are applied to the real
            // load below.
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
            // Without photos the category placeholder is set directly and Glide is not used.
            int placeholder =
                    PlaceholderExtensionKt.glidePlaceholderForCategory(
                            listing.getCategory(),
                            GlidePlaceholderSize.SMALL);
            binding.listingPhotoImageview.setImageResource(placeholder);
        }

        binding.listingTitleTextview.setText(listing.getTitle());

        // Classified listings and auction listings get different wording for the reason prompt.
        if (listing.isClassified()) {
            binding.enterReasonNoteTextview.setText(getResources().getString(R.string.withdraw_enter_reason_classified));
        } else {
            binding.enterReasonNoteTextview.setText(getResources().getString(R.string.withdraw_enter_reason_auction));
        }

        // listen for an event where the user has filled in the correct info and pressed
        // the Done button on the keyboard (the same as pressing next)
        TextView.OnEditorActionListener keyboardDoneButton = (textView, actionId, event) -> {
            // Only the Done action is treated as Next and consumed by returning true. Any other
            // action returns false so the default handling still runs.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onClickNextButton();
                return true;
            }
            return false;
        };

        // only allowed to have a sale price below 100 million
        binding.salePriceEdittext.addTextChangedListener(new CurrencyTextWatcher(
                binding.salePriceEdittext));
        // setFilters replaces any filters already on the field. The CurrencyFilter bounds of 0 and
        // 99,999,999 enforce the 100 million limit, and the DecimalDigitsInputFilter is given a
        // digit count of 2.
        binding.salePriceEdittext.setFilters(
                new InputFilter[] {
                        new CurrencyFilter(0, 99999999.),
                        new DecimalDigitsInputFilter(2)
                }
        );
        binding.salePriceEdittext.setOnEditorActionListener(keyboardDoneButton);
        // Both fields share one listener, so Done in either field runs the same validation as the
        // Next button.
        binding.withdrawalReasonEdittext.setOnEditorActionListener(keyboardDoneButton);

        // Shows the correct form right away when this page is already visible at view creation.
        if (getUserVisibleHint()) {
            onMoveToPage();
        }
    }

    @Override
    public void onMoveToPage() {
        // A type other than the two handled below changes neither layout's visibility, but the
        // keyboard is still shown.
        WithdrawRequest.Type currentPageType = getContainerFragment().getWithdrawType();
        // build the relevant form based on the selected option
        if (currentPageType == WithdrawRequest.Type.LISTING_WAS_SOLD) {
            binding.withdrawSalePriceLayout.setVisibility(View.VISIBLE);
            binding.withdrawReasonLayout.setVisibility(View.GONE);
            binding.salePriceEdittext.requestFocus();
        } else if (currentPageType == WithdrawRequest.Type.LISTING_WAS_NOT_SOLD) {
            binding.withdrawSalePriceLayout.setVisibility(View.GONE);
            binding.withdrawReasonLayout.setVisibility(View.VISIBLE);
            binding.withdrawalReasonEdittext.requestFocus();
        }

        // Opens the keyboard for whichever field just requested focus.
        KeyboardUtil.showKeyboard(getActivity());
    }

    @Override
    public void onMoveFromPage() {
        //Intentionally blank.
    }

    @Override
    public void onClickNextButton() {

        // Any other type skips validation and goes straight to the next page.
        switch (getContainerFragment().getWithdrawType()) {
            case LISTING_WAS_SOLD:
                // check that the user has provided a sale price
                if (binding.salePriceEdittext.getText().length() == 0) {
                    // An empty field shows the error and returns early, so the user stays on this
                    // page.
                    String salePriceError = getResources().getString(R.string.sale_price_required);
                    binding.salePriceTextinput.setError(salePriceError);
                    binding.salePriceTextinput.setErrorEnabled(true);
                    return;
                } else {
                    // The earlier error is cleared once a value is present.
                    binding.salePriceTextinput.setErrorEnabled(false);
                    // Any dollar sign is removed before parsing, so "$12.50" becomes 12.5. Any
                    // other non-numeric character left in the text makes parseDouble throw
                    // NumberFormatException.
                    String salePrice = binding.salePriceEdittext.getText().toString().replace("$",
                            "");
                    getContainerFragment().setSaleAmount(Double.parseDouble(salePrice));
                }
                break;
            case LISTING_WAS_NOT_SOLD:
                // check that the user has given a reason
                if (binding.withdrawalReasonEdittext.getText().length() == 0) {
                    String reasonError = getResources().getString(R.string.reason_required);
                    binding.withdrawalReasonTextinput.setError(reasonError);
                    binding.withdrawalReasonTextinput.setErrorEnabled(true);
                    return;
                } else {
                    // The reason is stored exactly as typed. A reason made only of spaces has a
                    // non-zero length and passes the check.
                    binding.withdrawalReasonTextinput.setErrorEnabled(false);
                    getContainerFragment().setReason(binding.withdrawalReasonEdittext.getText()
                            .toString());
                }
                break;
            default:
                break;
        }

        //proceed to the next pager if everything else is okay
        getContainerFragment().moveToNextPage();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view hierarchy, which the fragment can outlive.
        binding = null;
    }
}
