/*
 * Loads and lays out the shipping options step: when no response is cached, it asks the view to
 * request one for the chosen shipping flow; otherwise it hands the response to handleResponse.
 * handleResponse turns a calculator or quote status response into packaging types, pickup regions,
 * a selected packaging type id and a list of dimension entries, then passes all four to the view
 * in one addPackageTypeField call. For a quote status response with no dimensions yet, the first
 * parcel is converted into a single dimension entry through three lookup helpers that throw
 * IllegalStateException when an id is missing.
 */
package nz.co.fenrevel.presenter.shipping;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nz.co.fenrevel.fenrevel.fragment.shipping.courierTemplate.CalculatorOptionItem;
import nz.co.fenrevel.fenrevel.fragment.shipping.courierTemplate.CalculatorOptionType;
import nz.co.fenrevel.fenrevel.fragment.shipping.courierTemplate.ShippingDimensions;
import nz.co.fenrevel.view.shipping.ShippingOptionsElement;
import nz.co.fenrevel.wrapper.model.CourierFilter;
import nz.co.fenrevel.wrapper.model.PackageOption;
import nz.co.fenrevel.wrapper.model.PackagingType;
import nz.co.fenrevel.wrapper.model.Parcel;
import nz.co.fenrevel.wrapper.model.ParcelDimensions;
import nz.co.fenrevel.wrapper.model.PickupRegion;
import nz.co.fenrevel.wrapper.model.WeightOption;
import nz.co.fenrevel.wrapper.model.response.CalculatorOptionsResponse;
import nz.co.fenrevel.wrapper.model.response.QuotesStatusResponse;
import nz.co.fenrevel.wrapper.model.response.ShippingGenericResponse;

@Instrumented
public class ShippingOptionsPresenter {

    private final ShippingOptionsElement view;

    public ShippingOptionsPresenter(@NonNull ShippingOptionsElement view) {
        this.view = view;
    }

    /**
     * Loading is shown first; the BOOK_ANYTHING request takes no attempt count, unlike the other
     * two flows.
     */
    public void createView(ShippingGenericResponse shippingOptionsResponse, @NonNull ShippingOptionType shippingOptionType, int attempt, long selectedPackagingTypeId, @NonNull List<ShippingDimensions> dimensionsList) {
        view.showLoading();

        if (shippingOptionsResponse == null) {
            switch (shippingOptionType) {
                case CALCULATOR:
                    view.requestCalculatorOptions(attempt);
                    break;
                case BOOK_A_COURIER:
                    view.requestBookACourierOptions(attempt);
                    break;
                case BOOK_ANYTHING:
                    view.requestBookAnythingOptions();
                    break;
            }
        } else {
            handleResponse(shippingOptionsResponse, selectedPackagingTypeId, dimensionsList);
        }
    }

