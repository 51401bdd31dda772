/*
 * Binds one row layout of the statement list, which has a LinearLayout root, five text views and a
 * nested binding for its top divider. inflate creates the row and hands it to bind, which looks up
 * each child by ID in order and throws on the first one missing. The divider is found as a plain
 * View and wrapped by CellDividerBinding.bind, so this binding holds that binding rather than the
 * divider view.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

public final class AccountStatementTransactionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final TextView balanceTextView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView timeTextView;

  /**
   * A binding for the divider layout, not a View; the divider's own views are reached through it.
   */
  @NonNull
  public final CellDividerBinding topDivider;

  private AccountStatementTransactionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountTextView, @NonNull TextView balanceTextView,
      @NonNull TextView dateTextView, @NonNull TextView descriptionTextView,
      @NonNull TextView timeTextView, @NonNull CellDividerBinding topDivider) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.balanceTextView = balanceTextView;
    this.dateTextView = dateTextView;
    this.descriptionTextView = descriptionTextView;
    this.timeTextView = timeTextView;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a new row each call; parent is needed even when attachToParent is false.
   */
  @NonNull
  public static AccountStatementTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned View is the row root. Inflating with attach set
    // to true would return parent instead, and bind would then search the wrong root. parent is
    // still passed so the row gets layout params that suit it.
    View root = inflater.inflate(R.layout.account_statement_transaction_item, parent, false);
    // Adding the row by hand after inflation attaches it as the flag asks while root stays the
    // row.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw if the layout lacks a required ID.
    return bind(root);
  }

  @NonNull
  public static AccountStatementTransactionItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path can name the view that was not found.
    int id;
    // Lookups run in the order written; the first null breaks to the error path below.
    missingId: {
      id = R.id.amountTextView;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.balanceTextView;
      TextView balanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (balanceTextView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.topDivider;
      // Looked up as a plain View because it is the root of another layout; the views inside it
      // are handled by CellDividerBinding.bind.
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a real view; any
      // failure inside it comes from that method, not from this block's error path.
      CellDividerBinding binding_topDivider = CellDividerBinding.bind(topDivider);

      // The root is cast only after every lookup succeeds; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new AccountStatementTransactionItemBinding((LinearLayout) rootView, amountTextView,
          balanceTextView, dateTextView, descriptionTextView, timeTextView, binding_topDivider);
    }
    // Resolves the ID of the missing view to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
