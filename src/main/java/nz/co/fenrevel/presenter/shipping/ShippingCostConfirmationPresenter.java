/*
 * Drives the courier cost screen. It builds a rates query from the calculator's chosen options,
 * shows loading and asks the view to request rates, then shows the returned rates, a zero state or
 * an error. Courier filters are turned into option items that carry a SignatureServiceType, and
 * selecting one reads that type back to set a warning and the signature switch. On save, the
 * response's rates are converted into shipping options for the listing. All output goes through
 * the view element, and the presenter keeps no other state.
 */
package nz.co.fenrevel.presenter.shipping;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.CalculatorOptionItem;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.CalculatorOptionType;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingTemplate;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ShippingOption;
import nz.co.fenrevel.view.shipping.ShippingCostConfirmationElement;
import nz.co.fenrevel.wrapper.model.CourierFilter;
import nz.co.fenrevel.wrapper.model.CourierRatesQueryMap;
import nz.co.fenrevel.wrapper.model.PackageOption;
import nz.co.fenrevel.wrapper.model.PickupRegion;
import nz.co.fenrevel.wrapper.model.ShippingRate;
import nz.co.fenrevel.wrapper.model.WeightOption;
import nz.co.fenrevel.wrapper.model.response.CalculatorOptionsResponse;
import nz.co.fenrevel.wrapper.model.response.CourierRatesResponse;

public class ShippingCostConfirmationPresenter {

    private final ShippingCostConfirmationElement view;

    public ShippingCostConfirmationPresenter(@NonNull ShippingCostConfirmationElement view) {
        this.view = view;
    }

    /**
     * A null response does nothing at all, not even setting the action bar title.
     */
    public void onViewCreated(CourierRatesResponse courierRatesResponse, @NonNull Context context, @NonNull String actionBarTitle) {
        if (courierRatesResponse != null) {
            view.setActionBarTitle(actionBarTitle);

            handleRatesResponse(courierRatesResponse, context);
        }
    }

    public void handleRatesResponse(@NonNull CourierRatesResponse courierRatesResponse, @NonNull Context context) {
        // Content is made visible before the branch, so the rates, zero-state and error paths all
        // start from the same shown content area.
        view.showContent();
        if (courierRatesResponse.isSuccess()) {
            List<ShippingRate> rates = courierRatesResponse.getRates();
            if (rates != null && !rates.isEmpty()) {
                view.setAddResultsToListingButtonVisible(true);
                view.showRates(rates);
                // With rates on screen the title is cleared. A null or empty rate list instead
                // shows the zero state, hides the add button and sets the calculate-costs title.
                view.setActionBarTitle("");
            } else {
                view.showZeroState();
                view.setAddResultsToListingButtonVisible(false);
                view.setActionBarTitle(context.getString(R.string.calculate_courier_costs));
            }
        } else {
            handleError(courierRatesResponse.getDescription());
        }
    }

    /**
     * Also reached from failed rate responses in handleRatesResponse. The add-to-listing button is
     * hidden before the description is shown.
     */
    public void handleError(String description) {
        view.setAddResultsToListingButtonVisible(false);
        view.showError(description);
    }

    /**
     * The response's rates must be non-null, as they are copied into a new list before conversion.
     * The view receives one shipping option per rate, in the same order.
     */
    public void saveButtonClicked(@NonNull CourierRatesResponse courierRatesResponse, @NonNull Context context, @NonNull ListingTemplate listingTemplate) {
        List<ShippingRate> rates = courierRatesResponse.getRates();

        List<ShippingOption> shippingOptionList = getShippingOptionsFromRates(new ArrayList<>(rates), context, listingTemplate);
        view.saveFenreVelShippingOptions(shippingOptionList);
    }

    @NonNull
    private static List<ShippingOption> getShippingOptionsFromRates(@NonNull List<ShippingRate> rates, @NonNull Context context, @NonNull ListingTemplate listingTemplate) {
        List<ShippingOption> shippingOptionList = new ArrayList<>();

        for (ShippingRate rate : rates) {
            // Rural rates get their label wrapped by the format_rural string resource, while urban
            // rates keep the bare label.
            String method = rate.getCourierAddressType() == ShippingRate.CourierAddressType.RURAL
                    ? context.getString(R.string.format_rural, rate.getRateLabel())
                    : rate.getRateLabel();

            ShippingOption shippingOption = new ShippingOption();
            shippingOption.setCourierCompany(rate.getCompanyName());
            shippingOption.setSignatureRequired(rate.isSignatureOnDelivery());
            shippingOption.setMethod(method);
            shippingOption.setPrice(rate.getPrice());
            // Every converted option is typed "FenreVel".
            shippingOption.setType("FenreVel");
            shippingOptionList.add(shippingOption);
        }

        return shippingOptionList;
    }

