package nz.co.fenrevel.fenrevel.component.sell2.validators;

import androidx.annotation.NonNull;

import nz.co.fenrevel.common.mvp.util.ResourceResolver;
import nz.co.fenrevel.common.util.PhoneFormattingUtils;
import nz.co.fenrevel.presenter.util.StringUtil;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.sell.AllowPickups;
import nz.co.fenrevel.fenrevel.component.sell2.ValidationState;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingTemplate;
import nz.co.fenrevel.fenrevel.util.Formatter;

/**
 * Validator to check the listing details prerequisites (pricing, phone numbers) for listing a motor item
 */
public class MotorsSellListingDetailsValidator extends Validator<Integer> {

    @NonNull
    private final ListingTemplate listingTemplate;

    private String askingPriceTitle;
    private String startPriceTitle;
    private String reservePriceTitle;
    private String buyNowTitle;
    private String buyNowTooLowError;

    private String startPriceTooHighError;
    private String startPriceTooLowError;
    private String reservePriceTooLowError;

    private String priceLessThanError;
    private String priceGreaterThanError;
    private String emptyPriceError;
    private String invalidHomeNumberError;
    private String invalidMobileNumberError;

    public MotorsSellListingDetailsValidator(@NonNull ListingTemplate listingTemplate) {
        this.listingTemplate = listingTemplate;
    }

    /**
     * Get externalised strings
     */
    @Override
    public void resolveResources(@NonNull ResourceResolver resolver) {
        askingPriceTitle = resolver.getString(R.string.asking_price);
        startPriceTitle = resolver.getString(R.string.start_price);
        reservePriceTitle = resolver.getString(R.string.reserve_price);
        buyNowTitle = resolver.getString(R.string.buy_now_sentence_case);

        buyNowTooLowError = resolver.getString(R.string.buy_now_too_low_error);
        startPriceTooHighError = resolver.getString(R.string.start_price_too_high_error);
        startPriceTooLowError = resolver.getString(R.string.start_price_too_low_error);
        reservePriceTooLowError = resolver.getString(R.string.reserve_too_low_error);

        priceLessThanError = resolver.getString(R.string.price_less_than_error);
        priceGreaterThanError = resolver.getString(R.string.price_greater_than_error);
        emptyPriceError = resolver.getString(R.string.price_empty_error);

        invalidHomeNumberError = resolver.getString(R.string.invalid_home_number_error);
        invalidMobileNumberError = resolver.getString(R.string.invalid_mobile_number_error);
    }

    /**
     * Validates a listing details field
     * @param viewItem view item type
     * @param value value of view item
     */
    @Override
    public void validateField(@NonNull Integer viewItem, @NonNull String value) {
        // View item types not listed below are recorded as valid.
        ValidationState state = new ValidationState(true, null);

        switch (viewItem) {
            case 114:
                state = validateHomeNumber(value);
                break;

            case 113:
                state = validateMobileNumber(value);
                break;

            case 106:
                state = validateStartPrice(value);
                break;

            case 107:
                state = validateReservePrice(value);
                break;

            case 108:
                state = validateBuyNowPrice(value);
                break;

            // Type 117 is only required when pickup is not set to DEMAND; otherwise it is left
            // valid.
            case 117:
                if (!hasMustPickUpSelected()) {
                    state = validateFieldIsNotEmpty(value);
                }
                break;

            case 109:
            case 118:
                state = validateFieldIsNotEmpty(value);
                break;

            default:
                break;
        }

        fieldValidationStates.put(viewItem, state);
    }

    /**
     * Basic validation that the field is not empty
     * @param value value of field
     * @return validation state
     */
    @NonNull
    private ValidationState validateFieldIsNotEmpty(@NonNull String value) {
        if (StringUtil.emptyString(value)) {
            // An empty but non-null message marks the field invalid without showing any error
            // text.
            return new ValidationState(false, "");
        }

        return new ValidationState(true, null);
    }

