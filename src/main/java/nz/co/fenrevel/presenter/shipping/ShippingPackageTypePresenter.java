/*
 * Builds the package-details form for a chosen packaging type and decides when its Next button may
 * be used. populateElementWithFields asks the view for either a package-size picker or integer
 * dimension fields, then a weight picker, an optional pickup-region picker and a rural toggle. The
 * view reports selections as a map keyed by CalculatorOptionType. checkFooterNextEnabledStatus and
 * nextButtonPressed validate that map through isEnableCalculateButton, which also writes derived
 * weight and dimension entries into it before nextButtonPressed passes it to moveToNextPage.
 */
package nz.co.fenrevel.presenter.shipping;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import nz.co.fenrevel.presenter.util.StringUtil;
import nz.co.fenrevel.fenrevel.fragment.shipping.courierTemplate.CalculatorOptionItem;
import nz.co.fenrevel.fenrevel.fragment.shipping.courierTemplate.CalculatorOptionType;
import nz.co.fenrevel.view.shipping.ShippingPackageTypeElement;
import nz.co.fenrevel.wrapper.model.PackageDimension;
import nz.co.fenrevel.wrapper.model.PackageOption;
import nz.co.fenrevel.wrapper.model.PackagingType;
import nz.co.fenrevel.wrapper.model.PickupRegion;
import nz.co.fenrevel.wrapper.model.WeightOption;

@Instrumented
public class ShippingPackageTypePresenter {

    /**
     * Receives every field request and button-state change; it is set once in the constructor.
     */
    private final ShippingPackageTypeElement view;


    public ShippingPackageTypePresenter(ShippingPackageTypeElement view) {
        this.view = view;
    }

    public void populateElementWithFields(@NonNull PackagingType packagingType,
                                          @NonNull List<PickupRegion> pickupRegionList,
                                          @NonNull ShippingOptionType selectedShippingOptionType) {
        // With several size options the user picks one from a list; with exactly one, its
        // dimensions are typed in directly. An empty options list reaches get(0) and throws.
        if (packagingType.getOptions().size() > 1) {
            List<CalculatorOptionItem> packageOptionList = new ArrayList<>();
            for (PackageOption option : packagingType.getOptions()) {
                String packageSizeOptionText = getPackageSizeDisplayString(option);
                packageOptionList.add(new CalculatorOptionItem(option.getId(), packageSizeOptionText));
            }
            view.addSingleSelectField(CalculatorOptionType.PACKAGE_SIZE, packageOptionList);
        } else {
            for (PackageDimension dimension : packagingType.getOptions().get(0).getDimensions()) {
                // Dimensions named anything other than length, width or height get no field.
                CalculatorOptionType type = getOptionType(dimension.getName());
                if (type != null) {
                    // Min and max are cast to long, which drops any fraction, to bound the integer
                    // input.
                    view.addIntegerField(
                            type,
                            dimension.getName(),
                            dimension.getScope().getUnit(),
                            (long) dimension.getScope().getMin(),
                            (long) dimension.getScope().getMax()
                    );
                }
            }
        }

        // Courier bookings turn the model's pickup-region flag off, so the check below adds no
        // region field and isEnableCalculateButton stops requiring one. This must come before that
        // check, and it changes the passed PackagingType for every later call.
        if (selectedShippingOptionType == ShippingOptionType.BOOK_A_COURIER
                || selectedShippingOptionType == ShippingOptionType.BOOK_ANYTHING) {
            packagingType.setSpecifyPickupRegion(false);
        }

        List<CalculatorOptionItem> weightOptionList = new ArrayList<>();
        for (WeightOption option : packagingType.getWeightOptions()) {
            weightOptionList.add(new CalculatorOptionItem(option.getId(), option.getDisplayName()));
        }
        view.addSingleSelectField(CalculatorOptionType.WEIGHT, weightOptionList);

        if (packagingType.isSpecifyPickupRegion()) {
            List<CalculatorOptionItem> pickupRegionOptionList = new ArrayList<>();
            for (PickupRegion region : pickupRegionList) {
                pickupRegionOptionList.add(new CalculatorOptionItem(region.getId(), region.getDisplayName()));
            }
            view.addSingleSelectField(CalculatorOptionType.PICK_UP_REGION, pickupRegionOptionList);
        }

        // The rural-pickup toggle appears only for option types other than the two courier
        // bookings.
        if (selectedShippingOptionType != ShippingOptionType.BOOK_A_COURIER
                && selectedShippingOptionType != ShippingOptionType.BOOK_ANYTHING) {
            view.addBooleanField(CalculatorOptionType.PICK_UP_RURAL);
        }
    }

    /**
     * Maps a dimension name to a field type, ignoring case; Locale.ROOT keeps the lowercasing the
     * same whatever the device language. Any other name returns null, which callers treat as skip.
     */
    private static CalculatorOptionType getOptionType(String apiString) {
        switch (apiString.toLowerCase(Locale.ROOT)) {
            case "length": {
                return CalculatorOptionType.LENGTH;
            }
            case "width": {
                return CalculatorOptionType.WIDTH;
            }
            case "height": {
                return CalculatorOptionType.HEIGHT;
            }
        }

        return null;
    }

