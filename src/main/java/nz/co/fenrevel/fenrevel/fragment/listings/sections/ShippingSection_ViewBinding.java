/*
 * Binds a ShippingSection's content layout, the container for its shipping methods list, and the
 * import-charges view with its name and value texts. All five lookups are required, so
 * construction throws unless the layout defines every id. unbind nulls the five fields and throws
 * if it is called twice.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public final class ShippingSection_ViewBinding implements Unbinder {
  private ShippingSection target;

  public ShippingSection_ViewBinding(ShippingSection target, View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.shippingListContainer = Utils.findRequiredViewAsType(source, R.id.shipping_methods_list_container, "field 'shippingListContainer'", ViewGroup.class);
    // This is bound as a plain View, and the name and value texts below are looked up directly in
    // source, not inside this view.
    target.importChargesView = Utils.findRequiredView(source, R.id.import_charges_view, "field 'importChargesView'");
    target.name = Utils.findRequiredViewAsType(source, R.id.import_charges_name, "field 'name'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.import_charges_value, "field 'value'", TextView.class);
  }

  @Override
  public void unbind() {
    ShippingSection target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.shippingListContainer = null;
    target.importChargesView = null;
    target.name = null;
    target.value = null;
  }
}
