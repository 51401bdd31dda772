/*
 * Shows a listing's shipping options as radio-style rows and tracks which one is selected. Each
 * bind hands ShippingOptionViewHolder the option, its display label, whether its row is the
 * selected index, whether to draw a divider, and the shared delivery address and listing, and also
 * gives it the shared selection listener. The selected index is held here and changes only through
 * setSelectedPosition, which does not refresh rows itself.
 */
package nz.co.fenrevel.fenrevel.fragment.cart;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.fragment.cart.sections.ShippingOptionViewHolder;
import nz.co.fenrevel.wrapper.model.DeliveryAddress;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.ListingShippingOption;

class ShippingOptionsAdapter extends RecyclerView.Adapter<ShippingOptionViewHolder> {

  @NonNull
  private final List<ListingShippingOption> shippingOptions;
  @NonNull
  private final ShippingOptionViewHolder.ShippingOptionSelectedListener listener;
  @Nullable
  private final DeliveryAddress selectedDeliveryAddress;
  @NonNull
  private final Listing listing;
  /**
   * An index into shippingOptions. A value outside 0 to size-1, such as -1, leaves every row
   * unselected.
   */
  private int selectedPosition;

  ShippingOptionsAdapter(@NonNull List<ListingShippingOption> shippingOptions, int selectedPosition,
                         @NonNull ShippingOptionViewHolder.ShippingOptionSelectedListener listener,
                         @Nullable DeliveryAddress selectedDeliveryAddress, @NonNull Listing listing) {
    this.shippingOptions = shippingOptions;
    this.selectedPosition = selectedPosition;
    this.listener = listener;
    this.selectedDeliveryAddress = selectedDeliveryAddress;
    this.listing = listing;
  }

  @Override
  public ShippingOptionViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
    final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    final View root = inflater.inflate(R.layout.cell_shipping_text_value_radiobox, parent, false);
    return new ShippingOptionViewHolder(root);
  }

  @Override
  public void onBindViewHolder(ShippingOptionViewHolder holder, int position) {
    ListingShippingOption listingShippingOption = shippingOptions.get(position);
    // No divider under the last row, under a type 2 option, or directly above a trailing type 2 option
    boolean showDivider = listingShippingOption.getType() != 2 && position != getItemCount() - 1;

    // For types [1, 1, 2] at position 1, the option is not type 2 and not last, so showDivider
    // starts true. Position 1 equals count-2 and the next option is type 2, so showDivider becomes
    // false.
    if (showDivider && position == getItemCount() - 2) {
      showDivider = shippingOptions.get(position + 1).getType() != 2;
    }

    String method = listingShippingOption.getMethod();
    // A single type 2 option shows the buyer_must_pickup string instead of its method text. With
    // two or more options, every row shows its own method.
    holder.setShippingOption(listingShippingOption,
        shippingOptions.size() == 1 && shippingOptions.get(0).getType() == 2 ?
            holder.itemView.getResources().getString(R.string.buyer_must_pickup) : method,
            (selectedPosition == position), showDivider, selectedDeliveryAddress, listing);
    // The listener is set again on every bind because holders are recycled across positions.
    holder.setListener(listener);
  }

  @Override
  public int getItemCount() {
    return shippingOptions.size();
  }

  void setSelectedPosition(int selectedPosition) {
    // This only stores the index, so the caller must notify the adapter for the rows to redraw
    // with the new radio state.
    this.selectedPosition = selectedPosition;
  }
}