    /**
     * The map must hold PACKAGE_SIZE and WEIGHT entries, which are read without a check. Every
     * other key is optional and is only set on the builder when present. Item ids are cast to int.
     * PICK_UP_RURAL and SIGNATURE_SERVICE values must be Boolean, and LENGTH, WIDTH and HEIGHT
     * values must be Integer, or the casts throw ClassCastException.
     */
    public void createRatesQueryMap(@NonNull Map<CalculatorOptionType, CalculatorOptionItem> fieldValueMap) {
        CourierRatesQueryMap.Builder builder = new CourierRatesQueryMap.Builder();

        CalculatorOptionItem packageSize = fieldValueMap.get(CalculatorOptionType.PACKAGE_SIZE);
        PackageOption packageOption = new PackageOption();
        packageOption.setId((int) packageSize.getId());
        builder.setPackageOption(packageOption);

        CalculatorOptionItem weight = fieldValueMap.get(CalculatorOptionType.WEIGHT);
        WeightOption weightOption = new WeightOption();
        weightOption.setId((int) weight.getId());
        builder.setWeightOption(weightOption);

        CalculatorOptionType pickupRegion = CalculatorOptionType.PICK_UP_REGION;
        if (fieldValueMap.containsKey(pickupRegion)) {
            PickupRegion region = new PickupRegion();
            CalculatorOptionItem regionItem = fieldValueMap.get(pickupRegion);
            region.setId((int) regionItem.getId());
            builder.setPickupRegion(region);
        }

        CalculatorOptionType pickupRural = CalculatorOptionType.PICK_UP_RURAL;
        if (fieldValueMap.containsKey(pickupRural)) {
            builder.setIsRural((Boolean) fieldValueMap.get(pickupRural).getValue());
        }

        CalculatorOptionType length = CalculatorOptionType.LENGTH;
        if (fieldValueMap.containsKey(length)) {
            builder.setLength((Integer) fieldValueMap.get(length).getValue());
        }

        CalculatorOptionType width = CalculatorOptionType.WIDTH;
        if (fieldValueMap.containsKey(width)) {
            builder.setWidth((Integer) fieldValueMap.get(width).getValue());
        }

        CalculatorOptionType height = CalculatorOptionType.HEIGHT;
        if (fieldValueMap.containsKey(height)) {
            builder.setHeight((Integer) fieldValueMap.get(height).getValue());
        }

        CalculatorOptionType courierFilter = CalculatorOptionType.COURIER_FILTER;
        if (fieldValueMap.containsKey(courierFilter)) {
            CalculatorOptionItem courierFilterItem = fieldValueMap.get(courierFilter);
            CourierFilter courierFilterObj = new CourierFilter();
            courierFilterObj.setId((int) courierFilterItem.getId());
            builder.setCourierFilter(courierFilterObj);
        }

        CalculatorOptionType signatureService = CalculatorOptionType.SIGNATURE_SERVICE;
        if (fieldValueMap.containsKey(signatureService)) {
            builder.setIsSignatureRequired((Boolean) fieldValueMap.get(signatureService).getValue());
        }

        CourierRatesQueryMap queryMap = builder.build();

        // The query is fully built before loading is shown, so a missing required entry or a bad
        // cast fails before the view changes state.
        view.showLoading();
        view.requestRates(queryMap);
    }

    /**
     * Each courier filter becomes an item made from its id, its display name and the signature
     * service type found for it. handleCourierFilterSelection later expects getValue on such an
     * item to yield that type.
     */
    public void createCourierFilterList(@NonNull CalculatorOptionsResponse calculatorOptionsResponse) {
        List<CalculatorOptionItem> courierFilterList = new ArrayList<>();
        for (CourierFilter courierFilter : calculatorOptionsResponse.getCourierFilters()) {
            String courierFilterDisplayValue = courierFilter.getDisplayName();
            SignatureServiceType signatureServiceType = CourierFilterExtensionsKt.findSignatureServiceType(courierFilter);
            CalculatorOptionItem courierFilterItem = new CalculatorOptionItem(courierFilter.getId(), courierFilterDisplayValue, signatureServiceType);
            courierFilterList.add(courierFilterItem);
        }

        view.setCourierFilterList(courierFilterList);
    }

    /**
     * The item's value must be a non-null SignatureServiceType, and its display value must be
     * non-null, or an IllegalStateException is thrown. When the value has another type, that
     * exception wraps the ClassCastException. The null check sits inside the try but is not
     * caught, since only ClassCastException is handled.
     */
    public void handleCourierFilterSelection(CalculatorOptionItem calculatorOptionItem) {
        SignatureServiceType signatureServiceType;
        try {
            Object value = calculatorOptionItem.getValue();
            if (value == null) {
                throw new IllegalStateException("Expected calculatorOptionItem to be non-null");
            }
            signatureServiceType = (SignatureServiceType) value;
        } catch (ClassCastException e) {
            throw new IllegalStateException("Expected calculatorOptionItem to have a signatureServiceType value: " + calculatorOptionItem, e);
        }
        String displayValue = calculatorOptionItem.getDisplayValue();
        if (displayValue == null) {
            throw new IllegalStateException("Expected calculatorOptionItem to have a displayValue: " + calculatorOptionItem);
        }

        // For a company that offers only one service, a warning naming it is shown and
        // setSwitchState gets false, plus true for signature-only or false for non-signature-only.
        // Companies offering both hide the warning and pass true with null. UNKNOWN is rejected
        // outright.
        switch (signatureServiceType) {
            case SIGNATURE_ONLY:
                view.showSignatureServiceWarning(R.string.company_only_offer_signature_service, displayValue);
                view.setSwitchState(false, true);
                break;
            case NON_SIGNATURE_ONLY:
                view.showSignatureServiceWarning(R.string.company_does_not_offer_signature_service, displayValue);
                view.setSwitchState(false, false);
                break;
            case SIGNATURE_AND_NON_SIGNATURE:
                view.hideSignatureServiceWarning();
                view.setSwitchState(true, null);
                break;
            case UNKNOWN:
                throw new IllegalStateException("Unknown signature service type: " + calculatorOptionItem);
        }
    }
}
