/*
 * Binds the fragment's list view of delivery addresses from the given root view and nulls it on
 * unbind. The id is required, so a missing view, or a view that is not a ListView, throws at
 * construction.
 */
package nz.co.fenrevel.fenrevel.fragment.address;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class DeliverySelectFragment_ViewBinding implements Unbinder {
  private DeliverySelectFragment target;

  public DeliverySelectFragment_ViewBinding(DeliverySelectFragment target, View source) {
    this.target = target;

    target.deliveryAddressesListView = Utils.findRequiredViewAsType(source, R.id.delivery_addresses_list_view, "field 'deliveryAddressesListView'", ListView.class);
  }

  @Override
  public void unbind() {
    DeliverySelectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deliveryAddressesListView = null;
  }
}
