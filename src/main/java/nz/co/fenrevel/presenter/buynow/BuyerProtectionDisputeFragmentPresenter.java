package nz.co.fenrevel.presenter.buynow;

import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

import nz.co.fenrevel.common.mvp.MVPPresenter;
import nz.co.fenrevel.common.util.CurrencyFormatter;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.dialog.GenericCheckableDialogItem;
import nz.co.fenrevel.fenrevel.activity.dialog.GenericRadioAlertDialog;
import nz.co.fenrevel.fenrevel.activity.dialog.GenericRadioDialogListener;
import nz.co.fenrevel.fenrevel.util.RxUtil;
import nz.co.fenrevel.view.buynow.BuyerProtectionDisputeFragmentElement;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.DisputeReason;
import nz.co.fenrevel.wrapper.model.request.DisputeRequest;
import nz.co.fenrevel.wrapper.model.response.GenericResponse;

import retrofit2.Response;

/**
 * Presenter for the buyer protection dispute UI
 */
public class BuyerProtectionDisputeFragmentPresenter extends
    MVPPresenter<BuyerProtectionDisputeFragmentElement> implements GenericRadioDialogListener {

    private final FenreVelWrapper wrapper;
    private List<DisputeReason> disputeReasons;

    private int maxAdditionalInfoLength;
    /**
     * -1 means no reason is chosen yet. Validation treats any negative id as missing.
     */
    private int selectedDisputeReasonId = -1;
    private String selectedDisputeReasonName;
    private String saleReferenceNumber;
    private double saleTotalPrice;

    public BuyerProtectionDisputeFragmentPresenter(FenreVelWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void bindView(BuyerProtectionDisputeFragmentElement view) {
        super.bindView(view);
    }

    /**
     * Called when the fragment's view is created
     * @param listingTitle The title of the listing
     * @param saleReferenceNumber The reference number of the sale
     * @param saleTotalPrice The total price of the sale
     */
    public void onViewCreated(String listingTitle, String saleReferenceNumber, double saleTotalPrice) {
        BuyerProtectionDisputeFragmentElement view = getView();

        if (view == null) {
            return;
        }

        // Read on every onViewCreated. Both validation and the send button's enabled state compare
        // against it, so it must be set before either runs.
        maxAdditionalInfoLength = view.getResourceResolver()
            .getInteger(R.integer.buyer_protection_dispute_max_characters);
        this.saleTotalPrice = saleTotalPrice;
        this.saleReferenceNumber = saleReferenceNumber;

        // Strip a leading "P" (in either case) from the reference number used for the api call
        if (saleReferenceNumber.toLowerCase().startsWith("p")) {
            this.saleReferenceNumber = this.saleReferenceNumber.substring(1);
        }

        // Show the previously selected dispute reason name, if any
        if (selectedDisputeReasonId > -1) {
            view.setSelectedDisputeReasonName(selectedDisputeReasonName);
        }

        view.setListingTitle(listingTitle);
        view.setReferenceNumber(saleReferenceNumber);
        view.setPaidAmount(CurrencyFormatter
            .format(saleTotalPrice, true, CurrencyFormatter.DisplayCents.ALWAYS, false));

        // Don't retrieve the reasons if they have already been received from the api
        if (disputeReasons == null) {
            retrieveDisputeReasons();
        } else {
            // If the reasons have already been received, the content view just needs to come back
            view.setContentVisible(true);
        }
    }

    /**
     * Prompts the user for a dispute reason
     */
    public void disputeReasonClicked() {
        BuyerProtectionDisputeFragmentElement view = getView();

        if (view == null) {
            return;
        }

        String dialogTitle = view.getResourceResolver()
            .getString(R.string.buyer_protection_dispute_reason_title);

        // disputeReasons is null until the reasons call succeeds, so this must only be reachable
        // once the content is visible.
        List<GenericCheckableDialogItem> items = new ArrayList<>(disputeReasons.size());

        for (DisputeReason reason : disputeReasons) {
            boolean checked = selectedDisputeReasonId == reason.getId();
            items.add(new GenericCheckableDialogItem(reason.getId(), reason.getDescription(),
                checked));
        }

        GenericRadioAlertDialog dialog = GenericRadioAlertDialog
            .newInstance(dialogTitle, "tag_reason_dialog", items, true, this);

        view.showDisputeResolutionDialog(dialog);
    }

    @Override
    public void itemSelected(GenericCheckableDialogItem selectedItem, Object extra) {
        // The dialog item values are the reason ids set in disputeReasonClicked, so this cast to
        // Integer holds.
        updateSelectedDisputeReason((Integer) selectedItem.getValue(),
            selectedItem.getDisplayName());
    }

    /**
     * Updates the UI and the displayed dispute reason
     * @param disputeReasonId The id of the selected dispute reason
     * @param disputeReasonName The dispute reason's name
     */
    private void updateSelectedDisputeReason(int disputeReasonId,
        String disputeReasonName) {
        BuyerProtectionDisputeFragmentElement view = getView();

        // If the view is gone, the selection is dropped and the stored id is left unchanged.
        if (view == null) {
            return;
        }

        selectedDisputeReasonId = disputeReasonId;
        selectedDisputeReasonName = disputeReasonName;
        view.setSelectedDisputeReasonName(disputeReasonName);
        view.showSelectedDisputeReasonErrorText(false);
    }

    /**
     * Called when the send button is clicked
     */
    public void sendDisputeClicked() {
        BuyerProtectionDisputeFragmentElement view = getView();

        if (view == null) {
            return;
        }

        if (isRequiredInfoPresentAndWithinLimits(view)) {
            String additionalInfo = view.getAdditionalInformationText();

            DisputeRequest disputeRequest = new DisputeRequest(selectedDisputeReasonId,
                saleTotalPrice, additionalInfo);
            // The request is sent before the progress bar shows and the button is disabled. The
            // error paths re-enable the button, so a repeated click is blocked only while a call
            // is pending.
            submitDisputeRequest(disputeRequest);

            view.setSubmittedProgressBarVisible(true);
            view.setSendButtonEnabled(false);
        }
    }

    /**
     * Checks if the user input is valid
     * @param view The view
     * @return True if the required info is present and the additional info is within the allowed
     * length, false if not
     */
    private boolean isRequiredInfoPresentAndWithinLimits(BuyerProtectionDisputeFragmentElement view) {
        // Both checks always run, so the reason error text can show even when the length check
        // also fails.
        boolean valid = true;

        if (selectedDisputeReasonId < 0) {
            // Show an error if no dispute reason is selected
            view.showSelectedDisputeReasonErrorText(true);
            valid = false;
        }

        // The length check fails silently here. The user is informed only because
        // additionalInfoTextChanged disables the send button past the limit.
        if (view.getAdditionalInformationText().length() > maxAdditionalInfoLength) {
            valid = false;
        }

        return valid;
    }

    /**
     * Retrieves the list of dispute reasons from the API
     */
    private void retrieveDisputeReasons() {
        wrapper.getListingApi().retrieveBuyerProtectionReasonsRx()
            .compose(new RxUtil.APICallTransformer<>())
            .subscribe(new RxUtil.APICallSubscriber<>(this::disputeReasonsReceived,
                this::onDisputeReasonsApiError, this::onError));
    }

    /**
     * Stores the received dispute reasons and shows them in the UI
     * @param response The response from the API
     */
    public void disputeReasonsReceived(Response<List<DisputeReason>> response) {
        // Stored even when the view is detached, so a later onViewCreated can show the content
        // without fetching again.
        disputeReasons = response.body();

        BuyerProtectionDisputeFragmentElement view = getView();

        if (view == null) {
            return;
        }

        view.setContentVisible(true);
    }

    /**
     * Send the dispute to the API
     * @param request Contains all the data required by the API
     */
    private void submitDisputeRequest(DisputeRequest request) {
        wrapper.getListingApi().submitBuyerProtectionDisputeRx(saleReferenceNumber, request)
            .compose(new RxUtil.APICallTransformer<>())
            .subscribe(new RxUtil.APICallSubscriber<>(response -> {
                // On success the view, if still bound, closes the flow. The progress bar and
                // button are not reset on this path.
                BuyerProtectionDisputeFragmentElement view = getView();

                if (view == null) {
                    return;
                }

                view.finishDispute();
            }, this::onSubmitDisputeApiError, this::onError));
    }

    /**
     * Only the reasons fetch uses this handler, so the submit controls are left untouched.
     */
    private void onDisputeReasonsApiError(Response<List<DisputeReason>> response) {
        BuyerProtectionDisputeFragmentElement view = getView();

        if (view == null) {
            return;
        }

        view.showDisputeReasonsApiError(response);
    }

    public void onSubmitDisputeApiError(Response<GenericResponse> response) {
        BuyerProtectionDisputeFragmentElement view = getView();

        if (view == null) {
            return;
        }

        view.setSubmittedProgressBarVisible(false);
        view.setSendButtonEnabled(true);
        view.showSubmitDisputeApiError(response);
    }

    /**
     * Shared by both API calls. Resetting the submit controls is harmless after a failed reasons
     * fetch.
     */
    public void onError(Throwable throwable) {
        BuyerProtectionDisputeFragmentElement view = getView();

        if (view == null) {
            return;
        }

        view.setSubmittedProgressBarVisible(false);
        view.setSendButtonEnabled(true);
        view.showError(throwable);
    }

    /**
     * Called when the dispute additional info text changes
     * @param text The text
     * @param sendButton The send button
     */
    public void additionalInfoTextChanged(CharSequence text, Button sendButton) {
        // At the limit the text is still valid. For example, with a maximum of 500, 500 characters
        // enable send and 501 disable it.
        sendButton.setEnabled(text.length() <= maxAdditionalInfoLength);
    }

    @Override
    public void onDestroy() {

    }
}
