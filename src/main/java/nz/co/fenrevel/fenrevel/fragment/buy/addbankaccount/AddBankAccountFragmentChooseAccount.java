/*
 * Lists the user's existing bank accounts in a verified card and an unverified card, with an
 * option to add another account. The account identifiers come from the parent
 * AddBankAccountFragment, and each is matched to bank metadata through findBank to get a logo and
 * name. Identifiers with no matching bank are left out. Tapping a row reports the logo URL and
 * identifier back to the parent. Adding another account first shows a dialog about verification
 * and proceeds only if the user accepts.
 */
package nz.co.fenrevel.fenrevel.fragment.buy.addbankaccount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewCompat;

import com.bumptech.glide.Glide;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.databinding.FragmentBuyAddBankAccountChooseAccountBinding;
import nz.co.fenrevel.fenrevel.fragment.BaseFragment;
import nz.co.fenrevel.wrapper.model.FundSourceMetadata;

@Instrumented
public class AddBankAccountFragmentChooseAccount extends BaseFragment {

    private FragmentBuyAddBankAccountChooseAccountBinding binding;

    @NonNull
    public AddBankAccountFragment getContainerFragment() {
        return ((AddBankAccountFragment) getParentFragment());
    }

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBuyAddBankAccountChooseAccountBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The same elevation dimension is applied to all three cards.
        ViewCompat.setElevation(binding.verifiedAccountsCard,
                getResources().getDimensionPixelSize(R.dimen.payment_method_elevation));
        ViewCompat.setElevation(binding.unverifiedAccountsCard,
                getResources().getDimensionPixelSize(R.dimen.payment_method_elevation));
        ViewCompat.setElevation(binding.addAnotherAccountCard,
                getResources().getDimensionPixelSize(R.dimen.payment_method_elevation));
        // Both sections are built once, when the view is created, from the parent's lists at that
        // moment.
        addAccounts(getActivity().getLayoutInflater(), binding.verifiedAccountsLayout, binding.verifiedAccountsContainer,
                getContainerFragment().getVerifiedFundDestinations());
        addAccounts(getActivity().getLayoutInflater(), binding.unverifiedAccountsLayout, binding.unverifiedAccountsContainer,
                getContainerFragment().getUnverifiedFundDestinations());
        binding.addAnotherAccountView.setOnClickListener(v -> onAddAnotherAccountClick());
    }

    /**
     * An empty list hides the whole section. Otherwise the container is cleared first, so calling
     * this again rebuilds the rows instead of adding duplicates. Example: two identifiers where
     * only one matches a bank give a visible section with one row.
     */
    private void addAccounts(@NonNull LayoutInflater inflater, @NonNull View fundDestinationsLayout,
                             @NonNull ViewGroup fundDestinationsContainer, @NonNull List<String> fundDestinations) {
        if (fundDestinations.isEmpty()) {
            fundDestinationsLayout.setVisibility(View.GONE);
        } else {
            fundDestinationsLayout.setVisibility(View.VISIBLE);
            fundDestinationsContainer.removeAllViews();
            for (String fundIdentification : fundDestinations) {
                FundSourceMetadata bankMetadata = getContainerFragment().findBank(fundIdentification);
                if (bankMetadata != null) {
                    String iconUrl = bankMetadata.getLogo();
                    // Fills the bank name into the bank_account_format string to make the row
                    // title.
                    String title = String.format(getString(R.string.bank_account_format), bankMetadata.getName());
                    fundDestinationsContainer.addView(createFundSourceView(iconUrl, title, fundIdentification, inflater,
                            binding.verifiedAccountsContainer));
                }
            }
        }
    }

    @NonNull
    private View createFundSourceView(String iconUrl, String title, @NonNull String subtitle,
                                      @NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        // Inflating with attachToRoot set to false means the container only supplies layout
        // parameters; the row is attached by the caller's addView.
        View view = inflater.inflate(R.layout.cell_buy_payment_method_fund_source, container, false);
        ImageView logo = view.findViewById(R.id.fund_source_logo_imageview);
        Glide.with(this).load(iconUrl).into(logo);
        ((TextView) view.findViewById(R.id.fund_source_title_textview)).setText(title);
        ((TextView) view.findViewById(R.id.fund_source_subtitle_textview)).setText(subtitle);
        // The click passes the logo URL and the identifier, not the bank metadata, so the parent
        // receives only those two strings.
        view.setOnClickListener(v -> getContainerFragment().onAccountChosen(iconUrl, subtitle));
        return view;
    }

    /**
     * The positive button continues to the parent's onAddAnotherAccount. The negative button's
     * empty handler just lets the dialog close.
     */
    public void onAddAnotherAccountClick() {
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.requires_verification)
                .setMessage(R.string.requires_verification_information)
                .setPositiveButton(R.string.add_anyway, (dialog, which) -> getContainerFragment().onAddAnotherAccount())
                .setNegativeButton(R.string.button_cancel, (dialog, which) -> {
                }).show();
    }
}
