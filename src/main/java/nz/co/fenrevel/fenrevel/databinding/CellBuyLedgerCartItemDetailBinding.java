/*
 * Gives typed access to the amount and details text views of a cart item detail cell. The class
 * offers only bind, so the caller must pass an already inflated root. bind finds
 * itemAmountTextView and then itemDetailsTextView by ID, throws a NullPointerException naming the
 * first one missing, and casts the root to LinearLayout.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellBuyLedgerCartItemDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAmountTextView;

  @NonNull
  public final TextView itemDetailsTextView;

  private CellBuyLedgerCartItemDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemAmountTextView, @NonNull TextView itemDetailsTextView) {
    this.rootView = rootView;
    this.itemAmountTextView = itemAmountTextView;
    this.itemDetailsTextView = itemDetailsTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBuyLedgerCartItemDetailBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it holds the ID whose lookup returned null.
    int id;
    missingId: {
      id = R.id.itemAmountTextView;
      TextView itemAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemAmountTextView == null) {
        break missingId;
      }

      id = R.id.itemDetailsTextView;
      TextView itemDetailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailsTextView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; throws ClassCastException if the root is not a
      // LinearLayout.
      return new CellBuyLedgerCartItemDetailBinding((LinearLayout) rootView, itemAmountTextView,
          itemDetailsTextView);
    }
    // Only the first missing ID is named; for example, if both are absent, the message names
    // itemAmountTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
