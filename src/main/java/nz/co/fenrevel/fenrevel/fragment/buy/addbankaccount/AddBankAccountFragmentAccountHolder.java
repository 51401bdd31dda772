/*
 * Shows the account holder page of the add-bank-account flow and hands the typed name to the
 * parent AddBankAccountFragment. The next button's label comes from the parent, and both the
 * button and the keyboard's Done action pass the text on. The parent then either submits the
 * account or moves to the terms page. The next button is enabled only while the field is
 * non-empty.
 */
package nz.co.fenrevel.fenrevel.fragment.buy.addbankaccount;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.util.KeyboardUtil;
import nz.co.fenrevel.fenrevel.component.TextWatcherAdapter;
import nz.co.fenrevel.fenrevel.databinding.FragmentBuyAddBankAccountAccountHolderBinding;
import nz.co.fenrevel.fenrevel.fragment.BaseFragment;

@Instrumented
public class AddBankAccountFragmentAccountHolder extends BaseFragment {

    FragmentBuyAddBankAccountAccountHolderBinding binding;

    /**
     * Only valid while this fragment is a child of AddBankAccountFragment, as it is when that
     * fragment's pager creates it; the cast fails otherwise.
     */
    @NonNull
    public AddBankAccountFragment getContainerFragment() {
        return (AddBankAccountFragment) getParentFragment();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBuyAddBankAccountAccountHolderBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final TextView accountHolderEditText = binding.accountHolderEdittext;
        final Button nextButton = binding.nextButton;

        nextButton.setText(getContainerFragment().getAccountHolderNextButtonLabel());
        nextButton.setOnClickListener(v -> onNextButtonClick());
        binding.backButton.setOnClickListener(v -> onBackButtonClick());
        accountHolderEditText.setOnEditorActionListener(this::onAccountHolderEditorAction);
        accountHolderEditText.addTextChangedListener(new TextWatcherAdapter(updatedText -> binding.nextButton.setEnabled(!updatedText.isEmpty())));
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The pager can report visibility before the view exists, so the null checks avoid
        // touching a binding that is not inflated yet. The keyboard opens for the name field each
        // time this page is shown.
        if (isVisibleToUser && binding != null && binding.accountHolderEdittext != null) {
            KeyboardUtil.showKeyboard(getActivity(), binding.accountHolderEdittext);
        }
    }

    public boolean onAccountHolderEditorAction(TextView v, int actionId, KeyEvent event) {
        // An unspecified action (for example enter) submits the same as Done.
        if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_DONE) {
            onNextButtonClick();
            return true;
        } else {
            return false;
        }
    }

    public void onNextButtonClick() {
        // The raw field text is passed on without trimming.
        getContainerFragment().onAccountHolderEntered(binding.accountHolderEdittext.getText().toString());
    }

    public void onBackButtonClick() {
        // Back from this page follows the parent's pager rules and may finish the activity.
        getContainerFragment().goBack();
    }

}
