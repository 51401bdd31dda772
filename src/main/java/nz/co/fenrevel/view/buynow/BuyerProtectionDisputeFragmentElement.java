/*
 * View side of a buyer protection dispute screen. It shows listing details, returns the typed
 * extra information, marks the chosen reason or its error, and toggles the send button, content
 * and progress bar. It also opens a reason dialog, closes the flow and shows failures.
 */
package nz.co.fenrevel.view.buynow;

import java.util.List;

import nz.co.fenrevel.common.mvp.MVPView;
import nz.co.fenrevel.common.mvp.util.ResourceResolver;
import nz.co.fenrevel.fenrevel.activity.dialog.GenericRadioAlertDialog;
import nz.co.fenrevel.wrapper.model.DisputeReason;
import nz.co.fenrevel.wrapper.model.response.GenericResponse;

import retrofit2.Response;

public interface BuyerProtectionDisputeFragmentElement extends MVPView
{
    void setListingTitle(String listingTitle);

    void setReferenceNumber(String referenceNumber);

    void setPaidAmount(String paidAmount);

    String getAdditionalInformationText();

    void setSelectedDisputeReasonName(String name);

    void showSelectedDisputeReasonErrorText(boolean visibility);

    void showDisputeResolutionDialog(GenericRadioAlertDialog dialog);

    void finishDispute();

    void setSendButtonEnabled(boolean enabled);

    void setContentVisible(boolean visible);

    void setSubmittedProgressBarVisible(boolean visible);

    ResourceResolver getResourceResolver();

    /**
     * Both API error methods receive the whole Retrofit response, so the view can inspect its
     * status and body.
     */
    void showDisputeReasonsApiError(Response<List<DisputeReason>> response);

    void showSubmitDisputeApiError(Response<GenericResponse> response);

    void showError(Throwable throwable);
}
