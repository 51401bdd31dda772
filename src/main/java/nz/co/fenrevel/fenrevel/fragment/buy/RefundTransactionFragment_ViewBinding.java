/*
 * Binds the refund form's eight views onto the fragment: the listing title, the refund amount
 * input and its TextInputLayout, the tax info container, a note, and the buyer, tax and seller
 * amount texts. Every lookup is required and type-checked. unbind nulls all eight fields and
 * allows only one call.
 */
package nz.co.fenrevel.fenrevel.fragment.buy;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import nz.co.fenrevel.fenrevel.R;

public class RefundTransactionFragment_ViewBinding implements Unbinder {
  private RefundTransactionFragment target;

  public RefundTransactionFragment_ViewBinding(RefundTransactionFragment target, View source) {
    this.target = target;

    target.listingTitleTextView = Utils.findRequiredViewAsType(source, R.id.listing_title_text_view, "field 'listingTitleTextView'", TextView.class);
    // The input layout and the edit text use separate ids, so the fragment receives them as two
    // distinct views.
    target.amountToRefundTextInputLayout = Utils.findRequiredViewAsType(source, R.id.amount_to_refund_text_input_layout, "field 'amountToRefundTextInputLayout'", TextInputLayout.class);
    target.amountToRefundEditText = Utils.findRequiredViewAsType(source, R.id.amount_to_refund_edit_text, "field 'amountToRefundEditText'", EditText.class);
    // Bound as ConstraintLayout, so the view at this id must be that class or a subclass, or
    // construction throws.
    target.taxInfoLayout = Utils.findRequiredViewAsType(source, R.id.tax_info_layout, "field 'taxInfoLayout'", ConstraintLayout.class);
    target.refundNoteTextView = Utils.findRequiredViewAsType(source, R.id.refund_note_text_view, "field 'refundNoteTextView'", TextView.class);
    target.buyerAmountTextView = Utils.findRequiredViewAsType(source, R.id.buyer_amount_text_view, "field 'buyerAmountTextView'", TextView.class);
    target.taxAmountTextView = Utils.findRequiredViewAsType(source, R.id.tax_amount_text_view, "field 'taxAmountTextView'", TextView.class);
    target.sellerAmountTextView = Utils.findRequiredViewAsType(source, R.id.seller_amount_text_view, "field 'sellerAmountTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    RefundTransactionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once this.target is null, a repeat unbind throws instead of clearing the fields again.
    this.target = null;

    target.listingTitleTextView = null;
    target.amountToRefundTextInputLayout = null;
    target.amountToRefundEditText = null;
    target.taxInfoLayout = null;
    target.refundNoteTextView = null;
    target.buyerAmountTextView = null;
    target.taxAmountTextView = null;
    target.sellerAmountTextView = null;
  }
}
