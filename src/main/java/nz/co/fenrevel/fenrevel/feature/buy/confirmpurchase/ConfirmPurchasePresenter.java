/*
 * Fills a purchase-confirmation view from a ConfirmPurchaseState. The render method reads the
 * loaded listing, sale and addresses, plus the buyer's current selection, then calls private
 * helpers that each push one part onto a ConfirmPurchaseElement: photo, title, quantity, delivery
 * address, payment options, variants, shipping and taxes. Apart from its three injected
 * collaborators the presenter keeps no state between calls, so render can run again whenever the
 * state changes and redraws everything from the state. Remote config gates the shipping section
 * and feeds the tax renderer, and the session summary supplies the member id for one config check.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase;

import android.text.Spannable;

import androidx.annotation.NonNull;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import io.reactivex.Observable;

import java.util.List;
import java.util.Locale;

import nz.co.fenrevel.common.util.StringUtil;
import nz.co.fenrevel.presenter.dialog.VariantManager;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.config.AppConfigKt;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.Addresses;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.ConfirmPurchaseData;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model.ConfirmPurchaseState;
import nz.co.fenrevel.fenrevel.feature.buy.taxes.TaxRenderer;
import nz.co.fenrevel.fenrevel.feature.ping.fundsource.domain.PaymentMethod;
import nz.co.fenrevel.fenrevel.util.ListingUtil;
import nz.co.fenrevel.wrapper.model.DeliveryAddress;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.ListingShippingOption;
import nz.co.fenrevel.wrapper.model.Sale;
import nz.co.fenrevel.wrapper.model.Summary;

@Deprecated
public class ConfirmPurchasePresenter {
    /**
     * Remote configuration, read for the shipping sub-config flags and by each TaxRenderer built
     * in render.
     */
    private final RemoteConfig appConfig;
    /**
     * Resolves the variant option text for listings that have variants.
     */
    private final VariantManager variantManager;
    /**
     * Read only for the session summary, whose member id feeds the seller-location config check.
     */
    private final SessionManager sessionManager;


    ConfirmPurchasePresenter(@NonNull RemoteConfig appConfig, @NonNull VariantManager variantManager, @NonNull SessionManager sessionManager) {
        this.appConfig = appConfig;
        this.variantManager = variantManager;
        this.sessionManager = sessionManager;
    }

    void render(@NonNull ConfirmPurchaseState state, @NonNull ConfirmPurchaseElement view) {
        ConfirmPurchaseData confirmPurchaseData = state.getConfirmPurchaseData();
        // With no ConfirmPurchaseData the method returns without touching the view, so whatever
        // was shown before stays.
        if (confirmPurchaseData != null) {
            TaxRenderer renderer = new TaxRenderer(appConfig, confirmPurchaseData.getListing(), view);
            renderListingPhoto(confirmPurchaseData.getListing(), view);
            view.setListingTitle(confirmPurchaseData.getListing().getTitle());
            renderQuantity(confirmPurchaseData.getSale(), confirmPurchaseData.getListing().getQuantityRemaining(), state.getSelection().getQuantity(), view);
            renderDeliveryAddress(state.getSelection()
                    .getDeliveryAddress(), confirmPurchaseData.getAddresses(), state.getSelection().getShippingOption(), view);
            // Runs before renderRadioButton, which then sets all three payment options so that
            // only the selected method's option stays on when it matches one of its cases.
            renderOtherPaymentOption(confirmPurchaseData.getListing(), confirmPurchaseData.getSale(), state.getSelection().getPaymentMethod(), view);
            renderRadioButton(state.getSelection().getPaymentMethod(), view);
            renderVariants(confirmPurchaseData.getListing(), view);
            renderShippingOptions(state, view, confirmPurchaseData.getListing());

            DeliveryAddress deliveryAddress = state.getSelection().getDeliveryAddress();
            // Tax output needs a selected delivery address; renderer.render still runs when that
            // address has a null country, but the dialog check is skipped in that case.
            if (deliveryAddress != null) {
                renderer.render(deliveryAddress.getCountry());
                if (deliveryAddress.getCountry() != null) {
                    renderer.showDialogIfNecessary(deliveryAddress.getCountry());
                }
            }
        }
    }

    /**
     * Every shipping element is drawn only when the inline shipping options flag is on; otherwise
     * this method leaves the view's shipping area untouched.
     */
    private void renderShippingOptions(@NonNull ConfirmPurchaseState state, @NonNull ConfirmPurchaseElement view, @NonNull Listing listing) {
        if (AppConfigKt.shippingTransparencySubConfig(appConfig).getEnableBuyNowInlineShippingOptions()) {
            view.renderShippingOptions(state.getShippingOptions(), listing, state.getSelection().getShippingOption(), state.getSelection().getDeliveryAddress());

            // The combined-shipping message needs a flat charge and more than one unit left, e.g.
            // a flat charge with 3 remaining shows it, while 1 remaining hides it.
            boolean showCombinedShipping = listing.isFlatShippingCharge() && listing.getQuantityRemaining() > 1;
            view.renderCombinedShippingMessage(showCombinedShipping);

            Summary summary = this.sessionManager.getSummary();

            // A missing session summary passes a null member id to the config check.
            boolean shouldShowSellerLocation = AppConfigKt.shippingTransparencySubConfig(appConfig).isSelectCardsInPurchaseFlow(summary != null ? summary.getMemberId() : null);
            // When the check is true the view gets null; otherwise it gets "suburb, region", e.g.
            // "Te Aro, Wellington".
            if (shouldShowSellerLocation) {
                view.renderSellerLocation(null);
            } else {
                view.renderSellerLocation(listing.getSuburb() + ", " + listing.getRegion());
            }

            List<ListingShippingOption> suggestedShippingOptions = state.getSuggestedShippingOptions();
            // Suggestions are drawn only when at least one exists and the full option list is also
            // present, since the view receives both lists.
            if (suggestedShippingOptions != null && !suggestedShippingOptions.isEmpty() && state.getShippingOptions() != null) {
                view.renderSuggestedShippingOptions(state.getShippingOptions(), suggestedShippingOptions,
                        listing, state.getSelection().getShippingOption(), state.getSelection().getDeliveryAddress(), state.isInitialShippingSelection());
            }
        }
    }

    /**
     * Sets the three options so only the matching one is selected. With a null method, or one that
     * passes none of the three checks, the view's selection is left as it was. The checks run in
     * order, so a method reporting both isPing and isDeferred counts as the instant option.
     */
    private void renderRadioButton(PaymentMethod paymentMethod, ConfirmPurchaseElement view) {
        if (paymentMethod != null) {
            if (paymentMethod.isPing()) {
                view.setInstantPaymentMethodOptionSelected(true);
                view.setDeferredPaymentMethodOptionSelected(false);
                view.setOtherPaymentMethodsOptionSelected(false);
            } else if (paymentMethod.isDeferred()) {
                view.setDeferredPaymentMethodOptionSelected(true);
                view.setInstantPaymentMethodOptionSelected(false);
                view.setOtherPaymentMethodsOptionSelected(false);
            } else if (paymentMethod.isPayByOtherMeans()) {
                view.setOtherPaymentMethodsOptionSelected(true);
                view.setInstantPaymentMethodOptionSelected(false);
                view.setDeferredPaymentMethodOptionSelected(false);
            }
        }
    }

    /**
     * Hides the other-methods option when the listing offers none or when a Sale is present.
     * Otherwise it preselects that option only if a method is already chosen and it is neither
     * instant nor deferred, and it sets a subtitle naming those methods. A null selection selects
     * nothing here.
     */
    private void renderOtherPaymentOption(@NonNull Listing listing, Sale sale, PaymentMethod selectedPaymentMethod, @NonNull ConfirmPurchaseElement view) {
        if (calculateOtherPaymentMethods(listing).isEmpty() || sale != null) {
            view.setOtherPaymentMethodsOptionVisible(false);
        } else {
            // default selection
            if (selectedPaymentMethod != null && !selectedPaymentMethod.isPing() && !selectedPaymentMethod.isDeferred()) {
                view.setOtherPaymentMethodsOptionSelected(true);
            }
            view.setOtherPaymentMethodsSubtitle(buildOtherPaymentMethodsText(listing, view));
        }
    }

    @NonNull
    private List<String> calculateOtherPaymentMethods(@NonNull Listing listing) {
        // Splits the listing's comma-separated payment options, trims each entry and keeps those
        // isOtherPaymentMethod accepts; e.g. "Cash, Pay Now, Bank Deposit" gives ["Cash", "Bank
        // Deposit"]. blockingGet returns at once because the source is an in-memory array.
        return Observable.fromArray(listing.getPaymentOptions().split(","))
                .map(String::trim)
                .filter(this::isOtherPaymentMethod)
                .toList()
                .blockingGet();
    }

    private boolean isOtherPaymentMethod(@NonNull String paymentName) {
        // Locale.ROOT keeps lowercasing independent of the device locale; matching is by
        // substring, so any entry containing one of the excluded phrases is dropped.
        paymentName = paymentName.toLowerCase(Locale.ROOT);
        boolean isPingOrPayNow = paymentName.contains("ping") || paymentName.contains("pay now");
        boolean isAfterPay = paymentName.contains("afterpay");

        return !isPingOrPayNow && !isAfterPay;
    }

    /**
     * Status stays HIDDEN unless both a selected address and the address data exist. A saved
     * address makes it READ_ONLY; without one it is EDITABLE unless the chosen shipping option has
     * type 2, which keeps it HIDDEN. Name and address text are still filled whenever an address is
     * selected, even when the status stays HIDDEN.
     */
    private void renderDeliveryAddress(DeliveryAddress thisDeliveryAddress, Addresses thisAddresses, ListingShippingOption shippingOption, @NonNull ConfirmPurchaseElement view) {
        ConfirmPurchaseElement.DeliveryStatus deliveryStatus = ConfirmPurchaseElement.DeliveryStatus.HIDDEN;

        String deliveryName = null;
        String deliveryAddress = null;

        if (thisDeliveryAddress != null) {
            if (thisAddresses != null) {
                if (thisAddresses.getSavedAddress() != null) {
                    deliveryStatus = ConfirmPurchaseElement.DeliveryStatus.READ_ONLY;
                } else if (shippingOption == null || shippingOption.getType() != 2) {
                    deliveryStatus = ConfirmPurchaseElement.DeliveryStatus.EDITABLE;
                }
            }

            deliveryName = thisDeliveryAddress.getName();
            // Empty optional parts are skipped, and the postcode follows a space rather than a
            // comma; e.g. "1 Main St", no address2, "Te Aro", "Wellington", "6011" gives "1 Main
            // St, Te Aro, Wellington 6011".
            deliveryAddress = thisDeliveryAddress.getAddress1() +
                    (StringUtil.isEmpty(thisDeliveryAddress.getAddress2()) ? "" : ", " + thisDeliveryAddress.getAddress2()) +
                    (StringUtil.isEmpty(thisDeliveryAddress.getSuburb()) ? "" : ", " + thisDeliveryAddress.getSuburb()) +
                    (StringUtil.isEmpty(thisDeliveryAddress.getCity()) ? "" : ", " + thisDeliveryAddress.getCity()) +
                    (StringUtil.isEmpty(thisDeliveryAddress.getPostcode()) ? "" : " " + thisDeliveryAddress.getPostcode());
        }

        view.setDeliveryStatus(deliveryStatus, deliveryName, deliveryAddress);
    }

    /**
     * variantManager picks the option values for this listing id from the listing's variant
     * definition, and the view turns them into styled text.
     */
    private void renderVariants(@NonNull Listing listing, @NonNull ConfirmPurchaseElement view) {
        if (ListingUtil.hasVariants(listing)) {
            Spannable variantOptionsString = view.createVariantOptionsString(
                variantManager.getVariantOptionsFromListingId(listing.getVariantDefinition()
                        .getVariants(), listing.getListingId()));
            view.setVariantInformationVisibility(true);
            view.setVariantInformationText(variantOptionsString);
        } else {
            view.setVariantInformationVisibility(false);
        }
    }

    /**
     * Quantity shows only when there is no Sale and more than one unit remains. The plural text
     * uses the selected quantity, not the remaining count: 2 selected of 5 left uses the plural
     * form for 2.
     */
    private void renderQuantity(Sale sale, int quantityRemaining, int quantity, @NonNull ConfirmPurchaseElement view) {
        String quantityString = null;
        if (sale == null && quantityRemaining > 1) {
            quantityString = view.getResourceResolver().getPluralString(R.plurals.items, quantity, quantity);
        }
        if (quantityString != null) {
            view.setQuantityVisibility(true);
            view.setQuantityText(quantityString);
        } else {
            view.setQuantityVisibility(false);
        }
    }

    /**
     * Uses the large size of the first photo; with no photos, or a null large URL, the view shows
     * a blank placeholder for the listing's category.
     */
    private void renderListingPhoto(@NonNull Listing listing, @NonNull ConfirmPurchaseElement view) {
        String photoUrl = null;
        if (listing.getPhotos() != null && listing.getPhotos().size() >= 1) {
            photoUrl = listing.getPhotos().get(0).getValue().getLarge();
        }
        if (photoUrl != null) {
            view.setListingPhoto(photoUrl, listing.getCategory());
        } else {
            view.setBlankListingPhoto(listing.getCategory());
        }
    }

    /**
     * Recomputes the list from the listing rather than reusing the one from
     * renderOtherPaymentOption. With two or more entries, the last one is passed through
     * R.string.list_last_item before joining with ", "; a single entry is returned as is.
     */
    @NonNull
    private String buildOtherPaymentMethodsText(@NonNull Listing listing, @NonNull ConfirmPurchaseElement view) {
        List<String> otherPayMethods = calculateOtherPaymentMethods(listing);
        if (otherPayMethods.size() > 1) {
            otherPayMethods.set(otherPayMethods.size() - 1, view.getResourceResolver().getString(R.string.list_last_item, otherPayMethods.get(otherPayMethods.size() - 1)));
        }
        return StringUtil.join(", ", otherPayMethods);
    }
}
