package nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A discount on one of the listing's fees, with the message that explains it to the seller.
 */
public class FeeDiscount {
    private final DiscountType type;
    private final String message;

    public FeeDiscount(@NonNull DiscountType type, @Nullable String message) {
        this.type = type;
        this.message = message;
    }

    @NonNull
    public DiscountType getType() {
        return type;
    }

    @Nullable
    public String getMessage() {
        return message;
    }
}
