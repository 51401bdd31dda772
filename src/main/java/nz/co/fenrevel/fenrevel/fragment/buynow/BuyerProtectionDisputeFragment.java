/*
 * Runs the dispute form: it shows the sale's title, reference and paid amount, lets the buyer pick
 * a reason and add text, and submits through an injected presenter. newInstance stores the sale
 * data in arguments. onViewCreated binds the views, builds the resource resolver and passes those
 * values to the presenter, which then drives the screen through the
 * BuyerProtectionDisputeFragmentElement methods this class implements. Views are bound in
 * onViewCreated and cleared in onDestroyView, so element methods only work between those calls.
 * createComponent builds the Dagger component, and inject hands this fragment to it.
 */
package nz.co.fenrevel.fenrevel.fragment.buynow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import java.util.List;

import javax.inject.Inject;

import nz.co.fenrevel.common.dagger.DaggerComponent;
import nz.co.fenrevel.common.mvp.util.AndroidResourceResolver;
import nz.co.fenrevel.common.mvp.util.ResourceResolver;
import nz.co.fenrevel.presenter.buynow.BuyerProtectionDisputeFragmentPresenter;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.dialog.GenericRadioAlertDialog;
import nz.co.fenrevel.fenrevel.component.MVPPresenterFragment;
import nz.co.fenrevel.fenrevel.dagger.components.BuyerProtectionDisputeComponent;
import nz.co.fenrevel.fenrevel.dagger.modules.BuyerProtectionDisputeModule;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.fenrevel.manager.wrapper.DialogWrapperErrorAction;
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager;
import nz.co.fenrevel.view.buynow.BuyerProtectionDisputeFragmentElement;
import nz.co.fenrevel.wrapper.model.DisputeReason;
import nz.co.fenrevel.wrapper.model.response.GenericResponse;

import retrofit2.Response;

