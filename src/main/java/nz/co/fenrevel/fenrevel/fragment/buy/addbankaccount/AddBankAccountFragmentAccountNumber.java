/*
 * Lets the user type a bank account number and reacts to each change. Every edit strips the text
 * to digits and asks the parent AddBankAccountFragment which bank those digits belong to. On a new
 * match it swaps the generic icon for that bank's logo and applies the bank's length limit. Next
 * is enabled only while the parent's isAccountNumberValid accepts the digits. The formatting
 * watcher calls back into getDigitGroupLengths, which uses the same bank lookup to choose where
 * digit groups break. Next, or the keyboard's done action, passes the displayed text to the
 * parent, and Back asks the parent to go back.
 */
package nz.co.fenrevel.fenrevel.fragment.buy.addbankaccount;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.common.util.StringUtil;
import nz.co.fenrevel.fenrevel.component.TextWatcherAdapter;
import nz.co.fenrevel.fenrevel.databinding.FragmentBuyAddBankAccountAccountNumberBinding;
import nz.co.fenrevel.fenrevel.fragment.BaseFragment;
import nz.co.fenrevel.fenrevel.ui.animation.AnimationUtil;
import nz.co.fenrevel.fenrevel.util.AccountNumberFormattingTextWatcher;
import nz.co.fenrevel.fenrevel.util.AccountNumberGroupingProvider;
import nz.co.fenrevel.wrapper.model.FundSourceMetadata;

@Instrumented
public class AddBankAccountFragmentAccountNumber extends BaseFragment implements AccountNumberGroupingProvider {

    /**
     * Assigned in onCreateView; every listener and callback below reads it, so they all assume the
     * view has already been inflated.
     */
    FragmentBuyAddBankAccountAccountNumberBinding binding;

    /**
     * Bank matched on the previous text change, or null. It is compared by reference, so the logo
     * and filters are reapplied only when findBank returns a different object.
     */
    FundSourceMetadata displayedBankMetadata;

    /**
     * Assumes the fragment is hosted as a child of AddBankAccountFragment; under any other parent
     * the cast fails.
     */
    @NonNull
    public AddBankAccountFragment getContainerFragment() {
        return (AddBankAccountFragment) getParentFragment();
    }

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBuyAddBankAccountAccountNumberBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Setting only the raw input type changes which keyboard is shown (a phone pad) without
        // replacing the text's key listener.
        binding.accountNumberEdittext.setRawInputType(InputType.TYPE_CLASS_PHONE);
        // Watchers run in the order they are added, so the formatter rewrites the text before
        // onTextChange sees it. onTextChange strips non-digits, so the inserted grouping
        // characters never affect the bank lookup.
        binding.accountNumberEdittext.addTextChangedListener(new AccountNumberFormattingTextWatcher(this));
        binding.accountNumberEdittext.setOnEditorActionListener(this::onAccountNumberEditorAction);
        binding.accountNumberEdittext.addTextChangedListener(new TextWatcherAdapter(s -> onTextChange()));
        binding.nextButton.setOnClickListener(v -> onNextButtonClick());
        binding.backButton.setOnClickListener(v -> onBackButtonClick());
        binding.verificationInfoTextview.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Example: typing the first digits of a known bank's number makes findBank return that bank,
     * so its logo and filters are applied. Deleting back to an empty field makes findBank return
     * null, so the generic icon returns and Next is disabled. While the same bank keeps matching,
     * only the Next state is recomputed.
     */
    private void onTextChange() {
        String accountNumber = StringUtil.removeNonDigitChars(binding.accountNumberEdittext.getText());

        // look up the bank matching the entered digits
        FundSourceMetadata bankMetadata = getContainerFragment().findBank(accountNumber);

        // update the UI when a different bank is recognised, or when the previously shown bank no longer matches
        if (bankMetadata != null && bankMetadata != displayedBankMetadata) {
            applyBankMetadata(bankMetadata);
        } else if (bankMetadata == null && displayedBankMetadata != null) {
            AnimationUtil.animateViewVisibility(binding.genericBankImageview, true);
            AnimationUtil.animateViewVisibility(binding.bankLogoImageview, false);
            binding.nextButton.setEnabled(false);
        }

        // enable or disable the next button
        if (bankMetadata != null) {
            // Rechecked on every keystroke, including when the bank is unchanged, because validity
            // depends on the full digit string and not just the bank.
            binding.nextButton.setEnabled(AddBankAccountFragment.isAccountNumberValid(bankMetadata, accountNumber));
        }

        // remember the current bank for the next check
        displayedBankMetadata = bankMetadata;
    }

