/*
 * Edits the price, contact, pickup, shipping and payment fields of a motors sell form and keeps
 * them in step with a shared listing template. The constructor copies template values into the
 * form's value store and builds two ordered lists of view item types: one for classified listings
 * and one for auctions. The form is a list of numbered view items. User edits arrive through
 * onValueChanged and onAttributeOptionsSelected, which write the template and ask the view to
 * refresh, show or hide rows. When validate() passes, all stored values are copied back to the
 * template and a validated event is published. The stored classified flag (item 105) decides which
 * view type list getViewTypes returns, so most methods depend on it.
 */
package nz.co.fenrevel.presenter.sell2;

import android.view.View;

import androidx.annotation.NonNull;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import nz.co.fenrevel.presenter.util.StringUtil;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.sell.AllowPickups;
import nz.co.fenrevel.fenrevel.activity.sell2.SellActivityEventHub;
import nz.co.fenrevel.fenrevel.activity.sell2.SellEvent;
import nz.co.fenrevel.fenrevel.component.OptionItem;
import nz.co.fenrevel.fenrevel.component.sell2.ValidationState;
import nz.co.fenrevel.fenrevel.component.sell2.validators.MotorsSellListingDetailsValidator;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateUtil;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.Attribute;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.AttributeOption;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingFeeTier;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingTemplate;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.PaymentMethod;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ShippingOption;
import nz.co.fenrevel.fenrevel.util.ViewExtensionsKt;

