/*
 * Binds CartItemsFragment's views from an inflated layout and wires the purchase button's click to
 * the fragment, then undoes both on unbind. The constructor looks up each required view in source
 * and writes it into the fragment's fields, while unbind clears those fields and removes the click
 * listener. The constructor must run before unbind, and each binding can be unbound only once.
 */
package nz.co.fenrevel.fenrevel.fragment.cart;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.fenrevel.common.component.FadingTextView;
import nz.co.fenrevel.fenrevel.R;

public class CartItemsFragment_ViewBinding implements Unbinder {
  private CartItemsFragment target;

  /**
   * Kept separately so unbind can still remove the click listener after target.buttonPurchaseCart
   * has been set to null.
   */
  private View purchaseCartButtonView;

  @UiThread
  public CartItemsFragment_ViewBinding(final CartItemsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.layoutCartZeroState = Utils.findRequiredView(source, R.id.layoutCartZeroState, "field 'layoutCartZeroState'");
    // One lookup serves both the field and the click handler, so if the view is missing
    // ButterKnife throws with a message naming both.
    View view = Utils.findRequiredView(source, R.id.buttonPurchaseCart, "field 'buttonPurchaseCart' and method 'purchaseCartClicked'");
    target.buttonPurchaseCart = Utils.castView(view, R.id.buttonPurchaseCart, "field 'buttonPurchaseCart'", Button.class);
    purchaseCartButtonView = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself, so
    // back-to-back taps in that window call purchaseCartClicked at most once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.purchaseCartClicked();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.footer = Utils.findRequiredView(source, R.id.footer, "field 'footer'");
    target.textViewPurchaseTotal = Utils.findRequiredViewAsType(source, R.id.textViewTotal, "field 'textViewPurchaseTotal'", FadingTextView.class);
    target.textViewItems = Utils.findRequiredViewAsType(source, R.id.textViewItems, "field 'textViewItems'", FadingTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartItemsFragment target = this.target;
    // Because target is cleared just below, a second unbind call fails here with
    // IllegalStateException instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.layoutCartZeroState = null;
    target.buttonPurchaseCart = null;
    target.progressBar = null;
    target.footer = null;
    target.textViewPurchaseTotal = null;
    target.textViewItems = null;

    purchaseCartButtonView.setOnClickListener(null);
    purchaseCartButtonView = null;
  }
}
