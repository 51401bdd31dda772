/*
 * Runs a four-page flow, held in a ViewPager, that adds a bank account either as a fund source or,
 * when the add_as_fund_destination flag is set, as a fund destination. Child page fragments call
 * back into this parent with what the user chose or typed. The parent stores those values in
 * @State fields, moves the pager and finally posts the account to the server. The account status
 * response from the activity intent supplies the existing destinations, which decide whether the
 * choose-account page is shown, and the bank list used to match an account number. The pending
 * request lives in ObservableCache so onStart can resume it.
 */
package nz.co.fenrevel.fenrevel.fragment.buy.addbankaccount;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evernote.android.state.State;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

import nz.co.fenrevel.common.util.StringUtil;
import nz.co.fenrevel.logging.api.LogUtil;
import nz.co.fenrevel.navigation.BackButtonListener;
import nz.co.fenrevel.shared.observable.cache.ObservableCache;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.fenrevel.databinding.FragmentBuyAddBankAccountBinding;
import nz.co.fenrevel.fenrevel.fragment.BaseFragment;
import nz.co.fenrevel.fenrevel.manager.ErrorManager;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.fenrevel.util.RxUtil;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.FundSourceMetadata;
import nz.co.fenrevel.wrapper.model.request.AddBankAccountRequest;
import nz.co.fenrevel.wrapper.model.request.AddFundDestinationRequest;
import nz.co.fenrevel.wrapper.model.response.AddBankAccountResponse;
import nz.co.fenrevel.wrapper.model.response.PingAccountBaseResponse;

@Instrumented
public class AddBankAccountFragment extends BaseFragment implements BackButtonListener {

    /* package */ static final String TAG = AddBankAccountFragment.class.getName();

    FenreVelWrapper wrapper;
    ObservableCache observableCache;

    /**
     * Both the fund-destination branch and the bank-account branch of onAddAccount use this one
     * key.
     */
    private static final String OBSERVABLE_CACHE_KEY = AddBankAccountFragment.class.getName();

    private FragmentBuyAddBankAccountBinding binding;

    /**
     * Saved and restored by AddBankAccountFragment$$StateSaver so the user's entries survive
     * recreation. isPreexistingAccount records whether the account came from page 0, which changes
     * where back leads from page 2.
     */
    @State String accountHolder;
    @State String accountNumber;
    @State String bankLogo;
    @State boolean isPreexistingAccount;
    @State PingAccountBaseResponse pingAccountBaseResponse;

    /**
     * With addAsFundDestination true, or the intro turned off in preferences, the flow opens
     * directly; otherwise the intro screen is started with the same request code and flag.
     */
    public static void startForResult(@NonNull Activity activity, @NonNull PingAccountBaseResponse paymentStatus,
                                      int requestCode, boolean addAsFundDestination, AppPreferences appPreferences) {

        if(addAsFundDestination || !appPreferences.getAddBankAccountIntroductionEnabled()) {
            final Intent intent = new Intent(activity, SimpleToolbarFragmentActivity.class);
            intent.putExtra("fragment_class_to_attach", AddBankAccountFragment.class);
            intent.putExtra("payment_status", paymentStatus);
            intent.putExtra("add_as_fund_destination", addAsFundDestination);
            activity.startActivityForResult(intent, requestCode);
        }
        else {
            AddBankAccountIntroFragment.start(activity, paymentStatus,requestCode,addAsFundDestination);
        }
    }

    /**
     * A null list from the response becomes an empty one so callers can test isEmpty.
     * pingAccountBaseResponse must already be set, which happens in onViewCreated or on state
     * restore.
     */
    @NonNull
    public List<String> getVerifiedFundDestinations() {
        if (pingAccountBaseResponse.getVerifiedFundDestinations() == null) {
            return Collections.emptyList();
        } else {
            return pingAccountBaseResponse.getVerifiedFundDestinations();
        }
    }

