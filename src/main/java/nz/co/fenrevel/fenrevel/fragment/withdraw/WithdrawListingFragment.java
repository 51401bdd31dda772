/*
 * Runs a three-page withdraw-listing flow in a ViewPager inside a host activity. The listing
 * arrives in the fragment arguments, public setters fill in the withdraw type, sale amount and
 * reason, and createWithdrawRequest turns them into a request. currentItem is the single record of
 * which page is shown: getVisibleFragment, updateUI and back handling all read it, and moveToPage
 * is where it changes. The shared next button is passed to the visible page, while moveToNextPage
 * and moveToPreviousPage step through the pages. Classified listings start on page 1 and skip the
 * sold-or-not page, so step numbers are offset by getFirstPagePos.
 */
package nz.co.fenrevel.fenrevel.fragment.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evernote.android.state.State;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Locale;

import nz.co.fenrevel.common.util.KeyboardUtil;
import nz.co.fenrevel.common.util.ToolbarUtil;
import nz.co.fenrevel.logging.api.LogUtil;
import nz.co.fenrevel.navigation.BackButtonListener;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity;
import nz.co.fenrevel.fenrevel.databinding.FragmentWithdrawListingBinding;
import nz.co.fenrevel.fenrevel.fragment.BaseFragment;
import nz.co.fenrevel.fenrevel.fragment.PagerChildFragment;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.request.WithdrawRequest;

