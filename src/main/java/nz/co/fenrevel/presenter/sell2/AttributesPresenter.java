package nz.co.fenrevel.presenter.sell2;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.hadisatrio.optional.Optional;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.common.mvp.MVPPresenter;
import nz.co.fenrevel.common.mvp.MVPView;
import nz.co.fenrevel.common.mvp.util.ResourceResolver;
import nz.co.fenrevel.presenter.util.StringUtil;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.component.OptionItem;
import nz.co.fenrevel.fenrevel.component.sell2.NztaAnimationView;
import nz.co.fenrevel.fenrevel.component.sell2.ValidationState;
import nz.co.fenrevel.fenrevel.component.sell2.validators.AttributeValidator;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateUtil;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.Attribute;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.AttributeOption;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.AttributeUnit;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingTemplate;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.fenrevel.util.RxUtil.APICallSubscriber;
import nz.co.fenrevel.fenrevel.util.RxUtil.APICallTransformer;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.category.CategoryDetails;
import nz.co.fenrevel.wrapper.model.ListingAttribute;
import nz.co.fenrevel.wrapper.model.SellingListing;
import nz.co.fenrevel.wrapper.model.response.GenericResponse;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Response;

/**
 * Presenter for one group of listing attributes, with a vehicle plate lookup that can replace the
 * attribute values and, when the returned category differs, the category and its attributes too. A
 * lookup and a category detail download never run at the same time; a non-null subscription field
 * means that request is still in flight.
 */
public class AttributesPresenter extends MVPPresenter<AttributesPresenter.AttributesView> {

    /**
     *  The current differentiator for displaying the vehicle identifier header.
     *
     * @return {@code true} if this is a new used car listing showing the Vehicle Details group.
     */
    public boolean showNZTAHeader() {
        // The header shows only when all three hold: a used car template, the "Vehicle Details"
        // group and a listing in NEW mode.
        return isUsedCarSell() && isVehicleDetails() && isNewListing();
    }

    /**
     * @return <t> if the sell flow is "Cars".
     */
    public boolean isUsedCarSell() {
        return ListingTemplateUtil.isUsedCar(listingTemplate);
    }

    /**
     * @return <t> if the current group is Vehicle Details.
     */
    public boolean isVehicleDetails() {
        // Throws if called before initialise has set the group name.
        return groupName.equals("Vehicle Details");
    }

    /**
     * @return {@code true} if the downloading of vehicle details or category details is in progress.
     */
    public boolean isLoadingVehicleDetails() {
        // Either subscription is cleared when its request succeeds or fails, so this is true only
        // while a request is pending.
        return nztaSubscription != null || categoryDetailSubscription != null;
    }

    /**
     * @return {@code true} if this is a new listing
     */
    private boolean isNewListing() {
        return ListingTemplate.getTemplateMode(appPreferences) == ListingTemplate.ListingMode.NEW;
    }