    /**
     * Validates start price
     * @param value value of start price field
     * @return validation state
     */
    @NonNull
    private ValidationState validateStartPrice(@NonNull String value) {
        // Classified listings use the asking price title and skip the reserve checks.
        boolean isListingClassified = listingTemplate.getIsClassified();

        // Validate user has entered a value
        if (StringUtil.emptyString(value)) {
            String error = String.format(emptyPriceError, isListingClassified ? askingPriceTitle : startPriceTitle);
            return new ValidationState(false, error);
        }

        // Double.parseDouble throws on non-numeric input rather than returning an invalid state.
        double fieldValue = Double.parseDouble(value);

        // Validate range
        ValidationState validationState = validatePriceRange(106, fieldValue);
        if (!validationState.isValid()) {
            return validationState;
        }

        double reservePrice = listingTemplate.getReservePrice();

        // Validate has reserve price
        if (isListingClassified || reservePrice <= 0) {
            return new ValidationState(true, null);
        }

        // Validate start price > 1/10 of reserve
        if (fieldValue < (reservePrice / 10d)) {
            return new ValidationState(false, startPriceTooLowError);
        }

        // Validate start price < reserve price
        if (fieldValue > reservePrice) {
            return new ValidationState(false, startPriceTooHighError);
        }

        return new ValidationState(true, null);
    }

    /**
     * Validates reserve price
     * @param value value of field
     * @return validation state
     */
    @NonNull
    private ValidationState validateReservePrice(@NonNull String value) {
        // Validate price must be a positive number if user has entered value
        if (!StringUtil.emptyString(value)) {
            double fieldValue = Double.parseDouble(value);
            // Validate price range
            ValidationState validationState = validatePriceRange(107, fieldValue);
            if (!validationState.isValid()) {
                return validationState;
            }

            // Validate reserve price > start price
            if (fieldValue < listingTemplate.getStartPrice()) {
                return new ValidationState(false, reservePriceTooLowError);
            }
        }

        return new ValidationState(true, null);
    }

    /**
     * Validates buy now price
     * @param value value of field
     * @return validation state
     */
    @NonNull
    private ValidationState validateBuyNowPrice(@NonNull String value) {
        // Validate price must be a positive number if user has entered value
        if (!StringUtil.emptyString(value)) {
            double fieldValue = Double.parseDouble(value);
            // Validate price range
            ValidationState validationState = validatePriceRange(108, fieldValue);
            if (!validationState.isValid()) {
                return validationState;
            }

            // Validate buy now price > start price
            if (fieldValue < listingTemplate.getStartPrice()) {
                return new ValidationState(false, buyNowTooLowError);
            }
        }
        return new ValidationState(true, null);
    }

    /**
     * Validate minimum and maximum range of price
     * @param viewItemType ViewItemType calling this method
     * @param fieldValue value of field
     * @return Validation State
     */
    @NonNull
    private ValidationState validatePriceRange(int viewItemType, double fieldValue) {
        // Accepted prices run from 0.5 to 99,999,999 inclusive; 0.49 fails the lower bound.
        if (fieldValue < 0.5) {
            String error = String.format(priceLessThanError, getPriceTitle(viewItemType));
            return new ValidationState(false, error);
        } else if (fieldValue > 9.9999999E07) {
            // The maximum is formatted as currency only for the error message.
            String maxPrice = Formatter.createCurrencyFormat().format(9.9999999E07);
            String error = String.format(priceGreaterThanError, getPriceTitle(viewItemType), maxPrice);
            return new ValidationState(false, error);
        }
        return new ValidationState(true, null);

    }

    /**
     * Vehicle specific home phone number validation
     * @param value Home landpoint number
     * @return Validation State
     */
    @NonNull
    private ValidationState validateHomeNumber(@NonNull String value) {
        // Phone numbers are optional; only a non-empty value is checked for format.
        if (!StringUtil.emptyString(value) && !PhoneFormattingUtils.isValidLandline(value)) {
            return new ValidationState(false, invalidHomeNumberError);
        }
        return new ValidationState(true, null);
    }

    /**
     * Vehicle specific mobile phone number validation
     * @param value Mobile number
     * @return Validation State
     */
    @NonNull
    private ValidationState validateMobileNumber(@NonNull String value) {
        if (!StringUtil.emptyString(value) && !PhoneFormattingUtils.isValidMobile(value)) {
            return new ValidationState(false, invalidMobileNumberError);
        }
        return new ValidationState(true, null);
    }

    private boolean hasMustPickUpSelected() {
        return AllowPickups.DEMAND.getName().equals(listingTemplate.getPickup());
    }

    //Get price String
    private String getPriceTitle(int viewItemType) {
        boolean isListingClassified = listingTemplate.getIsClassified();
        switch (viewItemType) {
            case 106:
                return isListingClassified ? askingPriceTitle : startPriceTitle;
            case 107:
                return reservePriceTitle;
            case 108:
                return buyNowTitle;
            default:
                // Unknown types give a null title, which String.format would print as "null".
                return null;
        }
    }

}
