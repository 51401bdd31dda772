/*
 * Binds a ShippingPackageTypeFragment's content container and FAQ text view by id when
 * constructed. unbind nulls both and throws if called again.
 */
package nz.co.fenrevel.fenrevel.fragment.shipping;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class ShippingPackageTypeFragment_ViewBinding implements Unbinder {
  private ShippingPackageTypeFragment target;

  @UiThread
  public ShippingPackageTypeFragment_ViewBinding(ShippingPackageTypeFragment target, View source) {
    this.target = target;

    // Either lookup throws IllegalStateException if its id is absent or the view has the wrong
    // type.
    target.contentLinearLayout = Utils.findRequiredViewAsType(source, R.id.content_linearLayout, "field 'contentLinearLayout'", LinearLayout.class);
    target.shippingFaqTextView = Utils.findRequiredViewAsType(source, R.id.shipping_faq_textview, "field 'shippingFaqTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ShippingPackageTypeFragment target = this.target;
    // target is set to null by the first unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentLinearLayout = null;
    target.shippingFaqTextView = null;
  }
}
