/*
 * Fills the cart's price summary with the total, a subtotal derived by subtracting shipping from
 * the total, and a shipping line. The shipping line and its label are hidden entirely when all
 * items are picked up. Otherwise the shipping text takes one of three forms, checked in this
 * order: to be arranged, free, or a formatted price.
 */
package nz.co.fenrevel.fenrevel.fragment.cart.sections;

import android.content.Context;
import android.view.View;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.stream.Collectors;

import nz.co.fenrevel.common.util.CurrencyFormatter;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.databinding.CellShoppingCartItemSummaryBinding;
import nz.co.fenrevel.wrapper.model.response.ShoppingCartItemResponse;
import nz.co.fenrevel.wrapper.model.response.ShoppingCartResponse;

@Instrumented
public class ItemSummarySection extends ShoppingCartViewHolder {

    private final CellShoppingCartItemSummaryBinding binding;

    public ItemSummarySection(CellShoppingCartItemSummaryBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void updateView(Context context, final ShoppingCartResponse shoppingCartResponse, final boolean pickUpAllItems, int totalItems) {
        binding.textViewTotal.setText(CurrencyFormatter.format(shoppingCartResponse.getTotalPrice()));
        // The subtotal is the total minus shipping, so a total of 55.00 with 5.00 shipping shows
        // 45.00.
        binding.textViewSubtotal.setText(CurrencyFormatter.format(
                shoppingCartResponse.getTotalPrice() - shoppingCartResponse.getShippingPrice(),
                true, CurrencyFormatter.DisplayCents.VALUE_BELOW_1000, false));

        if (pickUpAllItems) {
            binding.textViewShipping.setVisibility(View.GONE);
            binding.textViewShippingLabel.setVisibility(View.GONE);
        } else {
            binding.textViewShipping.setVisibility(View.VISIBLE);
            binding.textViewShippingLabel.setVisibility(View.VISIBLE);
            double shippingPrice = shoppingCartResponse.getShippingPrice();
            String shippingString;
            // Checked before the zero-price case, so a zero shipping price whose options are all
            // type 1 shows "to be arranged" rather than free.
            if (hasItemsWithArrangedDelivery(shoppingCartResponse)) {
                shippingString = context.getString(R.string.sell_to_be_arranged);
            } else if (shippingPrice == 0.00) {
                shippingString = context.getString(R.string.sell_free_price);
            } else {
                shippingString = CurrencyFormatter.format(shoppingCartResponse.getShippingPrice(),
                        true, CurrencyFormatter.DisplayCents.VALUE_BELOW_1000, false);
            }

            binding.textViewShipping.setText(shippingString);
        }
    }

    /**
     * Returns true if the shipping price is not positive and every shipping option of every
     * cart item's listing has type 1.
     */
    private boolean hasItemsWithArrangedDelivery(ShoppingCartResponse shoppingCartResponse) {
        // Any positive shipping price rules out the arranged-delivery label.
        if (shoppingCartResponse.getShippingPrice() > 0) {
            return false;
        }

        // allMatch on an empty stream is true, so a non-positive price with no shipping options at
        // all also counts as arranged delivery.
        return shoppingCartResponse.getCartItemGroups().stream()
                .flatMap(it -> it.getCartItems().stream())
                .map(ShoppingCartItemResponse::getListing)
                .flatMap(it -> it.getShippingOptions().stream())
                .collect(Collectors.toList())
                .stream()
                .allMatch(it -> it.getType() == 1);
    }

}