    /**
     * @return {@code true} if original attribute values are different to the current attribute values
     */
    public boolean haveAttributeValuesChanged() {
        for (Attribute attribute : attributes) {
            // The helper returns true when nothing changed, so a false result here means this
            // attribute was edited.
            if (!hasAttributeValueChanged(attribute.getValue(), attributeValues.get(attribute.getName()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Compare two attribute values, returning true if there has been no change.
     *
     * @param originalValue The original attribute value
     * @param newValue The new attribute value
     * @return {@code true} if the original and current values indicate no change
     */
    private boolean hasAttributeValueChanged(String originalValue, String newValue) {
        // Null and empty count as the same unset value. A value that started as null also counts
        // as unchanged when it is now "false", so an untouched toggle is not reported as an edit.
        if (originalValue == null && newValue == null) {
            return true;
        } else if (originalValue != null) {
            if (originalValue.isEmpty() && (newValue == null || newValue.isEmpty())) {
                return true;
            } else {
                return originalValue.equals(newValue);
            }
        } else {
            // Reached only when the original is null and the new value is not null.
            return newValue.isEmpty() || newValue.equals(String.valueOf(false));
        }
    }

    /**
     * @return {@link NztaAnimationView.VehicleLook} object built from {@link Attribute}.
     */
    public NztaAnimationView.VehicleLook getVehicleLook() {
        String bodyStyle = attributeValues.get("BodyStyle");
        String bodyColour = attributeValues.get("ExteriorColour");
        // Both body style and exterior colour are needed; if either is null or empty there is no
        // look and null is returned.
        if (!StringUtil.emptyString(bodyStyle) && !StringUtil.emptyString(bodyColour)) {
            return new NztaAnimationView.VehicleLook(bodyStyle, bodyColour);
        }

        return null;
    }

    /**
     * @return {@code true} if attribute is editable, {@code false} otherwise.
     */
    public boolean canEditAttribute(final int attributeType) {
        // The int is a position in the filtered attribute list, not an attribute id.
        return canEditAttribute(getAttribute(attributeType));
    }

    /**
     * @return {@code true} if attribute is editable, {@code false} otherwise.
     */
    public boolean canEditAttribute(@NonNull final Attribute attribute) {
        return listingTemplate.canEditField(attribute.getName());
    }

    @NonNull
    private final ListingTemplateManager listingTemplateManager;
    @NonNull
    private final AppPreferences appPreferences;
    @NonNull
    private final CategoryManager categoryManager;
    @NonNull
    private final AttributeValidator validator;
    @NonNull
    private final FenreVelWrapper fenreVelWrapper;

    @NonNull
    private List<Attribute> attributes = new ArrayList<>(); // Attributes shown on the AttributesFragment
    @NonNull
    private final HashMap<String, String> attributeValues = new HashMap<>(); // Attribute name -> attribute value
    @NonNull
    private String nztaValue; // NZTA value (i.e: plate number, registration number, VINnumber)

    private CategoryDetails newCategoryDetail;
    private SellingListing sellingListing; // Downloaded selling listings
    private String groupName;
    private ListingTemplate listingTemplate;
    private ResourceResolver resourceResolver;

    //Loaded value from resources.
    @NonNull
    private String dontShowOption;

    private String currentNztaErrorMessage; // Message shown when an error occurs during NZTA look up

    private Disposable nztaSubscription;
    private Disposable categoryDetailSubscription;

    public AttributesPresenter(@NonNull final FenreVelWrapper fenreVelWrapper,
                               @NonNull final ListingTemplateManager listingTemplateManager,
                               @NonNull final AppPreferences appPreferences,
                               @NonNull final CategoryManager categoryManager) {
        this.fenreVelWrapper = fenreVelWrapper;
        this.listingTemplateManager = listingTemplateManager;
        this.appPreferences = appPreferences;
        this.categoryManager = categoryManager;
        this.validator = new AttributeValidator();
    }

    public interface AttributesView extends MVPView {

        void clearNztaError();

        void enableNztaSearchButton();

        void disableNztaSearchButton();

        void showNztaVehicleAnimation();

        @NonNull
        String getErrorMessage(@NonNull final Throwable throwable);

        void scrollToViewPosition(final int position);

        void showNztaProgress();

        void hideNztaProgress();

        void showCategoryDetailProgress();

        void showOptionDialog(final int optionType, @NonNull final String title, @NonNull final ArrayList<OptionItem> options);

        void showNztaError(final String errorMessage);

        void showErrorForView(final int position, final boolean visible, final String error);

        void updateAllAttributeViews();

        void finish();
    }

    /**
     * Initialise with the given group name.
     *
     * @param groupName The group name to use.
     */
    public void initialise(final String groupName) {
        this.groupName = groupName;
        // Runs first so that a lookup still in flight from before shows its progress on the newly
        // bound view.
        restoreViewState();
        listingTemplate = listingTemplateManager.getListingTemplate();

        if (attributes.isEmpty()) {
            // The copy is filtered in place, so the template's own list is not changed. The empty
            // check keeps values from being reloaded when a presenter that already holds
            // attributes is initialised again.
            loadAttributes(new ArrayList<>(listingTemplate.getAttributes()));
            loadNztaLookupValue();
        }
    }

    private void restoreViewState() {
        if (nztaSubscription != null) {
            runOnView(AttributesView::showNztaProgress);
        }
    }

    private void loadAttributes(@NonNull final List<Attribute> attributes) {
        // Load only the attributes belonging to the specified group
        List<Attribute> attributesToRemove = new ArrayList<>();
        for (final Attribute attribute : attributes) {
            // Values are recorded for every attribute, including those of other groups, but only
            // this group's attributes stay in the list. A null group name keeps all of them.
            attributeValues.put(attribute.getName(), attribute.getValue());
            if (groupName != null && !groupName.equals(attribute.getGroupName())) {
                attributesToRemove.add(attribute);
            }
        }

        attributes.removeAll(attributesToRemove);

        this.attributes = attributes;
    }

    private void loadNztaLookupValue() {
        String nztaValue = attributeValues.get("NumberPlate");
        // Load NZTA value into field, if it exists
        this.nztaValue = StringUtil.emptyString(nztaValue) ? "" : nztaValue;
    }

    public void onItemClicked(final int attributeType) {
        final Attribute attribute = attributes.get(attributeType);

        // Option dialogs are blocked while a lookup or category download runs, because its result
        // would overwrite the choice.
        if (attribute.hasOptions() && !isLoadingVehicleDetails()) {
            showOptionDialog(attributeType, attribute);
        }
    }

    /**
     * Show option dialog for the specified attribute.
     *
     * @param optionType The index of the selected item
     * @param attribute The specified attribute
     */
    private void showOptionDialog(final int optionType, @NonNull final Attribute attribute) {
        final ArrayList<OptionItem> options = attribute.getAttributeValuesAsOptionItems(
                attributeValues.get(attribute.getName()),
                !attribute.getRequiredForSell() ? dontShowOption : null);

        runOnView((it) -> it.showOptionDialog(optionType, attribute.getDisplayName(), options));
        // The search stays disabled while the dialog is open and is enabled again in
        // onAttributeOptionsDialogFragmentStopped.
        runOnView(AttributesView::disableNztaSearchButton);
    }

    public void onSaveClicked() {
        // Display values are passed in the same order as the attributes list. The Integer in the
        // result is the position to scroll to when validation fails.
        final Pair<Boolean, Integer> validationPair = validator.validateFields(attributes, getAttributeValues());
        if (validationPair.first) {
            saveChanges();
        } else {
            updateValidationStatesForAllViews();
            runOnView((it) -> it.scrollToViewPosition(validationPair.second));
        }
    }

    /**
     * Update the validation states for all attribute views to what the validator contains.
     */
    private void updateValidationStatesForAllViews() {
        for (final Attribute attribute : attributes) {
            final int attributeType = attributes.indexOf(attribute);
            final ValidationState validationState = validator.getValidationState(attribute);
            runOnView((it) -> it.showErrorForView(attributeType, !validationState.isValid(), validationState.getErrorMessage()));
        }
    }

    private void saveChanges() {
        // If category changed, save CategoryDetail that was downloaded when validating NZTA lookup
        if (newCategoryDetail == null) {
            saveAttributeValues();
            runOnView(AttributesView::finish);
        } else {
            saveCategoryDetailToListingTemplate();
            // The save then runs in the background, and the view finishes when it completes.
            runOnView(AttributesView::showCategoryDetailProgress);
        }
    }

    /**
     * Save the currently set attribute values into their corresponding attribute objects in the
     * {@link ListingTemplate}.
     */
    private void saveAttributeValues() {
        for (final Attribute attribute : listingTemplate.getAttributes()) {
            // Only this group's values are written back, because attributeValues may hold entries
            // for other groups.
            if (groupName.equals(attribute.getGroupName())) {
                attribute.setValue(attributeValues.get(attribute.getName()));
            }

            // An empty number plate forces ShowNumberPlate to "true". This is checked on every
            // pass, whatever group is being saved.
            if (attribute.getName().equals("NumberPlate") && StringUtil.emptyString(attribute.getValue())) {
                final Attribute showNumberPlateAttribute = listingTemplate.getAttribute("ShowNumberPlate");
                showNumberPlateAttribute.setValue(String.valueOf(true));
            }
        }
    }

    /**
     * Handles the nzta field updates.
     *
     * @param nztaValue The new nzta value.
     */
    public void onNztaValueChanged(@NonNull final String nztaValue) {
        this.nztaValue = nztaValue;
        // Clear any error state - the user has started tapping a different value
        currentNztaErrorMessage = null;
    }

    public void onSearchButtonClicked() {
        // Ignores the tap while any request is pending, so at most one lookup runs at a time.
        if (nztaSubscription == null && categoryDetailSubscription == null) {
            nztaSubscription = fenreVelWrapper.getSellingApi()
                    .retrieveVehiclePlateDetailsRx(getNztaValue())
                    .compose(new APICallTransformer<>())
                    .subscribeWith(new APICallSubscriber<>(
                    r -> handleLoadNztaAttributesSuccess(r.body()),
                    r -> handleLoadNztaAttributesError(getNztaErrorMessage(r)),
                    e -> {
                        final AttributesView view = getView();
                        // With no view bound, the failure message is dropped, but the subscription
                        // field is still cleared.
                        if (view == null) {
                            nztaSubscription = null;
                            return;
                        }
                        handleLoadNztaAttributesError(view.getErrorMessage(e));
                    }
            ));

            runOnView(AttributesView::updateAllAttributeViews); // Clear all errors
            runOnView(AttributesView::showNztaProgress);
        }
    }

    private void handleLoadNztaAttributesSuccess(@NonNull final SellingListing sellingListing) {
        // Cleared first so that isLoadingVehicleDetails turns false before the view is updated.
        nztaSubscription = null;
        // If category changed, get CategoryDetail as that's required for the new category and its attributes
        if (!isSameCategory(sellingListing.getCategory())) {
            this.sellingListing = sellingListing;
            // The listing is held until the category detail arrives, because saveCategoryDetail
            // reads its attributes.
            loadCategoryDetail(sellingListing.getCategory());
        } else {
            newCategoryDetail = null;
            this.sellingListing = null;
            // A fresh copy of the template attributes, so that filtering does not change the
            // template.
            final List<Attribute> attributes = new ArrayList<>(listingTemplate.getAttributes());
            loadAttributes(attributes);
            updateAttributeValuesFromVehicleDetails(sellingListing);

            runOnView(AttributesView::clearNztaError);
            runOnView(AttributesView::updateAllAttributeViews);
            runOnView(AttributesView::showNztaVehicleAnimation);
        }
    }

    private boolean isSameCategory(@NonNull final String category) {
        // Looks up the category synchronously on the calling thread and compares its MCAT code
        // with the template's.
        return categoryManager.blockingGetCategoryByCategoryId(category).getMcat().equals(listingTemplate.getCategory());
    }

    private void updateAttributeValuesFromVehicleDetails(@NonNull final SellingListing sellingListing) {
        // The looked-up values replace everything, values for other groups included, and old
        // validation errors are dropped along with them.
        attributeValues.clear();
        validator.clearValidationStates();

        for (final ListingAttribute attribute : sellingListing.getAttributes()) {
            attributeValues.put(attribute.getName(), attribute.getValue());
        }
    }

    private void handleLoadNztaAttributesError(final String errorMessage) {
        nztaSubscription = null;
        categoryDetailSubscription = null;
        currentNztaErrorMessage = errorMessage;

        runOnView((it) -> it.showNztaError(currentNztaErrorMessage));
        runOnView(AttributesView::updateAllAttributeViews); // Clear all errors
        runOnView(AttributesView::hideNztaProgress);
    }

    /**
     * Load the CategoryDetail object new category.
     *
     * @param categoryMcat New category MCAT
     */
    private void loadCategoryDetail(@NonNull final String categoryMcat) {
        // The parse runs on the main thread inside the stream, so the new attributes exist before
        // the success callback on the view side.
        categoryDetailSubscription = fenreVelWrapper.getCatalogueApi().retrieveCategoryDetailsRx(categoryMcat)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(response -> Observable.fromCallable(() -> {
                            if (response.isSuccessful()) {
                                // A failed response skips the parse and goes to the error callback
                                // instead.
                                saveCategoryDetail(response.body());
                            }

                            return response;
                        }))
                .compose(new APICallTransformer<>())
                .subscribeWith(new APICallSubscriber<>(
                        response -> handleCategoryDetailLoadedSuccess(),
                        response -> {
                            handleLoadNztaAttributesError(response.message());
                        },
                        e -> {
                            final AttributesView view = getView();
                            if (view == null) {
                                categoryDetailSubscription = null;
                                return;
                            }
                            handleLoadNztaAttributesError(view.getErrorMessage(e));
                        }
                ));
    }

    /**
     * Needs sellingListing, which handleLoadNztaAttributesSuccess sets; it is cleared here after
     * use.
     */
    void saveCategoryDetail(@NonNull final CategoryDetails categoryDetail) {
        final List<Attribute> newAttributes = parseAttributesFromCategoryDetail(categoryDetail);
        loadAttributes(newAttributes); // Show the new attributes in the AttributesFragment

        // Update attribute values from new vehicle details
        updateAttributeValuesFromVehicleDetails(sellingListing);
        sellingListing = null;

        newCategoryDetail = categoryDetail;
    }

    void handleCategoryDetailLoadedSuccess() {
        categoryDetailSubscription = null;
        runOnView(AttributesView::clearNztaError);
        runOnView(AttributesView::showNztaVehicleAnimation);
        runOnView(AttributesView::updateAllAttributeViews);
    }

    /**
     * Save new CategoryDetail and NZTA attribute values into {@link ListingTemplate}.
     */
    private void saveCategoryDetailToListingTemplate() {
        Observable.fromCallable(() -> {
            // The category ID is resolved to its MCAT code with a blocking call, which is why this
            // runs on the io scheduler.
            listingTemplate.setCategory(categoryManager.blockingGetCategoryByCategoryId(String.valueOf(newCategoryDetail.getCategoryId())).getMcat());
            listingTemplateManager.setCategoryDetail(newCategoryDetail); // Save CategoryDetail for the new category

            // Update ListingTemplate with the new NZTA attributes values
            saveAttributeValues();
            return Optional.absent();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        optional -> {},
                        e -> runOnView(attributesView -> handleLoadNztaAttributesError(attributesView.getErrorMessage(e))),
                        () -> runOnView(AttributesView::finish));
    }

    private String getNztaErrorMessage(@NonNull final Response<SellingListing> vehicleDetailsResponse) {
        final Converter<ResponseBody, GenericResponse> converter = fenreVelWrapper.getRetrofit()
                .responseBodyConverter(GenericResponse.class, new Annotation[0]);
        try {
            return converter.convert(vehicleDetailsResponse.errorBody()).getErrorDescription();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void onValueChanged(final int attributeType, @NonNull final String value) {
        // A position of -1 means no attribute is attached, and the call is ignored.
        if (attributeType != -1) {
            final Attribute attribute = attributes.get(attributeType);
            attributeValues.put(attribute.getName(), value);

            // Clear error on field
            final AttributesView attributesView = getView();
            if (attributesView != null) {
                attributesView.showErrorForView(attributeType, false, null);
            }
        }
    }

    /**
     * Set the given unit as the selected unit ({@link Attribute#setSelectedUnit(AttributeUnit)})
     *
     * @param attributeType The type of the attribute
     * @param unit The selected unit
     */
    public void onUnitChanged(final int attributeType, @NonNull final AttributeUnit unit) {
        if (attributeType != -1) {
            final Attribute attribute = attributes.get(attributeType);
            attribute.setSelectedUnit(unit);

            // Clear error on field
            final AttributesView attributesView = getView();
            if (attributesView != null) {
                attributesView.showErrorForView(attributeType, false, null);
            }
        }
    }

    /**
     * Validate the field in the event that focus is lost
     *
     * @param attributeType The type of the attribute
     * @param hasFocus True if received focus, false if not
     */
    public void onViewFocusChanged(final int attributeType, final boolean hasFocus) {
        if (!hasFocus) {
            final Attribute attribute = attributes.get(attributeType);
            validator.validateField(attribute, getAttributeDisplayValue(attributeType));
            updateErrorForView(attributeType);
        }
    }

    private void updateErrorForView(final int attributeType) {
        final ValidationState validationState = validator.getValidationState(attributes.get(attributeType));
        final AttributesView attributesView = getView();
        if (attributesView != null) {
            attributesView.showErrorForView(attributeType, !validationState.isValid(), validationState.getErrorMessage());
        }
    }

    public void onAttributeOptionsSelected(final int optionType, @NonNull final ArrayList<OptionItem> options) {
        int selectedOption = OptionItem.getSelectedPositionFromOptionItems(options);
        final Attribute attribute = attributes.get(optionType);
        // The options are copied before indexing, so positions match the order in which the dialog
        // listed them.
        final ArrayList<AttributeOption> attributeOptions = new ArrayList<>(attributes.get(optionType).getOptions());
        if (!attribute.getRequiredForSell()) { // Account for 'Don't show...'
            // Removes the "Don't show" offset. For example, with "Don't show" at position 0,
            // picking position 2 gives option 1, and picking "Don't show" itself gives -1, which
            // stores null.
            selectedOption -= 1;
        }

        final String attributeValue = selectedOption >= 0 ? attributeOptions.get(selectedOption).getValue() : null;
        attributeValues.put(attribute.getName(), attributeValue);

        validator.clearValidationState(attribute);
        updateErrorForView(optionType);
    }

    public void onAttributeOptionsDialogFragmentStopped() {
        runOnView(AttributesView::enableNztaSearchButton);
    }

    @Override
    public void onDestroy() {
        clearSubscriptions();
    }

    private void clearSubscriptions() {
        if (nztaSubscription != null) {
            // Subscriptions are disposed here but the fields are not reset to null.
            nztaSubscription.dispose();
        }

        if (categoryDetailSubscription != null) {
            categoryDetailSubscription.dispose();
        }
    }

    public ValidationState getValidationState(final int attributeType) {
        return validator.getValidationState(attributes.get(attributeType));
    }

    public String getAttributeDisplayValue(final int attributeType) {
        final Attribute attribute = attributes.get(attributeType);
        return attribute.getDisplayValueFromAttributeValue(attributeValues.get(attribute.getName()));
    }

    @NonNull
    private List<String> getAttributeValues() {
        final List<String> values = new ArrayList<>();
        for (final Attribute attribute : attributes) {
            // indexOf returns the first equal element, so two equal attributes would both map to
            // the first position.
            values.add(getAttributeDisplayValue(attributes.indexOf(attribute)));
        }

        return values;
    }

    @NonNull
    private List<Attribute> parseAttributesFromCategoryDetail(@NonNull final CategoryDetails categoryDetail) {
        final List<Attribute> attributes = new ArrayList<>();
        for (final nz.co.fenrevel.wrapper.model.category.Attribute attribute : categoryDetail.getAttributes()) {
            attributes.add(Attribute.fromWrapperAttribute(attribute));
        }

        return attributes;
    }

    public int getAttributesCount() {
        return attributes.size();
    }

    @NonNull
    public Attribute getAttribute(final int position) {
        return attributes.get(position);
    }

    @NonNull
    public String getNztaValue() {
        return nztaValue;
    }

    public String getCurrentNztaErrorMessage() {
        return currentNztaErrorMessage;
    }

    /**
     * The main resolveResource method which the view should call.
     *
     * @param resourceResolver {@link ResourceResolver} object.
     */
    public void setResourceResolver(@NonNull final ResourceResolver resourceResolver) {
        this.resourceResolver = resourceResolver;
        resolveResources();
        // The "Don't show" text must be resolved before any option dialog is shown.
        validator.resolveResources(resourceResolver);
    }

    /**
     * Load the associated resources.
     */
    private void resolveResources() {
        dontShowOption = resourceResolver.getString(R.string.dont_show_option);
    }

    void runOnView(@NonNull final Consumer<AttributesView> callback) {
        final AttributesView view = getView();
        if (view != null) {
            try {
                // An exception from the view is printed rather than passed on, so one failed view
                // call does not stop the ones after it.
                callback.accept(view);
            } catch (final Exception e) {
                e.printStackTrace();
            }
        }
    }
}
