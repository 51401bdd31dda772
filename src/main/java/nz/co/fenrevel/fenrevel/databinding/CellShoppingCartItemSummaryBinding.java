/*
 * Holds typed references to the views of the cell_shopping_cart_item_summary layout: four
 * FadingTextView fields for cart summary, shipping, subtotal and total, plus three plain TextView
 * labels. inflate creates the tree and passes it to bind. bind looks up seven child IDs in order
 * and returns a populated instance, or throws a NullPointerException naming the first ID it could
 * not find. getRoot returns the top RelativeLayout.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.component.FadingTextView;
import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellShoppingCartItemSummaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as FadingTextView rather than TextView, so the view found under this ID is assigned to
   * that subclass. A layout that declares a plain TextView here would throw ClassCastException at
   * the assignment.
   */
  @NonNull
  public final FadingTextView textViewCartSummary;

  @NonNull
  public final TextView textViewCartTotalLabel;

  @NonNull
  public final FadingTextView textViewShipping;

  @NonNull
  public final TextView textViewShippingLabel;

  @NonNull
  public final FadingTextView textViewSubtotal;

  @NonNull
  public final TextView textViewSubtotalLabel;

  @NonNull
  public final FadingTextView textViewTotal;

  private CellShoppingCartItemSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull FadingTextView textViewCartSummary, @NonNull TextView textViewCartTotalLabel,
      @NonNull FadingTextView textViewShipping, @NonNull TextView textViewShippingLabel,
      @NonNull FadingTextView textViewSubtotal, @NonNull TextView textViewSubtotalLabel,
      @NonNull FadingTextView textViewTotal) {
    this.rootView = rootView;
    this.textViewCartSummary = textViewCartSummary;
    this.textViewCartTotalLabel = textViewCartTotalLabel;
    this.textViewShipping = textViewShipping;
    this.textViewShippingLabel = textViewShippingLabel;
    this.textViewSubtotal = textViewSubtotal;
    this.textViewSubtotalLabel = textViewSubtotalLabel;
    this.textViewTotal = textViewTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellShoppingCartItemSummaryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view only when attachToParent is true, so a null parent works
    // only together with false.
    View root = inflater.inflate(R.layout.cell_shopping_cart_item_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellShoppingCartItemSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // id is reassigned before each lookup, so a break exits with id still holding the ID that
    // returned null. For example, if textViewShipping is missing, the two earlier views were found
    // and id is R.id.textViewShipping.
    missingId: {
      id = R.id.textViewCartSummary;
      FadingTextView textViewCartSummary = ViewBindings.findChildViewById(rootView, id);
      if (textViewCartSummary == null) {
        break missingId;
      }

      id = R.id.textViewCartTotalLabel;
      TextView textViewCartTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCartTotalLabel == null) {
        break missingId;
      }

      id = R.id.textViewShipping;
      FadingTextView textViewShipping = ViewBindings.findChildViewById(rootView, id);
      if (textViewShipping == null) {
        break missingId;
      }

      id = R.id.textViewShippingLabel;
      TextView textViewShippingLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewShippingLabel == null) {
        break missingId;
      }

      id = R.id.textViewSubtotal;
      FadingTextView textViewSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtotal == null) {
        break missingId;
      }

      id = R.id.textViewSubtotalLabel;
      TextView textViewSubtotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtotalLabel == null) {
        break missingId;
      }

      id = R.id.textViewTotal;
      FadingTextView textViewTotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotal == null) {
        break missingId;
      }

      // The top view is cast to RelativeLayout, so a different root type throws ClassCastException
      // even when all seven children exist.
      return new CellShoppingCartItemSummaryBinding((RelativeLayout) rootView, textViewCartSummary,
          textViewCartTotalLabel, textViewShipping, textViewShippingLabel, textViewSubtotal,
          textViewSubtotalLabel, textViewTotal);
    }
    // Converts the failing ID to its resource name for the message, so the error names the view
    // rather than giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
