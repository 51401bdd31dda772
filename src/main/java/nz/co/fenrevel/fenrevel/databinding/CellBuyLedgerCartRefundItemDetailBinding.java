/*
 * Binds a ConstraintLayout row for one refund entry, made of a check box, a text field inside its
 * TextInputLayout, and a text label, and exposes each of them as a final field. inflate builds the
 * row from its layout resource and then calls bind. bind finds the four children by id and builds
 * the instance, and it can also be called directly on a view inflated elsewhere. The fields are
 * set once in the constructor and never change.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
public final class CellBuyLedgerCartRefundItemDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox refundCheckBox;

  @NonNull
  public final TextInputEditText refundEditText;

  @NonNull
  public final TextInputLayout refundTextInputLayout;

  @NonNull
  public final TextView refundTextView;

  private CellBuyLedgerCartRefundItemDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox refundCheckBox, @NonNull TextInputEditText refundEditText,
      @NonNull TextInputLayout refundTextInputLayout, @NonNull TextView refundTextView) {
    this.rootView = rootView;
    this.refundCheckBox = refundCheckBox;
    this.refundEditText = refundEditText;
    this.refundTextInputLayout = refundTextInputLayout;
    this.refundTextView = refundTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBuyLedgerCartRefundItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand lets the inflater still use parent to create
    // layout params while the flag alone decides attachment. When attachToParent is true, parent
    // must not be null or addView throws.
    View root = inflater.inflate(R.layout.cell_buy_ledger_cart_refund_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBuyLedgerCartRefundItemDetailBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches the root's descendants, not the root itself. At the first child
    // it cannot find, the break jumps to the error below with id still holding that child's id.
    missingId: {
      id = R.id.refundCheckBox;
      CheckBox refundCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (refundCheckBox == null) {
        break missingId;
      }

      id = R.id.refundEditText;
      TextInputEditText refundEditText = ViewBindings.findChildViewById(rootView, id);
      if (refundEditText == null) {
        break missingId;
      }

      id = R.id.refundTextInputLayout;
      TextInputLayout refundTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundTextInputLayout == null) {
        break missingId;
      }

      id = R.id.refundTextView;
      TextView refundTextView = ViewBindings.findChildViewById(rootView, id);
      if (refundTextView == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after every child is found, so a root of the wrong
      // type fails with ClassCastException, not the missing-view message.
      return new CellBuyLedgerCartRefundItemDetailBinding((ConstraintLayout) rootView,
          refundCheckBox, refundEditText, refundTextInputLayout, refundTextView);
    }
    // For example, if only refundTextView is absent, the first three lookups succeed and the
    // message names refundTextView's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