    /**
     * The logo loads asynchronously. The generic icon and the logo view are swapped only inside
     * onResourceReady, so while the logo is loading, or if it never loads, the previous images
     * stay visible.
     */
    private void applyBankMetadata(@NonNull FundSourceMetadata bankMetadata) {
        Glide.with(this).asBitmap().load(bankMetadata.getLogo()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                binding.bankLogoImageview.setImageBitmap(resource);
                AnimationUtil.animateViewVisibility(binding.genericBankImageview, false);
                AnimationUtil.animateViewVisibility(binding.bankLogoImageview, true);
            }
        });

        // setFilters replaces every existing filter, so switching to another bank replaces the
        // previous bank's length limit instead of adding to it.
        InputFilter[] filters = {
                new InputFilter.LengthFilter(AddBankAccountFragment.getMaximumAccountNumberEditTextLength(bankMetadata)),
                nz.co.fenrevel.presenter.util.StringUtil.nonDigitsOrSpaceRemoverFilter};
        binding.accountNumberEdittext.setFilters(filters);
    }

    /**
     * Handles both done and unspecified actions, as sent for example by an enter key, and returns
     * true so the event is consumed.
     */
    public boolean onAccountNumberEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
            onNextButtonClick();
            return true;
        }
        return false;
    }

    public void onNextButtonClick() {
        // Sends the text as displayed, including any characters the formatter inserted, not the
        // stripped digit string.
        getContainerFragment().onAccountNumberEntered(binding.accountNumberEdittext.getText().toString());
    }

    public void onBackButtonClick() {
        getContainerFragment().goBack();
    }

    /**
     * Returns null when no bank matches or when none of the bank's groupings has room for the
     * digits entered. Example: with groupings [2,4,7,2] and [2,4,7,3], 15 digits pick the first
     * (sum 15), 16 digits pick the second (sum 16), and 17 digits return null. The loop visits
     * every grouping, but only the first one that fits is kept.
     */
    @Nullable
    @Override
    public int[] getDigitGroupLengths(@NonNull String accountNumber) {
        String digitsOnlyAccountNumber = StringUtil.removeNonDigitChars(accountNumber);
        FundSourceMetadata bank = getContainerFragment().findBank(digitsOnlyAccountNumber);

        if (bank == null) {
            return null;
        }

        List<Integer> bestGrouping = null; // the first grouping long enough to hold the entered digits
        for (List<Integer> grouping : bank.getDigitGroupings()) {
            // calculate the sum of group lengths of this grouping
            int groupingLengthSum = 0;
            for (Integer groupLength : grouping) {
                groupingLengthSum += groupLength;
            }

            if (!(groupingLengthSum >= digitsOnlyAccountNumber.length())) {
                continue;
            }

            if (bestGrouping == null) {
                // keep the first grouping that fits
                bestGrouping = grouping;
            }
        }

        if (bestGrouping == null) {
            return null;
        }

        // Copies the chosen List<Integer> into a primitive array by unboxing each element.
        int[] groupingArray = new int[bestGrouping.size()];
        for (int i = 0; i < groupingArray.length; i++) {
            groupingArray[i] = bestGrouping.get(i);
        }

        return groupingArray;
    }
}
