package nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A discount on one of the listing's fees, with the message that explains it to the seller.
 */
public class FeeDiscount {
    private final DiscountType type;
    private final String message;

    /**
     * Also the creator for the saved template's JSON, which has no no-argument constructor to use.
     */
    @JsonCreator
    public FeeDiscount(@NonNull @JsonProperty("type") DiscountType type, @Nullable @JsonProperty("message") String message) {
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