    /**
     * Content is shown before the success check, so it is shown for failed responses too.
     */
    public void handleResponse(@NonNull ShippingGenericResponse shippingOptionsResponse, long selectedPackagingTypeId, @NonNull List<ShippingDimensions> dimensionsList) {
        view.showContent();

        if (!shippingOptionsResponse.isSuccess()) {
            final int errorCode = shippingOptionsResponse.getStatusCode();

            // Status codes 2 and 25 return without showing an error; any other failure shows the
            // description.
            if (errorCode != 2 && errorCode != 25) {
                view.showError(shippingOptionsResponse.getDescription());
            }

            return;
        }

        List<PackagingType> packagingTypes;
        List<ShippingDimensions> pre2630Dimensions = new ArrayList<>();
        List<PickupRegion> pickupRegions = new ArrayList<>();

        // Any response that is not a CalculatorOptionsResponse is cast to QuotesStatusResponse, so
        // only those two types are expected here.
        if (shippingOptionsResponse instanceof CalculatorOptionsResponse) {
            CalculatorOptionsResponse calculatorOptionsResponse = (CalculatorOptionsResponse)shippingOptionsResponse;
            // Packaging types come only from the first courier filter; pickup regions are copied
            // into a new list and the given dimensions pass through unchanged.
            packagingTypes = calculatorOptionsResponse.getCourierFilters().get(0).getPackagingTypes();
            pickupRegions = new ArrayList<>(calculatorOptionsResponse.getPickupRegions());

            pre2630Dimensions = dimensionsList;
        } else {
            QuotesStatusResponse quotesStatusResponse = (QuotesStatusResponse)shippingOptionsResponse;
            packagingTypes = quotesStatusResponse.getPackagingTypes();
            List<Parcel> parcels = quotesStatusResponse.getParcels();

            // Builds one default dimension entry from the first parcel only when no dimensions
            // were passed in and the response has parcels; otherwise the given dimensions are
            // copied.
            if (dimensionsList.isEmpty() && (parcels != null && !parcels.isEmpty())) {
                HashMap<CalculatorOptionType, CalculatorOptionItem> map = new HashMap<>();
                Parcel parcel = parcels.get(0);
                ParcelDimensions parcelDimensions = parcel.getParcelDimensions();

                PackagingType packagingType = getPackagingType(parcel.getPackaging(), packagingTypes);
                // The parcel's packaging id replaces the passed selection, so the built entry and
                // the view call use the same type id.
                selectedPackagingTypeId = parcel.getPackaging();
                String packageWeightDisplayName = getPackageWeightDisplayName(parcel.getWeightOptionId(), packagingType);
                String packageTypeDisplayName = packagingType.getDisplayName();
                String packageSizeDisplayName = getPackageSizeDisplayName(parcel.getPackagingTypeOptionId(), packagingType.getOptions());

                map.put(CalculatorOptionType.PACKAGE_TYPE, new CalculatorOptionItem(parcel.getPackaging(), packageTypeDisplayName));
                map.put(CalculatorOptionType.PACKAGE_SIZE, new CalculatorOptionItem(parcel.getPackagingTypeOptionId(), packageSizeDisplayName, parcel.getPackagingTypeOptionId()));
                // Width, height and length each use the dimension value as both the first and the
                // last argument, with a fixed label.
                map.put(CalculatorOptionType.WIDTH, new CalculatorOptionItem(parcelDimensions.getWidth(), "Width", parcel.getParcelDimensions().getWidth()));
                map.put(CalculatorOptionType.HEIGHT, new CalculatorOptionItem(parcelDimensions.getHeight(), "Height", parcel.getParcelDimensions().getHeight()));
                map.put(CalculatorOptionType.LENGTH, new CalculatorOptionItem(parcelDimensions.getLength(), "Length", parcel.getParcelDimensions().getLength()));
                map.put(CalculatorOptionType.WEIGHT, new CalculatorOptionItem(parcel.getWeightOptionId(), packageWeightDisplayName, parcel.getWeightOptionId()));
                ShippingDimensions defaultShippingDimensions = new ShippingDimensions();
                defaultShippingDimensions.setFieldMap(map);
                defaultShippingDimensions.setPackageTypeId(selectedPackagingTypeId);
                pre2630Dimensions.add(defaultShippingDimensions);
            } else {
                pre2630Dimensions.addAll(dimensionsList);
            }
        }

        view.addPackageTypeField(packagingTypes, pickupRegions, selectedPackagingTypeId, pre2630Dimensions);
    }

    /**
     * Linear search by id; throws when the parcel's option id is not among the type's options,
     * which ends handleResponse before the view is updated.
     */
    @NonNull
    private static String getPackageSizeDisplayName(@NonNull Integer packagingTypeOptionId, @NonNull List<PackageOption> packagingTypes) {
        for (PackageOption packagingType : packagingTypes) {
            if (packagingType.getId() == packagingTypeOptionId) {
                return packagingType.getDisplayName();
            }
        }

        throw new IllegalStateException("PackageSize wasn't found");
    }

    /**
     * Linear search by id; throws when the parcel's packaging id is not in the response's
     * packaging types, so the later lookups always receive a type.
     */
    @NonNull
    private static PackagingType getPackagingType(@NonNull Integer packagingTypeId, @NonNull List<PackagingType> packagingTypes) {
        for (PackagingType packagingType : packagingTypes) {
            if (packagingType.getId() == packagingTypeId) {
                return packagingType;
            }
        }

        throw new IllegalStateException("PackagingType wasn't found");
    }

    /**
     * Searches the weight options of the found packaging type and throws when the parcel's weight
     * option id is not among them.
     */
    @NonNull
    private static String getPackageWeightDisplayName(@NonNull Integer weightOptionId, @NonNull PackagingType packagingType) {
        for (WeightOption weightOption : packagingType.getWeightOptions()) {
            if (weightOption.getId() == weightOptionId) {
                return weightOption.getDisplayName();
            }
        }

        throw new IllegalStateException("Weight wasn't found");
    }
}