    public void checkFooterNextEnabledStatus(@NonNull PackagingType packagingType, @NonNull Map<CalculatorOptionType, CalculatorOptionItem> fields,
                                             boolean isVisibilityContinue) {
        // While the continue footer is hidden nothing is evaluated, so the map gets no derived
        // entries at that point.
        if (!isVisibilityContinue) return;

        view.setEnabledFooterNextButton(isEnableCalculateButton(packagingType, fields));
    }

    /**
     * Besides deciding, this writes into fields: SPECIFIC_WEIGHT once a weight is chosen, and for
     * multi-size types the chosen size's maximum length, width and height. A pickup region is
     * required only when the model flag is set; a weight is always required.
     */
    private static boolean isEnableCalculateButton(@NonNull PackagingType packagingType, @NonNull Map<CalculatorOptionType, CalculatorOptionItem> fields) {
        boolean isEnableButton = true;
        if (packagingType.isSpecifyPickupRegion()) {
            isEnableButton = fields.containsKey(CalculatorOptionType.PICK_UP_REGION);
        }
        if (fields.containsKey(CalculatorOptionType.WEIGHT)) {
            int specificWeight = getSpecificWeight(packagingType.getWeightOptions(), fields.get(CalculatorOptionType.WEIGHT));
            fields.put(CalculatorOptionType.SPECIFIC_WEIGHT, new CalculatorOptionItem(specificWeight));
        } else {
            isEnableButton = false;
        }

        // With several sizes and none selected, the answer is false at once, before any dimension
        // entries are written.
        if (!(fields.containsKey(CalculatorOptionType.PACKAGE_SIZE) || packagingType.getOptions().size() == 1)) {
            return false;
        }

        // Defaults to the first option, which also stands if the selected id matches no option.
        PackageOption selectedPackageSizeOption = packagingType.getOptions().get(0);
        if (packagingType.getOptions().size() > 1) {
            CalculatorOptionItem selectedPackageSizeId = fields.get(CalculatorOptionType.PACKAGE_SIZE);
            for (PackageOption option : packagingType.getOptions()) {
                if (selectedPackageSizeId.getId() == option.getId()) {
                    selectedPackageSizeOption = option;
                    break;
                }
            }
            // Multi-size dimensions come from the chosen option itself, so no user input is
            // checked for them.
            addDimensionsToFieldMap(selectedPackageSizeOption, fields);
        } else {
            // A single option needs every recognised dimension entered by the user; each missing
            // one turns the result false.
            PackageDimension[] packageDimensions = selectedPackageSizeOption.getDimensions();
            for (PackageDimension dimension : packageDimensions) {
                CalculatorOptionType type = getOptionType(dimension.getName());
                if (type != null) {
                    isEnableButton &= fields.containsKey(type);
                }
            }
        }

        return isEnableButton;
    }

    /**
     * The top of the chosen weight band, cast to int, serves as the specific weight; an id with no
     * matching option gives 0.
     */
    private static int getSpecificWeight(@NonNull List<WeightOption> weightOptions, @NonNull CalculatorOptionItem calculatorOptionItem) {
        for (WeightOption option : weightOptions) {
            if (option.getId() == calculatorOptionItem.getId()) {
                return (int) option.getScope().getMax();
            }
        }
        return 0;
    }

    private static void addDimensionsToFieldMap(PackageOption selectedPackageSizeOption, Map<CalculatorOptionType, CalculatorOptionItem> fieldList) {
        PackageDimension[] packageDimensions = selectedPackageSizeOption.getDimensions();
        for (PackageDimension dimension : packageDimensions) {
            CalculatorOptionType type = getOptionType(dimension.getName());
            if (type != null) {
                fieldList.put(type, new CalculatorOptionItem((int) dimension.getScope().getMax()));
            }
        }
    }

    /**
     * Running the full check again on press also fills in the derived entries that the next page
     * receives.
     */
    public void nextButtonPressed(@NonNull PackagingType packagingType, @NonNull Map<CalculatorOptionType, CalculatorOptionItem> fields) {
        if (isEnableCalculateButton(packagingType, fields)) {
            view.moveToNextPage(fields);
        } else {
            view.setEnabledFooterNextButton(false);
        }
    }

    /**
     * Labels a size option as its display name followed by height then width in brackets, each
     * being the scope maximum with the unit appended and no space between. If either dimension is
     * missing or blank, only the display name is shown.
     */
    @NonNull
    private static String getPackageSizeDisplayString(@NonNull PackageOption packageOption) {
        String height = null, width = null;
        for (PackageDimension dim : packageOption.getDimensions()) {
            CalculatorOptionType type = getOptionType(dim.getName());
            if (CalculatorOptionType.HEIGHT == type) {
                height = dim.getScope().getMax() + dim.getScope().getUnit();
            }
            if (CalculatorOptionType.WIDTH == type) {
                width = dim.getScope().getMax() + dim.getScope().getUnit();
            }
        }

        if (StringUtil.emptyString(height) || StringUtil.emptyString(width)) {
            return packageOption.getDisplayName();
        }

        return String.format("%s (%s x %s)", packageOption.getDisplayName(), height, width);
    }
}
