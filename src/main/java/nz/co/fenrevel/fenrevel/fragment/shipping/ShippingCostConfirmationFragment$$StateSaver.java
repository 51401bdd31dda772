/*
 * Saves the fragment's state-annotated fields into a Bundle and reads them back, after first
 * calling the base fragment's saver so inherited state is handled before this fragment's own
 * fields. save and restore use the same six string keys, each equal to the field's name. restore
 * casts each stored value back to its field's type.
 */
package nz.co.fenrevel.fenrevel.fragment.shipping;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;

import java.util.ArrayList;
import java.util.HashMap;

import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.CalculatorOptionItem;
import nz.co.fenrevel.fenrevel.fragment.BaseFragment$$StateSaver;
import nz.co.fenrevel.wrapper.model.response.CourierRatesResponse;

/**
 * This class is generated, do not modify it manually!
 */
public class ShippingCostConfirmationFragment$$StateSaver<T extends ShippingCostConfirmationFragment> extends BaseFragment$$StateSaver<T> {

    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
    /**
     * The helper is created with this class's fully qualified name and the BUNDLERS map, and every
     * put and get below goes through it.
     */
    private static final InjectionHelper HELPER = new InjectionHelper("nz.co.fenrevel.fenrevel.fragment.shipping.ShippingCostConfirmationFragment$$StateSaver", BUNDLERS);

    /**
     * Any key renamed here must also be renamed in restore, or that field comes back as whatever
     * the helper returns for a missing key.
     */
    @Override
    public void save(T thiz, Bundle outState) {
        super.save(thiz, outState);
        HELPER.putString(outState, "actionBarText", thiz.actionBarText);
        HELPER.putSerializable(outState, "courierFilterList", thiz.courierFilterList);
        HELPER.putParcelable(outState, "courierRatesResponse", thiz.courierRatesResponse);
        HELPER.putSerializable(outState, "fieldMap", thiz.fieldMap);
        HELPER.putBoolean(outState, "isAddResultsToListingButtonVisible", thiz.isAddResultsToListingButtonVisible);
        HELPER.putSerializable(outState, "selectedCourierFilter", thiz.selectedCourierFilter);
    }

    @Override
    public void restore(T thiz, Bundle inState) {
        super.restore(thiz, inState);
        thiz.actionBarText = HELPER.getString(inState, "actionBarText");
        // These casts are unchecked, so a bundle holding a different type under one of these keys
        // only fails later, when the value is used.
        thiz.courierFilterList = (ArrayList<CalculatorOptionItem>)HELPER.getSerializable(inState, "courierFilterList");
        thiz.courierRatesResponse = (CourierRatesResponse)HELPER.getParcelable(inState, "courierRatesResponse");
        // fieldMap is restored as a raw HashMap, so its key and value types are not checked at
        // this point.
        thiz.fieldMap = (HashMap)HELPER.getSerializable(inState, "fieldMap");
        thiz.isAddResultsToListingButtonVisible = HELPER.getBoolean(inState, "isAddResultsToListingButtonVisible");
        thiz.selectedCourierFilter = (CalculatorOptionItem)HELPER.getSerializable(inState, "selectedCourierFilter");
    }
}
