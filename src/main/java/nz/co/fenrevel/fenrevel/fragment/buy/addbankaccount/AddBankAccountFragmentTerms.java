/*
 * Shows a final summary of the chosen bank's logo, the account number and the account holder, all
 * read from the parent AddBankAccountFragment. A terms switch decides whether the Next button is
 * enabled. The summary is redrawn when the view is created and again whenever the page becomes
 * visible, so values changed in the parent afterwards are shown. Next asks the parent to add the
 * account, and Back returns to the previous step.
 */
package nz.co.fenrevel.fenrevel.fragment.buy.addbankaccount;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.util.KeyboardUtil;
import nz.co.fenrevel.fenrevel.databinding.FragmentBuyAddBankAccountTermsBinding;
import nz.co.fenrevel.fenrevel.fragment.BaseFragment;

@Instrumented
public class AddBankAccountFragmentTerms extends BaseFragment {

    private FragmentBuyAddBankAccountTermsBinding binding;

    @NonNull
    public AddBankAccountFragment getContainerFragment() {
        return (AddBankAccountFragment) getParentFragment();
    }

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBuyAddBankAccountTermsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshView();
        // Next is enabled only while the switch is on. Until the first toggle, its state is
        // whatever the layout defines.
        binding.agreeTermsSwitch.setOnCheckedChangeListener(this::onAgreeTermsSwitchChanged);
        binding.nextButton.setOnClickListener(v -> onNextButtonClick());
        binding.backButton.setOnClickListener(v -> onBackButtonClick());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            refreshView();
            KeyboardUtil.hideKeyboard(getActivity());
        }
    }

    private void refreshView() {
        Glide.with(this).load(getContainerFragment().getBankLogo()).into(binding.confirmAccountLayout.fundSourceLogoImageview);
        binding.confirmAccountLayout.fundSourceSubtitleTextview.setText(getContainerFragment().getAccountNumber());
        binding.confirmAccountLayout.fundSourceTitleTextview.setText(getContainerFragment().getAccountHolder());
        // A LinkMovementMethod is needed for links inside the terms text to respond to taps.
        binding.agreeTermsTextview.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void onAgreeTermsSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        binding.nextButton.setEnabled(isChecked);
    }

    public void onNextButtonClick() {
        this.getContainerFragment().onAddAccount();
    }

    public void onBackButtonClick() {
        getContainerFragment().goBack();
    }
}