@Instrumented
public class WithdrawListingFragment extends BaseFragment
        implements BackButtonListener {

    static final String TAG = "nz.co.fenrevel.fenrevel.fragment.withdraw.WithdrawListingFragment";

    /**
     * These four survive recreation through the companion state saver, which reads and writes them
     * directly, so they must stay package-visible.
     */
    @State int currentItem;
    @State WithdrawRequest.Type withdrawType;
    @State double saleAmount;
    @State String reason;

    private FragmentWithdrawListingBinding binding;
    /**
     * Not saved state: it is re-read from the arguments in each onCreateView, so it is null before
     * that runs.
     */
    private Listing listing;

    @Override @NonNull
    public String getClassTag() {
        return TAG;
    }

    public Listing getListing() {
        return listing;
    }

    public WithdrawRequest.Type getWithdrawType() {
        return withdrawType;
    }

    public void setWithdrawType(WithdrawRequest.Type type) {
        this.withdrawType = type;
    }

    private double getSaleAmount() {
        return saleAmount;
    }

    public void setSaleAmount(double amount) {
        this.saleAmount = amount;
    }

    private String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Launches the host activity with the listing and this class as extras under request code 243;
     * finish later returns result code 1407 to that activity.
     */
    public static void start(@NonNull Activity activity, @NonNull Listing listing) {
        Intent intent = new Intent(activity, SimpleFragmentActivity.class);
        intent.putExtra("listing", listing);
        intent.putExtra("fragment_class_to_attach", WithdrawListingFragment.class);
        activity.startActivityForResult(intent, 243);
    }

    @Override @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getActivity().setTitle(getResources().getString(R.string.withdraw_listing));

        listing = (Listing) getArguments().get("listing");
        // Defaults apply only on a fresh start; after recreation the restored page and withdraw
        // type are kept as they were.
        if (savedInstanceState == null) {
            currentItem = getFirstPagePos();

            // Classified listings skip the sold-or-not page, so default the withdrawal type
            // to not sold
            if (listing.isClassified()) {
                withdrawType = WithdrawRequest.Type.LISTING_WAS_NOT_SOLD;
            }

        }
        binding = FragmentWithdrawListingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Give the extended toolbar the toolbar elevation
        ViewCompat.setElevation(binding.layoutExtendedToolbar,
                getResources().getDimensionPixelSize(R.dimen.elevation_toolbar));
        // The step total leaves out skipped pages: 3 - 0 = 3 for a normal listing, and 3 - 1 = 2
        // for a classified one.
        binding.stepCountTextview.setText(String.format(getString(R.string.shipping_step_count_total), PAGE_COUNT - getFirstPagePos()));
        binding.nextButton.setOnClickListener(this::onNextButtonClicked);
        // Pads the layout by the system bar and cutout insets, then passes the insets on
        // unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(binding.linearLayout, (v1, insets) -> {
            Insets inset = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            v1.setPadding(inset.left, inset.top, inset.right, inset.bottom);
            return insets;
        });
    }

    @Override
    protected void onReady(Bundle savedInstanceState) {
        super.onReady(savedInstanceState);

        ToolbarUtil.enableActionBar((AppCompatActivity) getActivity(), 0, binding.toolbarLayout.toolbar);
        binding.pager.setAdapter(new WithdrawPagerAdapter(getChildFragmentManager()));
        // Jumps without animation to the saved or default page, so a recreated flow reopens where
        // it left off.
        binding.pager.setCurrentItem(currentItem, false);
        updateUI();
    }

    /**
     * Does nothing if the current page does not implement NextButtonListener.
     */
    void onNextButtonClicked(View view) {
        if (getVisibleFragment() instanceof NextButtonListener) {
            ((NextButtonListener) getVisibleFragment()).onClickNextButton();
        }
    }

    private static final int PAGE_COUNT = 3;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the fragment does not hold views after they are destroyed. updateUI and page
        // moves use binding, so they must only run while the view exists.
        binding = null;
    }

    @Instrumented
    private static class WithdrawPagerAdapter extends FragmentPagerAdapter {

        public WithdrawPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        @NonNull
        public Fragment getItem(int position) {

            BaseFragment fragment;
            // Page order is fixed: 0 is sold-or-not, 1 is sale price or reason, and 2 is confirm;
            // any other position throws.
            switch (position) {
                case 0:
                    fragment = new WithdrawListingFragmentSoldOrNot();
                    break;
                case 1:
                    fragment = new WithdrawListingFragmentSalePriceOrReason();
                    break;
                case 2:
                    fragment = new WithdrawListingFragmentConfirm();
                    break;
                default:
                    throw new IllegalStateException("Invalid page position: " + position);
            }
            LogUtil.INSTANCE.log(Log.DEBUG, TAG, "Instantiate fragment: " + fragment.getClass().getName());
            return fragment;
        }

        @Override
        public int getCount() {
            return PAGE_COUNT;
        }
    }

    private int getFirstPagePos() {
        return listing.isClassified() ? 1: 0;
    }

    private Fragment getVisibleFragment() {
        // Looks the page up by currentItem rather than by the pager's own position, so currentItem
        // must be updated before any call that needs the new page.
        return super.getFragmentFromPager(binding.pager, currentItem);
    }

    /**
     * The order matters: the leaving page is notified while currentItem still points at it, and
     * currentItem changes next, so the final call reaches the arriving page.
     */
    private void moveToPage(final int newPage) {
        if (getVisibleFragment() instanceof PagerChildFragment) {
            ((PagerChildFragment) getVisibleFragment()).onMoveFromPage();
        }
        if (getView() != null) {
            // Hides the keyboard before switching pages, so it does not stay open over the next
            // page.
            KeyboardUtil.hideKeyboard(getActivity(), getView());
        }
        currentItem = newPage;
        binding.pager.setCurrentItem(newPage, true);
        updateUI();
        if (getVisibleFragment() instanceof PagerChildFragment) {
            ((PagerChildFragment) getVisibleFragment()).onMoveToPage();
        }
    }

    public void moveToNextPage() {
        moveToPage(currentItem + 1);
    }

    public void moveToPreviousPage() {
        moveToPage(currentItem - 1);
    }

    private void updateUI() {
        // Shows the step relative to the first page: a classified listing on page 1 shows step 1,
        // and a normal listing on page 2 shows step 3.
        binding.stepNumberTextview.setText(String.format(getString(R.string.shipping_step_count), currentItem + 1 - getFirstPagePos()));
        // Page 2 is the confirm page, so the button label switches to the confirm text there.
        if (currentItem == 2) {
            binding.nextButton.setText(getResources().getString(R.string.button_confirm_withdrawal));
        } else {
            binding.nextButton.setText(getResources().getString(R.string.button_next));
        }
        // Next stays disabled until a withdraw type is set; classified listings have it preset in
        // onCreateView, so it is enabled straight away.
        binding.nextButton.setEnabled(getWithdrawType() != null);
    }

    @NonNull
    public WithdrawRequest createWithdrawRequest() {
        // Callers must set a type first; this is the same condition that enables the next button.
        if (getWithdrawType() == null) {
            throw new IllegalStateException("withdrawType cannot be null.");
        }
        // Locale.ROOT keeps a dot as the decimal separator whatever the device locale, with two
        // places, so 12.5 becomes 12.50 and an unset amount becomes 0.00.
        return new WithdrawRequest.Builder(getListing().getListingId(), getWithdrawType())
                .setReason(getReason())
                .setSalePrice(String.format(Locale.ROOT, "%.2f", getSaleAmount()))
                .build();
    }

    public void finish() {
        // Sets result code 1407 for the activity that called start, then closes the host activity.
        getActivity().setResult(1407);
        getActivity().finish();
    }

    @Override
    public boolean onBackButtonClicked() {
        // On the first real page it returns false so the default back action runs. For a
        // classified listing that page is 1, so back never reaches page 0.
        if (currentItem == getFirstPagePos()) {
            return false;
        } else {
            moveToPreviousPage();
            return true;
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            //manually hide keyboard when the home button is pressed.
            if (getActivity().getCurrentFocus() != null) {
                KeyboardUtil.hideKeyboard(getActivity(), getActivity().getCurrentFocus());
            }
        }
        // Returns false so the home item is not consumed here, and other handlers still act on it
        // after the keyboard is hidden.
        return false;
    }

    @Instrumented
    public interface NextButtonListener {
        void onClickNextButton();
    }

}
