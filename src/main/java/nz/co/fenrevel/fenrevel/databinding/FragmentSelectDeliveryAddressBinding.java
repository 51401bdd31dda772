/*
 * Binds fragment_select_delivery_address, a LinearLayout root containing one ListView. inflate
 * loads the layout and hands it to bind, which looks up that single ListView. It returns the
 * binding when the list is found and otherwise throws naming its id.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nz.co.fenrevel.fenrevel.R;

/**
 * Binding for fragment_select_delivery_address: the list of the member's delivery addresses.
 */
public final class FragmentSelectDeliveryAddressBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout; any other root type in the layout throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView deliveryAddressesListview;

  private FragmentSelectDeliveryAddressBinding(@NonNull LinearLayout rootView, @NonNull ListView deliveryAddressesListview) {
    this.rootView = rootView;
    this.deliveryAddressesListview = deliveryAddressesListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching is done by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_delivery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectDeliveryAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single lookup, the only way to reach the throw is a missing
    // deliveryAddressesListview, so id always names it there.
    missingId: {
      id = R.id.deliveryAddressesListview;
      ListView deliveryAddressesListview = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressesListview == null) {
        break missingId;
      }

      return new FragmentSelectDeliveryAddressBinding((LinearLayout) rootView, deliveryAddressesListview);
    }
    // Converts the id to its resource name so the NullPointerException message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