public class MotorsSellListingDetailsPresenter extends
        BaseFormPresenter<MotorsSellListingDetailsPresenter.MotorsSellListingDetailsView> {

    /**
     * Prices always use a dot decimal separator and two decimals, with no grouping, whatever the
     * device locale: 12.5 becomes "12.50" and 1234.567 becomes "1234.57".
     */
    private static final DecimalFormat PRICE_DECIMAL_FORMAT = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));

    /**
     * Callbacks the presenter drives. Besides the base form calls, it opens the option dialogs,
     * swaps visible rows and publishes sell events.
     */
    public interface MotorsSellListingDetailsView extends BaseFormView, SellActivityEventHub {
        void showAboutDialog(
                boolean    isClassified,
                ArrayList<ListingFeeTier> listingFeeTiers,
                double listingFeeAmount,
                double successFeeMultiplier,
                double maximumSuccessFee);
        void updateStartPriceView(int position, @NonNull ValidationState validationState, boolean isClassified);
        void updateAboutPricingView(boolean isClassifed);
        void openApproximateValueDialog();
        void updateViewsVisible(@NonNull List<Integer> oldViewTypes, @NonNull List<Integer> newViewTypes);
        void showPhoneNumberRequiredMessage();
        void openBestContactTimeDialog();
        void openPaymentOptionsDialog();
        void openPickUpsDialog();
        void openShippingOptionsDialog();
        View getViewInFocus();
    }

    @NonNull
    private final ListingTemplate listingTemplate;
    /**
     * Ordered item lists for each listing type. They are built once in the constructor, and some
     * rows are added only when the template has the matching attribute.
     */
    private List<Integer> classifiedViewTypes;
    private List<Integer> auctionViewTypes;

    /**
     * Labels for the three shipping types. They are null until resolveResources runs.
     */
    private String undecidedShippingOption;
    private String freeShippingOption;
    private String customShippingOption;
    /**
     * The rows currently on screen. It may be the same list object as classifiedViewTypes or
     * auctionViewTypes, so setVisibilityOfShippingCell edits a copy and stores the copy.
     */
    private List<Integer> currentViewTypes;

    /**
     * A used car and any unmatched template both give 0. The used car check runs first, so it wins
     * over the later checks.
     */
    public int getListingItemType() {
        if (ListingTemplateUtil.isUsedCar(listingTemplate)) {
            return 0;
        } else if (ListingTemplateUtil.isMotorbike(listingTemplate)) {
            return 1;
        } else if (ListingTemplateUtil.isBoatAndMarine(listingTemplate)) {
            return 2;
        } else {
            return 0;
        }
    }

    /**
     * Values must be loaded before the view types are built. initialiseViewTypes calls
     * getViewTypes, which reads the classified flag stored under 105 by initialiseValues.
     */
    @SuppressWarnings("ConstantConditions")
    public MotorsSellListingDetailsPresenter(@NonNull final ListingTemplateManager listingTemplateManager) {
        listingTemplate = listingTemplateManager.getListingTemplate();
        validator = new MotorsSellListingDetailsValidator(listingTemplate);

        initialiseValues();
        initialiseViewTypes();
    }

    private void initialiseViewTypes() {
        auctionViewTypes = new ArrayList<>();
        classifiedViewTypes = new ArrayList<>();

        // Each add call fixes a row's screen position, so the order of these calls is the display
        // order.
        classifiedViewTypes.add(105);
        auctionViewTypes  .add(105);

        classifiedViewTypes.add(106);
        auctionViewTypes  .add(106);

        classifiedViewTypes.add(110);                  // Or Near Offer (only for classifieds)

        auctionViewTypes  .add(107);              // Reserve Price (only for auctions)
        auctionViewTypes  .add(108);              // Buy Now Price (only for auctions)

        // The approximate value row appears only for auctions, and only if the template has the
        // attribute for this vehicle kind.
        if (listingTemplate.getAttribute(getApproximateValueAttributeName()) != null) {
            auctionViewTypes  .add(109);          // Approximate Value
        }
        if (listingTemplate.getAttribute("OnRoadCosts") != null) {
            classifiedViewTypes.add(111);
            auctionViewTypes  .add(111);
        }
        auctionViewTypes  .add(112); // Authenticated Members Only (only for auctions)

        classifiedViewTypes.add(113);             // Mobile Phone
        auctionViewTypes  .add(113);              // Mobile Phone

        classifiedViewTypes.add(114);               // Home Phone
        auctionViewTypes  .add(114);                // Home Phone

        if (listingTemplate.getAttribute("BestContactTime") != null){
            classifiedViewTypes.add(115);        // Best Contact Time
            auctionViewTypes  .add(115);         // Best Contact Time
        }
        auctionViewTypes  .add(116);                  // Pick Ups

        // A missing or empty pickup is defaulted to ALLOW in both the template and the form. Later
        // code calls getPickup().equals, so pickup must be non-null from here on.
        final String pickup = listingTemplate.getPickup();
        if (pickup == null || pickup.isEmpty()) {
            listingTemplate.setPickup(AllowPickups.ALLOW.getName());
            putValue(116, listingTemplate.getPickup());
        }

        // If pickup is DEMAND at construction time, the auction list is built with no shipping
        // row. setVisibilityOfShippingCell can insert it later.
        if (!listingTemplate.getPickup().equals(AllowPickups.DEMAND.getName())) {
            auctionViewTypes  .add(117);          // Shipping Options
        }

        auctionViewTypes  .add(118);           // Payment Methods Options
        auctionViewTypes  .add(119);

        // Only the first build sets currentViewTypes. That first value is the classified or
        // auction list object itself, not a copy.
        if (currentViewTypes == null) currentViewTypes = getViewTypes();
    }

    /**
     * Prices go through the initialise helpers so that zero or negative prices stay unset. The
     * other values are copied as they are. Booleans are stored as "true" or "false" text.
     */
    private void initialiseValues() {
        initialiseStartPrice();
        initialiseReservePrice();
        initialiseBuyNowPrice();
        initialiseBestContactTime();
        initialiseApproximateValue();

        // Every later isClassified() and getViewTypes() call depends on this value.
        putValue(105, String.valueOf(listingTemplate.getIsClassified()));
        putValue(110, String.valueOf(listingTemplate.getIsOrNearOffer()));
        putValue(111, listingTemplate.getAttributeValue("OnRoadCosts"));
        putValue(112, String.valueOf(listingTemplate.getAuthenticatedMembersOnly()));
        putValue(113, listingTemplate.getMobilePhoneNumber());
        putValue(114, listingTemplate.getHomePhoneNumber());
        putValue(116, listingTemplate.getPickup());
        // This first holds the raw shipping type. initialise() replaces it with the display label.
        putValue(117, listingTemplate.getShippingOptionType());
        putValue(118, getSelectedPaymentOptionsDisplayString());
        putValue(119, String.valueOf(listingTemplate.getSendPaymentInstructions()));
    }

    /**
     * This must run after resolveResources. The shipping label fields are null until then, so item
     * 117 would get null.
     */
    public void initialise() {
        putValue(117, getSelectedShippingOptionDisplayString());
        // If currentViewTypes is set, it is shown as it stands, including any shipping row change
        // made earlier.
        List<Integer> viewsToDisplay = currentViewTypes != null ? currentViewTypes : getViewTypes();

        runOnView(view -> view.setViewTypes(viewsToDisplay, false));
    }

    /**
     * This does nothing when the attribute is missing or has no options. When the attribute has
     * options but no value, the first option's value becomes the default.
     */
    private void initialiseBestContactTime() {
        Attribute attribute = listingTemplate.getAttribute("BestContactTime");
        if (attribute != null && !attribute.getOptions().isEmpty()) {
            String value = attribute.getValue();
            if (value == null) {
                final AttributeOption option = attribute.getOptionsAsList().get(0);
                value = option.getValue();
            }
            putValue(115, value);
        }
    }

    /**
     * The attribute's value is stored even when it is null.
     */
    private void initialiseApproximateValue() {
        Attribute attribute = listingTemplate.getAttribute(getApproximateValueAttributeName());
        if (attribute != null) {
            String value = attribute.getValue();
            putValue(109, value);
        }
    }

    /**
     * A start price of 0 or less leaves item 106 unset, so the field shows empty instead of
     * "0.00". The reserve and buy now helpers below follow the same rule.
     */
    private void initialiseStartPrice() {
        double startPrice = listingTemplate.getStartPrice();
        if (startPrice > 0) {
            putValue(106, PRICE_DECIMAL_FORMAT.format(startPrice));
        }
    }

    private void initialiseReservePrice() {
        double reservePrice = listingTemplate.getReservePrice();
        if (reservePrice > 0) {
            putValue(107, PRICE_DECIMAL_FORMAT.format(reservePrice));
        }
    }

    private void initialiseBuyNowPrice() {
        double buyNowPriceValue = listingTemplate.getBuyNowPrice();
        if (buyNowPriceValue > 0) {
            putValue(108, PRICE_DECIMAL_FORMAT.format(buyNowPriceValue));
        }
    }

    /**
     * Every click first clears focus from the focused view, so a field being typed in loses focus
     * before a dialog opens. Each dialog opens only if canEditViewItem allows it.
     */
    @Override
    public void onItemClicked(int item) {
        boolean canEditItem = canEditViewItem(item);
        View viewInFocus = getView().getViewInFocus();
        if (viewInFocus != null) viewInFocus.clearFocus();

        switch (item) {
            case 109:
                if (canEditItem) {
                    runOnView(MotorsSellListingDetailsView::openApproximateValueDialog);
                }
                break;
            // When there is no home or mobile phone, an editable best contact time row shows the
            // phone-required message instead of its dialog.
            case 115:
                if (!hasPhoneNumber()) {
                    if (canEditItem) {
                        runOnView(MotorsSellListingDetailsView::showPhoneNumberRequiredMessage);
                    }
                } else if (canEditItem) {
                    runOnView(MotorsSellListingDetailsView::openBestContactTimeDialog);
                }
                break;
            case 116:
                if (canEditItem) {
                    runOnView(MotorsSellListingDetailsView::openPickUpsDialog);
                }
                break;
            case 117:
                if (canEditItem) {
                    runOnView(MotorsSellListingDetailsView::openShippingOptionsDialog);
                }
                break;
            case 118:
                if (canEditItem) {
                    runOnView(MotorsSellListingDetailsView::openPaymentOptionsDialog);
                }
                break;
        }
    }

    /**
     * Shows or hides the shipping row (117) to match the pickup choice. The row is removed when
     * pickup is DEMAND. It is inserted for auctions when pickup is anything else.
     */
    private void setVisibilityOfShippingCell() {

        List<Integer> listWithShippingCell = new ArrayList<>(currentViewTypes);

        // Position for shipping cell
        int pickUpIndex      = auctionViewTypes.indexOf(116);
        // The insert position always comes from the auction list, because only auctions get a
        // shipping row. If pickup is at index 14, shipping goes in at 15.
        int shippingIndex    = pickUpIndex + 1;
        int shippingViewItem = 117;

        if (hasMustPickUpSelected() && this.currentViewTypes.contains(shippingViewItem)) {
            listWithShippingCell.remove((Integer) shippingViewItem);
        } else if (!hasMustPickUpSelected() && !this.currentViewTypes.contains(shippingViewItem) && !isClassified()) {
            listWithShippingCell.add(shippingIndex, shippingViewItem);
        }

        // The view is told only when the row set really changed. The stored list is replaced by a
        // fresh copy, so the type lists built in the constructor stay unchanged.
        if (!this.currentViewTypes.equals(listWithShippingCell)) {
            runOnView(view -> view.updateViewsVisible(this.currentViewTypes, listWithShippingCell));
            this.currentViewTypes = new ArrayList<>(listWithShippingCell);
        }
    }

    /**
     * Turns a dialog result into a stored value. The selected index must match the order the
     * option items were built in. For pickup, that is the order of AllowPickups.values(). For
     * shipping, it is Undecided, Free, Custom.
     */
    public void onAttributeOptionsSelected(int item, @NonNull ArrayList<OptionItem> updatedOptionItems) {
        int selectedIndexResult = OptionItem.getSelectedPositionFromOptionItems(updatedOptionItems);

        String updateValue = null;

        switch (item) {
            case 115:
                final Attribute attribute = getBestContactTimeAttribute();
                final AttributeOption option = attribute.getOptionsAsList().get(selectedIndexResult);
                updateValue = option.getValue();
                break;
            case 109:
                final Attribute approximateValueAttribute = getApproximateValueAttribute();
                final AttributeOption approximateValueOption = approximateValueAttribute.getOptionsAsList().get(selectedIndexResult);
                updateValue = approximateValueOption.getValue();
                break;
            case 116:
                //noinspection ConstantConditions
                updateValue = AllowPickups.values()[selectedIndexResult].getName();

                // The shipping row is refreshed, because its visibility depends on the new pickup
                // choice.
                runOnView(view -> view.updateField(117));
                break;
            case 117:
                updateShippingOptions(selectedIndexResult, updatedOptionItems);
                updateValue = getSelectedShippingOptionDisplayString();
                break;
            case 118:
                updatePaymentOptions(updatedOptionItems);
                updateValue = getSelectedPaymentOptionsDisplayString();
                break;
        }

        // Payment and shipping results go through onValueChanged as display strings, not as raw
        // indexes.
        if (updateValue != null) {
            onValueChanged(item, updateValue);
        }

        // This must run after onValueChanged. onValueChanged writes the new pickup into the
        // template, and hasMustPickUpSelected reads it from there.
        if (item == 116) {
            setVisibilityOfShippingCell();
        }

        updateViewItemValidation(item);
    }

    /**
     * Only "Custom" replaces the template's shipping option list. Undecided and Free change only
     * the type and keep any earlier custom options. For example, index 2 selects "Custom".
     */
    private void updateShippingOptions(int selectedIndexResult, @NonNull ArrayList<OptionItem> updatedOptionItems) {
        ArrayList<String> shippingTypes = getDefaultShippingOptionTypes();
        String shippingValue = shippingTypes.get(selectedIndexResult);

        listingTemplate.setShippingOptionType(shippingValue);
        if (shippingValue.equals("Custom")) {
            listingTemplate.getShippingOptions().clear();
            listingTemplate.getShippingOptions().addAll(getCustomShippingOptionsFromOptionItems(updatedOptionItems));
        }
    }

    /**
     * Only option items of type 4 become shipping options. Each value must be numeric text, or
     * Double.parseDouble throws NumberFormatException. "7.50" becomes 7.5.
     */
    @NonNull
    private List<ShippingOption> getCustomShippingOptionsFromOptionItems(@NonNull ArrayList<OptionItem> updatedOptionItems) {
        List<ShippingOption> result = new ArrayList<>();
        for (OptionItem optionItem : updatedOptionItems) {
            if (optionItem.getOptionType() == 4) {
                ShippingOption shippingOption = new ShippingOption();
                shippingOption.setMethod(optionItem.getDisplayName());
                shippingOption.setPrice(Double.parseDouble(optionItem.getValue()));

                result.add(shippingOption);
            }
        }
        return result;
    }

    /**
     * Option items are matched to payment methods by position. So updatedOptionItems must be at
     * least as long as the template's payment method list, in the same order getPaymentOptionItems
     * produced.
     */
    private void updatePaymentOptions(@NonNull ArrayList<OptionItem> updatedOptionItems) {
        List<PaymentMethod> paymentMethods = new ArrayList<>(listingTemplate.getPaymentMethods());

        if (paymentMethods.size() > 0) {
            for (int i = 0; i < paymentMethods.size(); i++) {
                final PaymentMethod paymentMethod = paymentMethods.get(i);
                final OptionItem optionItem = updatedOptionItems.get(i);
                paymentMethod.setSelected(optionItem.isChecked());
                // The free text entered for the "other" method is kept on the template, separate
                // from the method's selected flag.
                if (paymentMethod.isOther()) {
                    listingTemplate.setOtherPaymentMethod(optionItem.getValue());
                }
            }
        }
    }

    /**
     * Writes each edit straight into the template, then passes it to the base form. Price text
     * that is empty becomes 0. Price text that is not a number throws NumberFormatException.
     */
    @Override
    public void onValueChanged(int item, @NonNull String value) {
        switch (item) {
            case 105:
                boolean isClassified = Boolean.parseBoolean(value);
                // A listing type change runs only when the new flag differs from the stored one.
                // Setting the same value again does not rebuild the rows.
                if (isClassified() != isClassified) {
                    onListingTypeChanged(isClassified);
                }
                break;
            case 106:
                double startPrice = !StringUtil.emptyString(value) ? Double.parseDouble(value) : 0;
                listingTemplate.setStartPrice(startPrice);
                break;
            case 107:
                double reservePrice = !StringUtil.emptyString(value) ? Double.parseDouble(value) : 0;
                listingTemplate.setReservePrice(reservePrice);
                break;
            case 108:
                double buyNowPrice = !StringUtil.emptyString(value) ? Double.parseDouble(value) : 0;
                listingTemplate.setBuyNowPrice(buyNowPrice);
                break;
            case 109:
                setAttributeValue(getApproximateValueAttributeName(), value);
                runOnView(view -> view.updateField(109));
                break;
            case 110:
                boolean isOrNear = Boolean.parseBoolean(value);
                listingTemplate.setIsOrNearOffer(isOrNear);
                break;
            case 111:
                setAttributeValue("OnRoadCosts", value);
                break;
            case 112:
                boolean authenticated = Boolean.parseBoolean(value);
                listingTemplate.setAuthenticatedMembersOnly(authenticated);
                break;
            case 113:
                // All whitespace is stripped before saving, so "09 123 4567" becomes "091234567".
                // The best contact time row is refreshed because it depends on having a phone
                // number.
                listingTemplate.setMobilePhoneNumber(value.replaceAll("\\s+", ""));
                runOnView(view -> view.updateField(115));
                break;
            case 114:
                listingTemplate.setHomePhoneNumber(value.replaceAll("\\s+", ""));
                runOnView(view -> view.updateField(115));
                break;
            case 115:
                setAttributeValue("BestContactTime", value);
                runOnView(view -> view.updateField(115));
                break;
            case 116:
                listingTemplate.setPickup(value);
                runOnView(view -> view.updateField(116));
                break;
            case 117:
                runOnView(view -> view.updateField(117));
                break;
            case 118:
                runOnView(view -> view.updateField(118));
                break;
            case 119:
                boolean isSend = Boolean.parseBoolean(value);
                listingTemplate.setSendPaymentInstructions(isSend);
                break;
        }

        // Any price edit clears the errors on all three price rows, because their validation is
        // linked.
        if (isPriceViewItem(item)) {
            clearPriceViewItemErrors();
        }

        super.onValueChanged(item, value);
    }

    private void clearPriceViewItemErrors() {
        runOnView(view -> {
            view.showErrorForView(106, false, null);
            view.showErrorForView(107, false, null);
            view.showErrorForView(108, false, null);
        });
    }

    /**
     * Switches between the classified and auction rows. The flag is stored under 105 first, so
     * getViewTypes() already returns the list for the new type.
     */
    private void onListingTypeChanged(boolean isClassified) {
        listingTemplate.setIsClassified(isClassified);
        putValue(105, String.valueOf(isClassified));

        runOnView(view -> view.updateViewsVisible(this.currentViewTypes, getViewTypes()));

        // An empty or missing current list falls back straight to the new type's list. Either way,
        // the shipping row is checked against pickup afterwards.
        if (currentViewTypes == null || currentViewTypes.isEmpty()) {
            currentViewTypes = isClassified ? classifiedViewTypes : auctionViewTypes;
        } else {
            currentViewTypes = getViewTypes();
        }

        // For example, a change to auction while pickup is DEMAND removes the shipping row that
        // the auction list may hold.
        setVisibilityOfShippingCell();

        // Start Price
        validator.validateField(106, getValue(106));

        // The start price row is revalidated and passed its position in the new list, together
        // with the listing type, so the view can redraw that row.
        runOnView(view -> {
            int startPositionViewItem = getViewTypes().indexOf(106);
            view.updateStartPriceView(
                    startPositionViewItem,
                    getValidationState(106),
                    isClassified);
            view.updateAboutPricingView(isClassified);
        });
    }

    /**
     * The fee values are read from the template's category fees by key and passed to the about
     * pricing dialog.
     */
    public void onAboutPricingClicked() {
        final double listingFeeValue = listingTemplate.getCategoryFeeForKey("Listing");
        final double successFeeMultiplier = listingTemplate.getSuccessFeeMultiplier();
        final double maximumSuccessFee = listingTemplate.getCategoryFeeForKey("MaximumSuccessFee");

        runOnView(view -> view.showAboutDialog(
                listingTemplate.getIsClassified(),
                new ArrayList<>(listingTemplate.getListingFeeTiers()),
                listingFeeValue,
                successFeeMultiplier,
                maximumSuccessFee));
    }

    /**
     * Copies every stored form value back into the template in one pass. Empty prices become 0 and
     * empty flags become false.
     */
    private void updateValuesToListingTemplate() {
        // Starting price
        String startPriceValue = getValue(106);
        double startPrice = !StringUtil.emptyString(startPriceValue) ? Double.parseDouble(startPriceValue) : 0;
        listingTemplate.setStartPrice(startPrice);

        // Reserve price
        String reservePriceValue = getValue(107);
        double reservePrice = !StringUtil.emptyString(reservePriceValue) ? Double.parseDouble(reservePriceValue) : 0;
        listingTemplate.setReservePrice(reservePrice);

        // Buy Now price
        String buyNowPriceValue = getValue(108);
        double buyNowPrice = !StringUtil.emptyString(buyNowPriceValue) ? Double.parseDouble(buyNowPriceValue) : 0;
        listingTemplate.setBuyNowPrice(buyNowPrice);

        String approximateValue = getValue(109);
        setAttributeValue(getApproximateValueAttributeName(), approximateValue);

        String isOrNearOfferValue = getValue(110);
        // An empty or non-"true" value gives false, so a missing or-near-offer entry never turns
        // on.
        boolean isOrNearOffer = !StringUtil.emptyString(isOrNearOfferValue) && Boolean.parseBoolean(isOrNearOfferValue);
        listingTemplate.setIsOrNearOffer(isOrNearOffer);

        String isAuthenticated = getValue(112);
        boolean authenticatedMembersOnly = !StringUtil.emptyString(isAuthenticated) ? Boolean.valueOf(isAuthenticated) : false;
        listingTemplate.setAuthenticatedMembersOnly(authenticatedMembersOnly);

        String mobilePhoneNumber = getValue(113);
        // Phone numbers are copied here without stripping whitespace, unlike onValueChanged.
        listingTemplate.setMobilePhoneNumber(mobilePhoneNumber);

        String homePhoneNumber = getValue(114);
        listingTemplate.setHomePhoneNumber(homePhoneNumber);

        String bestContactTime = getValue(115);
        setAttributeValue("BestContactTime", bestContactTime);

        final String onRoadCostValue = getValue(111);
        // An empty on-road costs value is saved as the text "false". Any other value is saved as
        // it is.
        setAttributeValue("OnRoadCosts", (!StringUtil.emptyString(onRoadCostValue) ? String.valueOf(onRoadCostValue) : String.valueOf(false)) );
    }

    /**
     * Each row is checked against the template's field edit permissions. Rows not listed here
     * (110, 112, 119 and any other) are always editable.
     */
    public boolean canEditViewItem(int viewItem) {
        switch (viewItem) {
            case 105:
                return listingTemplate.canEditField("ListingType");
            case 106:
                return canEditStartOrAskingPrice();
            case 107:
                return listingTemplate.canEditField("ReservePrice");
            case 108:
                return listingTemplate.canEditField("BuyNowPrice");
            case 109:
                return listingTemplate.canEditField(getApproximateValueAttributeName());
            case 111:
                return listingTemplate.canEditField("OnRoadCosts");
            case 113:
            case 114:
            case 115:
                return listingTemplate.canEditField("ContactOptions");
            case 116:
                return listingTemplate.canEditField("PickupOption");
            case 117:
                return listingTemplate.canEditField("ShippingOption");
            case 118:
                return listingTemplate.canEditField("PaymentMethod");
        }
        return true;
    }

    /**
     * The start price row is editable only when both the start price and asking price fields are
     * editable.
     */
    private boolean canEditStartOrAskingPrice() {
        return listingTemplate.canEditField("StartPrice") &&
                listingTemplate.canEditField("AskingPrice");
    }

    /**
     * When any price row loses focus, all three price rows are revalidated, and the base class
     * does not get the event. Every other focus change goes to the base class.
     */
    @Override
    public void onViewFocusChanged(final int viewItem, final boolean hasFocus) {
        if (!hasFocus && isPriceViewItem(viewItem)) {
            onPriceViewUnfocused();
        } else {
            super.onViewFocusChanged(viewItem, hasFocus);
        }
    }

    private void onPriceViewUnfocused() {
        updateViewItemValidation(106);
        updateViewItemValidation(107);
        updateViewItemValidation(108);
    }

    /**
     * Sets only the first attribute whose name matches exactly. If none matches, nothing happens
     * and the template keeps no value for that code.
     */
    private void setAttributeValue(@NonNull String code, String attributeValue) {
        for (Attribute attribute : listingTemplate.getAttributes()) {
            String attributeName = attribute.getName();
            if (attributeName.equals(code)) {
                attribute.setValue(attributeValue);
                break;
            }
        }
    }

    /**
     * One non-empty home or mobile number is enough.
     */
    public boolean hasPhoneNumber() {
        String homePhone = listingTemplate.getHomePhoneNumber();
        String mobilePhone = listingTemplate.getMobilePhoneNumber();
        return !StringUtil.emptyString(homePhone) || !StringUtil.emptyString(mobilePhone);
    }

    /**
     * The constant is placed first, so a null fuel type value gives false and does not throw.
     */
    public boolean isDieselVehicle() {
        return "Diesel".equals(listingTemplate.getAttributeValue("FuelType"));
    }

    /**
     * This expects a non-null pickup. initialiseViewTypes sets a default when pickup is missing.
     */
    public boolean hasMustPickUpSelected() {
        return listingTemplate.getPickup().equals(AllowPickups.DEMAND.getName());
    }

    @NonNull
    public Attribute getBestContactTimeAttribute() {
        return listingTemplate.getAttribute("BestContactTime");
    }

    @NonNull
    public Attribute getApproximateValueAttribute() {
        return listingTemplate.getAttribute(getApproximateValueAttributeName());
    }

    /**
     * Values are copied to the template only when the base validation passes. The validated event
     * is published only if a view is attached. The result is returned either way.
     */
    @Override
    public boolean validate() {
        final boolean isValid = super.validate();
        if (isValid) {
            updateValuesToListingTemplate();
            final MotorsSellListingDetailsView v = getView();
            if (v == null) return isValid;
            v.publish(new SellEvent.SimpleEvent("event_screen_validated"));
        }
        return isValid;
    }

    /**
     * Empty or missing stored text parses as false, so the auction layout is the default.
     */
    public boolean isClassified() {
        return Boolean.parseBoolean(getValue(105));
    }

    @Override
    @NonNull
    public List<Integer> getViewTypes() {
        return isClassified() ? classifiedViewTypes : auctionViewTypes;
    }

    /**
     * Joins the names of the selected methods with ", ". The "other" method shows its free text
     * instead of its name. For example, selected "Cash" and other text "Cheque" give "Cash,
     * Cheque".
     */
    public String getSelectedPaymentOptionsDisplayString() {
        List<String> result = new ArrayList<>();
        for (PaymentMethod payment : listingTemplate.getPaymentMethods()) {
            if (payment.getSelected()) {
                String resultVal = payment.isOther() ? listingTemplate.getOtherPaymentMethod() : payment.getName();
                result.add(resultVal);
            }
        }
        return nz.co.fenrevel.common.util.StringUtil.join(", ", result);
    }

    /**
     * Builds one option for each AllowPickups value, in enum order. The option at the stored
     * pickup's index is checked.
     */
    @NonNull
    public ArrayList<OptionItem> getPickUpOptionItems() {
        ArrayList<OptionItem> result = new ArrayList<>();
        int selectedIndex = AllowPickups.getPickupIndex(AllowPickups.find(getValue(116)));
        int i = 0;
        for (AllowPickups allowPickup : AllowPickups.values()) {
            OptionItem optionItem = new OptionItem(1, allowPickup.getDisplayName(), null, selectedIndex == i);
            result.add(optionItem);
            i++;
        }

        return result;
    }

    /**
     * One option per default shipping type, in the fixed order Undecided, Free, Custom. An option
     * is checked only when it equals the template's non-empty shipping type.
     */
    @NonNull
    public ArrayList<OptionItem> getShippingOptionItems() {
        ArrayList<OptionItem> result = new ArrayList<>();
        ArrayList<String> shippingOptionTypes = getDefaultShippingOptionTypes();
        for (String shippingOptionType : shippingOptionTypes) {
            String selectedShippingOption = listingTemplate.getShippingOptionType();
            String displayName = getShippingOptionDisplayString(shippingOptionType);
            boolean isSelected = !StringUtil.emptyString(selectedShippingOption) && selectedShippingOption.equals(shippingOptionType);
            OptionItem optionItem = new OptionItem(1, displayName, null, isSelected);
            result.add(optionItem);
        }
        return result;
    }

    /**
     * Each stored custom shipping option becomes a checked type 4 item with its price formatted,
     * so 5.0 shows as "5.00". getCustomShippingOptionsFromOptionItems reads these items back.
     */
    @NonNull
    public ArrayList<OptionItem> getCustomShippingOptionItems() {
        ArrayList<OptionItem> result = new ArrayList<>();
        for (ShippingOption shippingOption : listingTemplate.getShippingOptions()) {
            OptionItem optionItem = new OptionItem(
                    4,
                    shippingOption.getMethod(),
                    PRICE_DECIMAL_FORMAT.format(shippingOption.getPrice()),
                    true);
            result.add(optionItem);
        }
        return result;
    }

    /**
     * Gives null when no shipping type is set, when the type is not one of the three known ones,
     * or before resources are resolved.
     */
    private String getSelectedShippingOptionDisplayString() {
        String selectedShippingOption = listingTemplate.getShippingOptionType();
        return !StringUtil.emptyString(selectedShippingOption) ? getShippingOptionDisplayString(selectedShippingOption) : null;
    }

    /**
     * This order defines the shipping dialog indexes used by updateShippingOptions.
     */
    @NonNull
    private ArrayList<String> getDefaultShippingOptionTypes() {
        ArrayList<String> result = new ArrayList<>();
        result.add("Undecided");
        result.add("Free");
        result.add("Custom");
        return result;
    }

    private String getShippingOptionDisplayString(@NonNull String shippingOptionType) {
        switch (shippingOptionType) {
            case "Undecided":
                return undecidedShippingOption;
            case "Free":
                return freeShippingOption;
            case "Custom":
                return customShippingOption;
            default:
                return null;
        }
    }

    /**
     * The "other" payment method becomes a type 2 item holding its free text. Every other method
     * becomes a type 1 item with no value. Each item's checked state is taken from the method's
     * selected flag.
     */
    @NonNull
    public ArrayList<OptionItem> getPaymentOptionItems() {
        ArrayList<OptionItem> result = new ArrayList<>();
        for (PaymentMethod paymentMethod : listingTemplate.getPaymentMethods()) {
            int optionType = paymentMethod.isOther() ? 2 : 1;
            String value = paymentMethod.isOther() ? listingTemplate.getOtherPaymentMethod() : null;
            OptionItem optionItem = new OptionItem(optionType,
                    paymentMethod.getName(),
                    value,
                    paymentMethod.getSelected());
            result.add(optionItem);
        }
        return result;
    }

    /**
     * The attribute name depends on the vehicle kind. Motorbikes are checked before boats, and any
     * other template uses the plain name.
     */
    @NonNull
    private String getApproximateValueAttributeName() {
        if(ListingTemplateUtil.isMotorbike(listingTemplate)){
            return "BikeApproximateValue";
        } else if (ListingTemplateUtil.isBoatAndMarine(listingTemplate)){
            return "BoatApproximateValue";
        } else {
            return "ApproximateValue";
        }
    }

    /**
     * Fills the shipping labels that getShippingOptionDisplayString returns. Until this runs,
     * those labels are null.
     */
    @Override
    protected void resolveResources() {
        undecidedShippingOption = getResourceResolver().getString(R.string.sell_shipping_display_undecided);
        freeShippingOption = getResourceResolver().getString(R.string.sell_shipping_display_free);
        customShippingOption = getResourceResolver().getString(R.string.sell_shipping_display_custom);
    }

    /**
     * Start (106), reserve (107) and buy now (108) prices are validated and cleared as one group.
     */
    private boolean isPriceViewItem(final int viewItem) {
        return viewItem == 106 || viewItem == 107 || viewItem == 108;
    }
}
