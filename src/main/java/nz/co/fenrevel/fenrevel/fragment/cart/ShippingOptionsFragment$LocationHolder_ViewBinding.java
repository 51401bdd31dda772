/*
 * Binds a LocationHolder's two text views and divider by id from a source view, and clears them
 * again on unbind.
 */
package nz.co.fenrevel.fenrevel.fragment.cart;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class ShippingOptionsFragment$LocationHolder_ViewBinding implements Unbinder {
  private ShippingOptionsFragment.LocationHolder target;

  @UiThread
  public ShippingOptionsFragment$LocationHolder_ViewBinding(ShippingOptionsFragment.LocationHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is absent or the view is
    // not a TextView, so a layout change shows up at bind time.
    target.primaryText = Utils.findRequiredViewAsType(source, R.id.location_primary_text, "field 'primaryText'", TextView.class);
    target.secondaryText = Utils.findRequiredViewAsType(source, R.id.location_secondary_text, "field 'secondaryText'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.location_separator, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ShippingOptionsFragment.LocationHolder target = this.target;
    // Each binding can be cleared once; target is nulled below, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.primaryText = null;
    target.secondaryText = null;
    target.divider = null;
  }
}
