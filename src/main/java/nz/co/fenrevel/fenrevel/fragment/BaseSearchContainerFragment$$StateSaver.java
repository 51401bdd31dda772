/*
 * Copies a fixed set of a search container fragment's fields into an Android Bundle and back, so
 * they survive the fragment being recreated. save() writes each field under a string key through
 * the shared InjectionHelper. restore() reads the same keys into the same fields and casts
 * Parcelable and Serializable values back to their field types. The two methods must stay in step:
 * a field added to only one of them is either lost or read from a key that was never written. The
 * subclass saver calls these methods first and then handles its own fields.
 */
package nz.co.fenrevel.fenrevel.fragment;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

import nz.co.fenrevel.feature.delivery.address.api.DeliveryAddressStatus;
import nz.co.fenrevel.feature.search.ui.MultiSelector;
import nz.co.fenrevel.search.api.LayoutType;

public class BaseSearchContainerFragment$$StateSaver<T extends BaseSearchContainerFragment> extends Injector.Object<T> {

    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();

    /**
     * The class name passed here is used with each key, keeping these entries apart from those
     * that other savers write into the same Bundle.
     */
    private static final InjectionHelper HELPER = new InjectionHelper("nz.co.fenrevel.fenrevel.fragment.BaseSearchContainerFragment$$StateSaver", BUNDLERS);

    @Override
    public void save(T target, Bundle state) {
        // Boxed, so a null adapterStateId is kept as null and does not turn into a number.
        HELPER.putBoxedInt(state, "adapterStateId", target.adapterStateId);
        HELPER.putBoolean(state, "canGoBack", target.canGoBack);
        HELPER.putInt(state, "currentPlatinumRecommendationListingPosition", target.currentPlatinumRecommendationListingPosition);
        HELPER.putInt(state, "currentSuperFeatureListingPosition", target.currentSuperFeatureListingPosition);
        HELPER.putString(state, "dealPromotionName", target.dealPromotionName);
        HELPER.putParcelable(state, "deliveryAddressStatus", target.deliveryAddressStatus);
        HELPER.putBoolean(state, "isDealSearch", target.isDealSearch);
        HELPER.putString(state, "memberId", target.memberId);
        HELPER.putString(state, "memberName", target.memberName);
        HELPER.putParcelable(state, "multiSelector", target.multiSelector);
        HELPER.putInt(state, "pageNumber", target.pageNumber);
        HELPER.putBoolean(state, "showPromosHeader", target.showPromosHeader);
        // useGalleryLayout holds a LayoutType, stored as Serializable and cast back to LayoutType
        // in restore().
        HELPER.putSerializable(state, "useGalleryLayout", target.useGalleryLayout);
    }

    @Override
    public void restore(T target, Bundle state) {
        target.adapterStateId = HELPER.getBoxedInt(state, "adapterStateId");
        target.canGoBack = HELPER.getBoolean(state, "canGoBack");
        target.currentPlatinumRecommendationListingPosition = HELPER.getInt(state, "currentPlatinumRecommendationListingPosition");
        target.currentSuperFeatureListingPosition = HELPER.getInt(state, "currentSuperFeatureListingPosition");
        target.dealPromotionName = HELPER.getString(state, "dealPromotionName");
        target.deliveryAddressStatus = (DeliveryAddressStatus) HELPER.getParcelable(state, "deliveryAddressStatus");
        target.isDealSearch = HELPER.getBoolean(state, "isDealSearch");
        target.memberId = HELPER.getString(state, "memberId");
        target.memberName = HELPER.getString(state, "memberName");
        target.multiSelector = (MultiSelector) HELPER.getParcelable(state, "multiSelector");
        target.pageNumber = HELPER.getInt(state, "pageNumber");
        target.showPromosHeader = HELPER.getBoolean(state, "showPromosHeader");
        target.useGalleryLayout = (LayoutType) HELPER.getSerializable(state, "useGalleryLayout");
    }
}
