/*
 * Shows a single banner summarising cart item errors. Unavailable (exception-level) items take
 * priority over warning-level ones, and only the unavailable case shows a button that asks the
 * listener to delete those items. The caller must supply the error list through setItemsWithErrors
 * before updateView runs and may set a listener to receive the delete request.
 */
package nz.co.fenrevel.fenrevel.fragment.cart.sections;

import android.content.Context;
import android.view.View;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.databinding.CellShoppingCartErrorBannerBinding;
import nz.co.fenrevel.wrapper.model.response.ShoppingCartItemResponse;
import nz.co.fenrevel.wrapper.model.response.ShoppingCartResponse;

@Instrumented
public class ErrorBannerSection extends ShoppingCartViewHolder {

    private final CellShoppingCartErrorBannerBinding binding;

    /**
     * Must be set before updateView runs; null entries and entries without an error level are
     * skipped when counting.
     */
    private ArrayList<ShoppingCartItemResponse> itemsWithErrors;
    private CartErrorBannerListener listener;

    public ErrorBannerSection(CellShoppingCartErrorBannerBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void updateView(Context context, final ShoppingCartResponse shoppingCartResponse, boolean storePickup, int totalItems) {
        int totalUnavailableItems = 0;
        int totalOtherErrors = 0;
        String errorText = null;

        for (ShoppingCartItemResponse itemWithError : itemsWithErrors) {
            if ((itemWithError != null) && (itemWithError.getErrorLevel() != null)) {
                if (itemWithError.getErrorLevel() == ShoppingCartItemResponse.ErrorLevel.EXCEPTION_LEVEL) {
                    totalUnavailableItems++;
                } else if (itemWithError.getErrorLevel() == ShoppingCartItemResponse.ErrorLevel.WARNING_LEVEL) {
                    totalOtherErrors++;
                }
            }
        }

        // Hidden first so the button appears only when unavailable items are counted, including
        // when this holder is rebound with only warnings.
        binding.buttonRemoveItems.setVisibility(View.GONE);
        // Warnings are left out of the text whenever any item is unavailable: 2 unavailable items
        // and 3 warnings give the unavailable plural with count 2. With nothing counted, errorText
        // stays null, the text is cleared and the icon is left as it was.
        if (totalUnavailableItems > 0) {
            errorText = context.getResources().getQuantityString(
                    R.plurals.cart_error_unavailable, totalUnavailableItems, totalUnavailableItems);
            binding.buttonRemoveItems.setVisibility(View.VISIBLE);
            binding.imageViewCartErrorIcon.setImageResource(R.drawable.circle_cross);
        } else if (totalOtherErrors > 0) {
            errorText = context.getResources().getQuantityString(
                    R.plurals.cart_error_other, totalOtherErrors, totalOtherErrors);
            binding.imageViewCartErrorIcon.setImageResource(R.drawable.circle_warning);
        }

        binding.textViewErrors.setText(errorText);

        // The listener is read at click time, so one set after binding still receives the request.
        binding.buttonRemoveItems.setOnClickListener(v -> {
            if (listener != null) {
                listener.deleteUnavailableItems();
            }
        });
    }

    public void setListener(CartErrorBannerListener listener) {
        this.listener = listener;
    }

    public void setItemsWithErrors(ArrayList<ShoppingCartItemResponse> itemsWithErrors) {
        this.itemsWithErrors = itemsWithErrors;
    }

    @Instrumented
    public interface CartErrorBannerListener {
        void deleteUnavailableItems();
    }

}