public class BuyerProtectionDisputeFragment extends MVPPresenterFragment<BuyerProtectionDisputeFragmentPresenter, BuyerProtectionDisputeFragmentElement, BuyerProtectionDisputeComponent>
        implements BuyerProtectionDisputeFragmentElement {

    /**
     * These argument keys are shared only by newInstance and onViewCreated, and they differ from
     * the extra_ keys the confirmation fragment uses.
     */
    private static final String ARG_LISTING_TITLE = "arg_listing_title";
    private static final String ARG_SALE_REFERENCE_NUMBER = "arg_sale_reference_number";
    private static final String ARG_SALE_TOTAL_PRICE = "arg_sale_total_price";
    /**
     * All three error methods show their dialog under this one tag.
     */
    private static final String DIALOG_TAG_ERROR = "tag_buyer_protection_dispute_fragment_error_dialog";

    @BindView(R.id.dispute_reason_page_content) ViewGroup contentView;
    @BindView(R.id.page_loading_progress_bar) ProgressBar pageLoadingProgressBar;
    @BindView(R.id.dispute_submitted_progress_bar) ProgressBar submittedProgressBar;
    @BindView(R.id.dispute_title_text_view) TextView titleTextView;
    @BindView(R.id.dispute_reference_number_text_view) TextView referenceNumberTextView;
    @BindView(R.id.dispute_amount_text_view) TextView paidAmountTextView;
    @BindView(R.id.dispute_reason_text_view) TextView disputeReasonTextView;
    @BindView(R.id.dispute_additional_info_edit_text) EditText additionalInformationEditText;
    @BindView(R.id.dispute_send_button) Button sendButton;

    /**
     * Package-visible so that inject through the component, or
     * BuyerProtectionDisputeFragment_MembersInjector, can write them directly.
     */
    @Inject BuyerProtectionDisputeFragmentPresenter presenter;
    @Inject WrapperErrorManager wrapperErrorManager;

    /**
     * Created in onViewCreated, so getResourceResolver returns null before the view exists.
     */
    private ResourceResolver resourceResolver;
    /**
     * Kept so that onDestroyView can null the view fields that ButterKnife.bind filled.
     */
    private Unbinder unbinder;

    public static BuyerProtectionDisputeFragment newInstance(String listingTitle,
                                                             String saleReferenceNumber,
                                                             double totalPrice) {
        BuyerProtectionDisputeFragment fragment = new BuyerProtectionDisputeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_LISTING_TITLE, listingTitle);
        args.putString(ARG_SALE_REFERENCE_NUMBER, saleReferenceNumber);
        // Stored as a primitive double and read back in onViewCreated with getDouble.
        args.putDouble(ARG_SALE_TOTAL_PRICE, totalPrice);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BuyerProtectionDisputeFragmentPresenter getPresenter() {
        return presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass runs first, but its returned view is ignored in favour of the inflated
        // layout.
        super.onCreateView(inflater,container,savedInstanceState);
        return inflater.inflate(R.layout.fragment_buyer_protection_dispute, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding has to come before the presenter call below, because the element methods the
        // presenter calls write to these bound views.
        unbinder = ButterKnife.bind(this, view);
        resourceResolver = new AndroidResourceResolver(getContext());

        String saleTitle = getArguments().getString(ARG_LISTING_TITLE);
        String saleReferenceNumber = getArguments().getString(ARG_SALE_REFERENCE_NUMBER);
        double paidAmount = getArguments().getDouble(ARG_SALE_TOTAL_PRICE);

        presenter.onViewCreated(saleTitle, saleReferenceNumber, paidAmount);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind, every bound view field on this fragment is null.
        unbinder.unbind();
    }

    @OnTextChanged(R.id.dispute_additional_info_edit_text)
    public void onAdditionalInfoTextChanged(CharSequence text) {
        // The presenter gets the live send Button along with the text, so it can change the button
        // itself.
        if(text != null) {
            presenter.additionalInfoTextChanged(text, sendButton);
        }
    }

    @OnClick(R.id.dispute_reason_select_button)
    public void disputeReasonClicked() {
        presenter.disputeReasonClicked();
    }

    @OnClick(R.id.dispute_send_button)
    public void sendDisputeClicked() {
        presenter.sendDisputeClicked();
    }

    @Override
    public BuyerProtectionDisputeComponent createComponent() {
        // Each call builds a new subcomponent from the application component with a fresh
        // BuyerProtectionDisputeModule.
        return DaggerInjectionUtil.getApplicationComponent(getContext())
                .plus(new BuyerProtectionDisputeModule());
    }

    @Override
    public void inject(DaggerComponent daggerComponent) {
        // The cast expects the component built by createComponent; any other type throws
        // ClassCastException.
        inject((BuyerProtectionDisputeComponent) daggerComponent);
    }

    public void inject(BuyerProtectionDisputeComponent component) {
        // A null component leaves presenter and wrapperErrorManager unset.
        if(component != null) {
            component.inject(BuyerProtectionDisputeFragment.this);
        }
    }

    // region BuyerProtectionDisputeFragmentElement
    @Override
    public void setListingTitle(String listingTitle) {
        titleTextView.setText(listingTitle);
    }

    @Override
    public void setReferenceNumber(String referenceNumber) {
        referenceNumberTextView.setText(referenceNumber);
    }

    @Override
    public void setPaidAmount(String paidAmount) {
        paidAmountTextView.setText(paidAmount);
    }

    @Override
    public void setSelectedDisputeReasonName(String selectedDisputeReasonName) {
        disputeReasonTextView.setText(selectedDisputeReasonName);
    }

    @Override
    public void showSelectedDisputeReasonErrorText(boolean showSelectDisputeReasonErrorText) {
        // The flag only toggles the text view's enabled state; its text stays the same.
        disputeReasonTextView.setEnabled(showSelectDisputeReasonErrorText);
    }

    @Override
    public String getAdditionalInformationText() {
        // Reads the field's current text on every call, with nothing cached.
        return additionalInformationEditText.getText().toString();
    }

    @Override
    public void showDisputeResolutionDialog(GenericRadioAlertDialog disputeResolutionDialog) {
        disputeResolutionDialog.show(getContext());
    }

    @Override
    public void setContentVisible(boolean contentVisible) {
        // The loading bar and the content swap places: true shows the content and hides the bar,
        // false does the reverse. INVISIBLE keeps both in the layout space.
        pageLoadingProgressBar.setVisibility(contentVisible ? View.INVISIBLE:View.VISIBLE);
        contentView.setVisibility(contentVisible ? View.VISIBLE:View.INVISIBLE);
    }

    @Override
    public void setSubmittedProgressBarVisible(boolean progressBarVisible) {
        submittedProgressBar.setVisibility(progressBarVisible ? View.VISIBLE:View.INVISIBLE);
    }

    @Override
    public void showDisputeReasonsApiError(Response<List<DisputeReason>> response) {
        // Each error method builds a message with WrapperErrorManager and shows it through a
        // DialogWrapperErrorAction tied to this activity and fragment manager.
        wrapperErrorManager.message(getActivity(), response)
                .show(new DialogWrapperErrorAction(getActivity(), getFragmentManager(),
                        DIALOG_TAG_ERROR));
    }

    @Override
    public void showSubmitDisputeApiError(Response<GenericResponse> response) {
        // Same dialog route, for an unsuccessful dispute submission response.
        wrapperErrorManager.message(getActivity(), response)
                .show(new DialogWrapperErrorAction(getActivity(), getFragmentManager(),
                        DIALOG_TAG_ERROR));
    }

    @Override
    public void showError(Throwable throwable) {
        // Handles thrown failures rather than unsuccessful responses.
        wrapperErrorManager.message(getActivity(), throwable)
                .show(new DialogWrapperErrorAction(getActivity(), getFragmentManager(),
                        DIALOG_TAG_ERROR));
    }

    @Override
    public void finishDispute() {
        // 1410 is the result BuyerProtectionConfirmationFragment.onActivityResult acts on: it
        // passes the code on and finishes in turn.
        getActivity().setResult(1410);
        getActivity().finish();
    }

    @Override
    public void setSendButtonEnabled(boolean sendButtonEnabled) {
        sendButton.setEnabled(sendButtonEnabled);
    }

    @Override
    public ResourceResolver getResourceResolver() {
        return resourceResolver;
    }
    // endregion

    @Override
    public BuyerProtectionDisputeFragmentElement getMVPView() {
        // The fragment itself is the view that the presenter drives.
        return this;
    }
}
