/*
 * Binds the single quotes RecyclerView of a ShippingCalculatorShowQuotesFragment by id when
 * constructed. unbind clears that field again and allows only one unbind per binding.
 */
package nz.co.fenrevel.fenrevel.fragment.shipping;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class ShippingCalculatorShowQuotesFragment_ViewBinding implements Unbinder {
  private ShippingCalculatorShowQuotesFragment target;

  @UiThread
  public ShippingCalculatorShowQuotesFragment_ViewBinding(
      ShippingCalculatorShowQuotesFragment target, View source) {
    this.target = target;

    target.quotesRecyclerView = Utils.findRequiredViewAsType(source, R.id.quotesRecyclerView, "field 'quotesRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShippingCalculatorShowQuotesFragment target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.quotesRecyclerView = null;
  }
}
