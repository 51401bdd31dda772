/*
 * Wires BuyerProtectionDisputeFragment's views and listeners to its layout. Nine view fields are
 * looked up and type-checked, the additional-info field gets a text watcher, and the send and
 * reason-select buttons get debouncing click listeners. The views that carry listeners are kept
 * here so unbind can remove those listeners. unbind nulls the fragment's view fields and removes
 * all three listeners; it works once and throws IllegalStateException after that.
 */
package nz.co.fenrevel.fenrevel.fragment.buynow;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class BuyerProtectionDisputeFragment_ViewBinding implements Unbinder {
    private BuyerProtectionDisputeFragment target;

    private View additionalInformationView;
    private TextWatcher additionalInformationTextWatcher;
    private View sendButtonView;
    private View disputeReasonView;

    public BuyerProtectionDisputeFragment_ViewBinding(final BuyerProtectionDisputeFragment target,
                                                      View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the id is missing or the view is not of the given class;
        // the string is used in that error.
        target.contentView = Utils.findRequiredViewAsType(source, R.id.dispute_reason_page_content, "field 'contentView'", ViewGroup.class);
        target.pageLoadingProgressBar = Utils.findRequiredViewAsType(source, R.id.page_loading_progress_bar, "field 'pageLoadingProgressBar'", ProgressBar.class);
        target.submittedProgressBar = Utils.findRequiredViewAsType(source, R.id.dispute_submitted_progress_bar, "field 'submittedProgressBar'", ProgressBar.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.dispute_title_text_view, "field 'titleTextView'", TextView.class);
        target.referenceNumberTextView = Utils.findRequiredViewAsType(source, R.id.dispute_reference_number_text_view, "field 'referenceNumberTextView'", TextView.class);
        target.paidAmountTextView = Utils.findRequiredViewAsType(source, R.id.dispute_amount_text_view, "field 'paidAmountTextView'", TextView.class);
        target.disputeReasonTextView = Utils.findRequiredViewAsType(source, R.id.dispute_reason_text_view, "field 'disputeReasonTextView'", TextView.class);
        // This view is both a field and a listener source, so it is found untyped first and then
        // cast to EditText.
        view = Utils.findRequiredView(source, R.id.dispute_additional_info_edit_text, "field 'additionalInformationEditText' and method 'onAdditionalInfoTextChanged'");
        target.additionalInformationEditText = Utils.castView(view, R.id.dispute_additional_info_edit_text, "field 'additionalInformationEditText'", EditText.class);
        additionalInformationView = view;
        // Only onTextChanged forwards anything, passing the field's full new text; the start,
        // before and count arguments are dropped.
        additionalInformationTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onAdditionalInfoTextChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(additionalInformationTextWatcher);
        view = Utils.findRequiredView(source, R.id.dispute_send_button, "field 'sendButton' and method 'sendDisputeClicked'");
        target.sendButton = Utils.castView(view, R.id.dispute_send_button, "field 'sendButton'", Button.class);
        sendButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendDisputeClicked();
            }
        });
        // The reason-select button has no field on the fragment, so only this object holds it, for
        // unbind.
        view = Utils.findRequiredView(source, R.id.dispute_reason_select_button, "method 'disputeReasonClicked'");
        disputeReasonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.disputeReasonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // this.target is set to null before anything else is cleared, so any later call throws.
        BuyerProtectionDisputeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentView = null;
        target.pageLoadingProgressBar = null;
        target.submittedProgressBar = null;
        target.titleTextView = null;
        target.referenceNumberTextView = null;
        target.paidAmountTextView = null;
        target.disputeReasonTextView = null;
        target.additionalInformationEditText = null;
        target.sendButton = null;

        ((TextView) additionalInformationView).removeTextChangedListener(additionalInformationTextWatcher);
        additionalInformationTextWatcher = null;
        additionalInformationView = null;
        // Removing the listeners stops these views from calling into a fragment whose view fields
        // are now null.
        sendButtonView.setOnClickListener(null);
        sendButtonView = null;
        disputeReasonView.setOnClickListener(null);
        disputeReasonView = null;
    }
}
