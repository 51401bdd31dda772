/*
 * Describes one shopping-cart line: whether it can be bought, an error level and type, ids, the
 * chosen quantity and shipping, a price figure, the Listing and the included taxes. The nested
 * ErrorLevel and ErrorType enums each map an integer code to a constant through a @JsonCreator
 * fromInt that falls back to UNKNOWN. Parcelling is handed to the generated
 * PaperParcelShoppingCartItemResponse.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.RootModel;
import nz.co.fenrevel.wrapper.model.TaxInfo;

@Instrumented
public class ShoppingCartItemResponse extends RootModel implements Parcelable {

    public static final Creator<ShoppingCartItemResponse> CREATOR = PaperParcelShoppingCartItemResponse.CREATOR;

    boolean canPurchaseItem;
    ErrorLevel errorLevel;
    ErrorType errorType;
    int cartItemId;
    int purchaseId;
    int quantitySelected;
    /**
     * Prices are floats, so an amount such as 19.99 is held as the nearest binary value rather
     * than exactly.
     */
    float shippingPriceSelected;
    String shippingDetailsSelected;
    float totalPriceTimesQuantityWanted;
    Listing listing;
    List<TaxInfo> taxesIncluded;

    public boolean isCanPurchaseItem() {
        return canPurchaseItem;
    }

    public ErrorLevel getErrorLevel() {
        return errorLevel;
    }

    public ErrorType getErrorType() {
        return errorType;
    }

    public int getCartItemId() {
        return cartItemId;
    }

    public int getQuantitySelected() {
        return quantitySelected;
    }

    /**
     * quantitySelected is the only field here with a setter, so it can be changed locally without
     * touching the other cart fields.
     */
    public void setQuantitySelected(int quantitySelected) {
        this.quantitySelected = quantitySelected;
    }

    public float getShippingPriceSelected() {
        return shippingPriceSelected;
    }

    public String getShippingDetailsSelected() {
        return shippingDetailsSelected;
    }


    public Listing getListing() {
        return listing;
    }

    public List<TaxInfo> getTaxesIncluded() {
        return taxesIncluded;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelShoppingCartItemResponse.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Instrumented
    public enum ErrorLevel {
        UNKNOWN(-1),
        NO_ERROR_LEVEL(0),
        EXCEPTION_LEVEL(1),
        WARNING_LEVEL(2);

        private final int intValue;

        ErrorLevel(int intValue) {
            this.intValue = intValue;
        }

        /**
         * Linear scan with UNKNOWN as the fallback. For example, 2 gives WARNING_LEVEL, 0 gives
         * NO_ERROR_LEVEL, and an unlisted 7 gives UNKNOWN rather than an exception.
         */
        @JsonCreator
        @NonNull
        public static ErrorLevel fromInt(int input) {
            for(ErrorLevel errorLevel : ErrorLevel.values()) {
                if(errorLevel.intValue == input) {
                    return errorLevel;
                }
            }
            return UNKNOWN;
        }
    }

    @Instrumented
    public enum ErrorType {
        UNKNOWN(-1),
        NONE(0),
        QUANTITY_UNAVAILABLE(1),
        PRICE_CHANGE_UP(2),
        PRICE_CHANGE_DOWN(3),
        NO_SHIPPING_OPTION_SELECTED(4);

        private final int intValue;

        ErrorType(int intValue) {
            this.intValue = intValue;
        }

        /**
         * Same lookup for ErrorType. For example, 3 gives PRICE_CHANGE_DOWN, 4 gives
         * NO_SHIPPING_OPTION_SELECTED, and any value outside -1 to 4 gives UNKNOWN.
         */
        @JsonCreator
        @NonNull
        public static ErrorType fromInt(int input) {
            for(ErrorType errorType : ErrorType.values()) {
                if(errorType.intValue == input) {
                    return errorType;
                }
            }
            return UNKNOWN;
        }
    }
}
