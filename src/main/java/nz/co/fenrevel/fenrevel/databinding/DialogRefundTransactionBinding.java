/*
 * Wraps the refund dialog layout, whose LinearLayout root contains an amount input with its
 * TextInputLayout, several text views and a ConstraintLayout block. Both inflate overloads lead to
 * bind. bind looks up all eleven children in declaration order and builds the binding only when
 * every one exists. Otherwise it throws with the name of the first missing ID.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class DialogRefundTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText amountToRefundEdittext;

  @NonNull
  public final TextInputLayout amountToRefundTextinputlayout;

  @NonNull
  public final TextView breakdownTextview;

  @NonNull
  public final TextView buyerAmountTextview;

  @NonNull
  public final TextView gstRefundTextview;

  @NonNull
  public final TextView listingTitleTextview;

  @NonNull
  public final TextView refundNoteTextview;

  @NonNull
  public final TextView sellerAmountTextview;

  @NonNull
  public final TextView sellerTextview;

  @NonNull
  public final TextView taxAmountTextview;

  @NonNull
  public final ConstraintLayout taxInfoLayout;

  private DialogRefundTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText amountToRefundEdittext,
      @NonNull TextInputLayout amountToRefundTextinputlayout, @NonNull TextView breakdownTextview,
      @NonNull TextView buyerAmountTextview, @NonNull TextView gstRefundTextview,
      @NonNull TextView listingTitleTextview, @NonNull TextView refundNoteTextview,
      @NonNull TextView sellerAmountTextview, @NonNull TextView sellerTextview,
      @NonNull TextView taxAmountTextview, @NonNull ConstraintLayout taxInfoLayout) {
    this.rootView = rootView;
    this.amountToRefundEdittext = amountToRefundEdittext;
    this.amountToRefundTextinputlayout = amountToRefundTextinputlayout;
    this.breakdownTextview = breakdownTextview;
    this.buyerAmountTextview = buyerAmountTextview;
    this.gstRefundTextview = gstRefundTextview;
    this.listingTitleTextview = listingTitleTextview;
    this.refundNoteTextview = refundNoteTextview;
    this.sellerAmountTextview = sellerAmountTextview;
    this.sellerTextview = sellerTextview;
    this.taxAmountTextview = taxAmountTextview;
    this.taxInfoLayout = taxInfoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRefundTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach. Without a parent, LayoutInflater cannot build
    // layout params for the root, so the root's layout_ attributes are ignored until something
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefundTransactionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used only to create the root's layout params. attachToRoot is false, so
    // the addView below is the only attach, and it runs only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_refund_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRefundTransactionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the constructor call and falls through to the throw, with
    // id still set to the last ID tried.
    missingId: {
      id = R.id.amount_to_refund_edittext;
      TextInputEditText amountToRefundEdittext = ViewBindings.findChildViewById(rootView, id);
      if (amountToRefundEdittext == null) {
        break missingId;
      }

      id = R.id.amount_to_refund_textinputlayout;
      TextInputLayout amountToRefundTextinputlayout = ViewBindings.findChildViewById(rootView, id);
      if (amountToRefundTextinputlayout == null) {
        break missingId;
      }

      id = R.id.breakdown_textview;
      TextView breakdownTextview = ViewBindings.findChildViewById(rootView, id);
      if (breakdownTextview == null) {
        break missingId;
      }

      id = R.id.buyer_amount_textview;
      TextView buyerAmountTextview = ViewBindings.findChildViewById(rootView, id);
      if (buyerAmountTextview == null) {
        break missingId;
      }

      id = R.id.gst_refund_textview;
      TextView gstRefundTextview = ViewBindings.findChildViewById(rootView, id);
      if (gstRefundTextview == null) {
        break missingId;
      }

      id = R.id.listing_title_textview;
      TextView listingTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (listingTitleTextview == null) {
        break missingId;
      }

      id = R.id.refund_note_textview;
      TextView refundNoteTextview = ViewBindings.findChildViewById(rootView, id);
      if (refundNoteTextview == null) {
        break missingId;
      }

      id = R.id.seller_amount_textview;
      TextView sellerAmountTextview = ViewBindings.findChildViewById(rootView, id);
      if (sellerAmountTextview == null) {
        break missingId;
      }

      id = R.id.seller_textview;
      TextView sellerTextview = ViewBindings.findChildViewById(rootView, id);
      if (sellerTextview == null) {
        break missingId;
      }

      id = R.id.tax_amount_textview;
      TextView taxAmountTextview = ViewBindings.findChildViewById(rootView, id);
      if (taxAmountTextview == null) {
        break missingId;
      }

      id = R.id.tax_info_layout;
      // This is the only container among the looked-up views. Its own children are not bound here
      // and must be found through it.
      ConstraintLayout taxInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (taxInfoLayout == null) {
        break missingId;
      }

      return new DialogRefundTransactionBinding((LinearLayout) rootView, amountToRefundEdittext,
          amountToRefundTextinputlayout, breakdownTextview, buyerAmountTextview, gstRefundTextview,
          listingTitleTextview, refundNoteTextview, sellerAmountTextview, sellerTextview,
          taxAmountTextview, taxInfoLayout);
    }
    // Builds the message from the resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