    @NonNull
    public List<String> getUnverifiedFundDestinations() {
        if (pingAccountBaseResponse.getUnverifiedFundDestinations() == null) {
            return Collections.emptyList();
        } else {
            return pingAccountBaseResponse.getUnverifiedFundDestinations();
        }
    }

    public String getBankLogo() {
        return bankLogo;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountHolder() {
        return accountHolder;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBuyAddBankAccountBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getActivity().setTitle(getContext().getString(R.string.add_bank_account_title));

        // The payment status comes from the activity intent, not from the fragment arguments, and
        // a missing value stops the screen at once with an exception.
        pingAccountBaseResponse = (PingAccountBaseResponse) getActivity().getIntent().getExtras().get("payment_status");
        if (pingAccountBaseResponse == null) {
            throw new IllegalStateException("Missing required extra ARG_PAYMENT_STATUS");
        }

        final ViewPager viewPager = binding.pager;
        viewPager.setAdapter(new PagerAdapter(getChildFragmentManager()));

        // The pager pads itself by the system bar insets on the left, right and bottom while
        // keeping its own top padding, so page content stays clear of those bars.
        ViewCompat.setOnApplyWindowInsetsListener(viewPager, (v, insets) -> {
            Insets i = insets.getInsets(WindowInsetsCompat.Type.systemBars());

            v.setPadding(i.left, v.getPaddingTop(), i.right, i.bottom);

            return insets;
        });

        // With no verified and no unverified destinations there is nothing to choose, so the flow
        // opens on the account number page without animation and asks for the keyboard.
        if (getVerifiedFundDestinations().isEmpty() && getUnverifiedFundDestinations().isEmpty()) {
            // No accounts, skip the first page.
            viewPager.setCurrentItem(1, false);
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        } else {
            viewPager.setCurrentItem(0, false);
        }
    }

    @Override
    public void inject() {
        super.inject();

        DaggerInjectionUtil.getApplicationComponent(getActivity()).inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();

        // A cached call means an add request was in flight when the fragment last stopped.
        // onAddAccount subscribes to it again, and because the call was built with cache(), it
        // gets the stored result without sending a second request.
        if (observableCache.get(OBSERVABLE_CACHE_KEY) != null) {
            onAddAccount();
        }
    }

    /**
     * Returns true when the press was handled inside the pager and false when the activity should
     * handle it. For example, page 3 goes back to page 2. Page 2 goes to page 1 for a newly typed
     * account, but to page 0 when an existing account was chosen.
     */
    @Override
    public boolean onBackButtonClicked() {
        // The first page, handle normally.
        if (binding.pager.getCurrentItem() == 0) {
            return false;
        }

        if (binding.pager.getCurrentItem() == 2 && isPreexistingAccount) {
            // Jump back to the pre-existing accounts page.
            binding.pager.setCurrentItem(0, true);
            return true;
        } else {
            if (binding.pager.getCurrentItem() == 1) {
                // Page 1 is the first page when onViewCreated skipped page 0, so going back from
                // it leaves the flow.
                if (getVerifiedFundDestinations().isEmpty() && getUnverifiedFundDestinations().isEmpty()) {
                    // The second page was loaded directly, handle the back press normally.
                    return false;
                }
            }

            // Move back one page.
            binding.pager.setCurrentItem(binding.pager.getCurrentItem() - 1, true);
            return true;
        }
    }

    /**
     * Choosing an existing account skips the account number page and goes straight to the account
     * holder page; the holder name is not set here.
     */
    public void onAccountChosen(String bankLogo, @NonNull String accountNumber) {
        this.isPreexistingAccount = true;
        this.bankLogo = bankLogo;
        this.accountNumber = accountNumber;

        binding.pager.setCurrentItem(2, true);
    }

    public void onAddAnotherAccount() {
        // Clearing the flag makes back from page 2 return to page 1 instead of page 0.
        this.isPreexistingAccount = false;
        binding.pager.setCurrentItem(1, true);
    }

    public void goBack() {
        // Used by child pages: when onBackButtonClicked does not move the pager, the activity is
        // finished.
        if (!onBackButtonClicked()) {
            getActivity().finish();
        }
    }

    public void onAccountNumberEntered(@NonNull String accountNumber) {
        this.accountNumber = accountNumber;

        // The logo is only replaced when a bank matches the number's prefix; otherwise any earlier
        // logo stays.
        final FundSourceMetadata bank = findBank(accountNumber);
        if (bank != null) {
            bankLogo = bank.getLogo();
        }
        binding.pager.setCurrentItem(2, true);
    }

    public void onAccountHolderEntered(@NonNull String accountHolder) {
        this.accountHolder = accountHolder;
        // Fund destinations skip the terms page, so the account is submitted right away; fund
        // sources go on to page 3.
        if (getArguments().getBoolean("add_as_fund_destination")) {
            onAddAccount();
        } else {
            binding.pager.setCurrentItem(3, true);
        }
    }

    @NonNull
    public String getAccountHolderNextButtonLabel() {
        if (getArguments().getBoolean("add_as_fund_destination")) {
            return getString(R.string.add_account);
        } else {
            return getString(R.string.button_next);
        }
    }

    /**
     * Both branches build the request from the accountNumber and accountHolder fields, reuse a
     * cached call if one exists, and subscribe until the fragment stops. The first callback clears
     * the cache entry and hides the progress dialog. On success the activity finishes with result
     * code 1414.
     */
    public void onAddAccount() {
        showProgressDialog();

        if (getArguments().getBoolean("add_as_fund_destination")) {

            Observable observable = observableCache.get(OBSERVABLE_CACHE_KEY);
            if (observable == null) {
                // APICallTransformer is applied before cache(), so the transformed stream is what
                // a resumed subscriber gets replayed.
                observable = wrapper.getFenreVelPrivateMethods().getApi()
                        .addFundDestinationRx(new AddFundDestinationRequest(accountNumber, accountHolder, null))
                        .compose(new RxUtil.APICallTransformer<>())
                        .cache();
                observableCache.cache(OBSERVABLE_CACHE_KEY, observable);
            }

            observable
                    .compose(bindUntilEvent(FragmentEvent.STOP))
                    .subscribe(new RxUtil.APICallSubscriber2<>(
                            () -> {
                                observableCache.remove(OBSERVABLE_CACHE_KEY);
                                hideProgressDialog();
                            },
                            //Handle success
                            response -> {
                                LogUtil.INSTANCE.log(Log.DEBUG, TAG, "sdfsdf");
                                // The fund-destination result carries no data, only the result
                                // code.
                                getActivity().setResult(1414, null);
                                getActivity().finish();
                            },
                            //Handle failure
                            (response, e) -> ErrorManager.INSTANCE.handleWrapperApiError(wrapper, response, e, getToolBarActivity())
                    ));

        } else {

            Observable observable = observableCache.get(OBSERVABLE_CACHE_KEY);
            if (observable == null) {
                observable = wrapper.getFenreVelPrivateMethods().getApi()
                        .addBankAccountRx(new AddBankAccountRequest(accountHolder, accountNumber))
                        .compose(new RxUtil.APICallTransformer<>())
                        .cache();
                observableCache.cache(OBSERVABLE_CACHE_KEY, observable);
            }

            observable
                    .compose(bindUntilEvent(FragmentEvent.STOP))
                    .subscribe(new RxUtil.APICallSubscriber2<>(
                            () -> {
                                observableCache.remove(OBSERVABLE_CACHE_KEY);
                                hideProgressDialog();
                            },
                            //Handle success
                            response -> {
                                Intent intent = new Intent();
                                // The caller gets the created bank account from the response body
                                // under bank_account_details.
                                intent.putExtra("bank_account_details", ((AddBankAccountResponse) response.body()).getBankAccount());
                                getActivity().setResult(1414, intent);
                                getActivity().finish();
                            },
                            //Handle failure
                            (response, e) -> ErrorManager.INSTANCE.handleWrapperApiError(wrapper, response, e, getToolBarActivity())
                    ));
        }
    }

    /**
     * Strips separators from the number, then returns the first bank, in response order, that has
     * a prefix the digits start with. It returns null when the response has no bank list or no
     * prefix matches. For example, "12-3456" becomes "123456" and matches a bank listing prefix
     * "12".
     */
    public FundSourceMetadata findBank(@NonNull String accountNumber) {
        if (pingAccountBaseResponse.getBanks() == null) {
            return null;
        }

        final String accountNumberDigits = StringUtil.removeNonDigitChars(accountNumber);
        for (FundSourceMetadata bank : pingAccountBaseResponse.getBanks()) {
            for (String bankPrefix : bank.getPrefixes()) {
                if (accountNumberDigits.startsWith(bankPrefix)) {
                    return bank;
                }
            }
        }

        return null;
    }

    /**
     * Gives the longest text the account number field should allow across all of a bank's digit
     * groupings: the digit counts plus one separator between each pair of groups. For example,
     * groups 2, 4, 7 and 2 give 15 digits plus 3 separators, 18 characters. A bank with no
     * groupings yields 0.
     */
    public static int getMaximumAccountNumberEditTextLength(@NonNull FundSourceMetadata bank) {
        int maximumAccountNumberEditTextLength = 0;
        for(List<Integer> grouping : bank.getDigitGroupings()) {
            int maxLength = 0;
            for (int digitCount : grouping) {
                maxLength += digitCount;
            }
            // Allow for a non-digit separator between each group.
            maxLength += grouping.size() - 1;
            if (maxLength > maximumAccountNumberEditTextLength) {
                maximumAccountNumberEditTextLength = maxLength;
            }
        }
        return maximumAccountNumberEditTextLength;
    }

    /**
     * Counts as valid when the digit count, after separators are removed, equals the total of any
     * one grouping. Group boundaries and prefixes are not checked, so with groups 2, 4, 7 and 2
     * any 15-digit number passes.
     */
    public static boolean isAccountNumberValid(@NonNull FundSourceMetadata bank, @NonNull String accountNumber) {
        final String accountNumberDigits = StringUtil.removeNonDigitChars(accountNumber);

        for (List<Integer> grouping : bank.getDigitGroupings()) {
            int totalLengthOfGrouping = 0;
            for (Integer i : grouping) {
                totalLengthOfGrouping += i;
            }
            if (accountNumberDigits.length() == totalLengthOfGrouping) {
                return true;
            }
        }

        return false;
    }

    /**
     * Creates a new page fragment for each position: 0 choose existing account, 1 account number,
     * 2 account holder, 3 terms. These are the page numbers the parent's navigation methods use.
     */
    @Instrumented
    private static class PagerAdapter extends FragmentPagerAdapter {

        PagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        @NonNull
        public Fragment getItem(int position) {
            Fragment fragment;
            switch (position) {
                case 0: fragment = new AddBankAccountFragmentChooseAccount(); break;
                case 1: fragment = new AddBankAccountFragmentAccountNumber(); break;
                case 2: fragment = new AddBankAccountFragmentAccountHolder(); break;
                case 3: fragment = new AddBankAccountFragmentTerms(); break;
                // Any position outside 0 to 3 throws; getCount keeps the pager within that range.
                default: throw new IllegalStateException("Invalid page position: " + position);
            }
            LogUtil.INSTANCE.log(Log.DEBUG, TAG, "Instantiate fragment: " + fragment.getClass().getName());
            return fragment;
        }

        @Override
        public int getCount() {
            return 4;
        }

    }

}
