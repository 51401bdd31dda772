/*
 * Binds the fragment's five views by id from its inflated layout when constructed, and nulls them
 * all on unbind. The fragment calls ButterKnife.bind in onViewCreated, so these views exist only
 * after that point. Each lookup is required, so a layout missing any of these ids fails at bind
 * time, naming the field.
 */
package nz.co.fenrevel.fenrevel.fragment.cart;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class ShippingOptionsFragment_ViewBinding implements Unbinder {
  private ShippingOptionsFragment target;

  @UiThread
  public ShippingOptionsFragment_ViewBinding(ShippingOptionsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.shippingOptionsLocationCell = Utils.findRequiredView(source, R.id.shippingOptionsLocationCell, "field 'shippingOptionsLocationCell'");
    target.textViewMqlMessage = Utils.findRequiredViewAsType(source, R.id.buy_items_message, "field 'textViewMqlMessage'", TextView.class);
    target.loadingLayout = Utils.findRequiredView(source, R.id.loading, "field 'loadingLayout'");
    target.contentLayout = Utils.findRequiredView(source, R.id.contentLayout, "field 'contentLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ShippingOptionsFragment target = this.target;
    // Clearing is allowed once per binding; target is set to null just below, so any later unbind
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.shippingOptionsLocationCell = null;
    target.textViewMqlMessage = null;
    target.loadingLayout = null;
    target.contentLayout = null;
  }
}
