/*
 * Copies the five @State fields of the courier-choice fragment into a Bundle and back, after first
 * letting the base fragment's saver handle inherited state. save and restore use the same string
 * keys, so renaming a key in one method means renaming it in the other, or restored fields come
 * back empty.
 */
package nz.co.fenrevel.fenrevel.fragment.shipping;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.HashMap;

import nz.co.fenrevel.fenrevel.fragment.BaseFragment$$StateSaver;
import nz.co.fenrevel.wrapper.model.response.RequestQuotesResponse;

@Instrumented
public class ShippingChooseCourierFragment$$StateSaver<T extends ShippingChooseCourierFragment> extends BaseFragment$$StateSaver<T> {

    /**
     * Left empty, so none of these fields uses a custom Bundler; the helper is keyed by this
     * saver's class name.
     */
    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
    private static final InjectionHelper HELPER = new InjectionHelper("nz.co.fenrevel.fenrevel.fragment.shipping.ShippingChooseCourierFragment$$StateSaver", BUNDLERS);

    @Override
    @SuppressWarnings("unchecked")
    public void save(T target, Bundle state) {
        super.save(target, state);
        HELPER.putBoolean(state, "courierSelected", target.courierSelected);
        HELPER.putBoolean(state, "movedToPage", target.movedToPage);
        // quoteIndexSelected is an Integer, so the boxed put and get keep a null distinct from 0;
        // the fragment's renderQuotes turns a restored null back into -1.
        HELPER.putBoxedInt(state, "quoteIndexSelected", target.quoteIndexSelected);
        HELPER.putParcelable(state, "requestQuotesResponse", target.requestQuotesResponse);
        HELPER.putString(state, "selectedShipping", target.selectedShipping);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void restore(T target, Bundle state) {
        super.restore(target, state);
        target.courierSelected = HELPER.getBoolean(state, "courierSelected");
        target.movedToPage = HELPER.getBoolean(state, "movedToPage");
        target.quoteIndexSelected = HELPER.getBoxedInt(state, "quoteIndexSelected");
        // The cast holds because save writes only a RequestQuotesResponse under this key.
        target.requestQuotesResponse = (RequestQuotesResponse) HELPER.getParcelable(state, "requestQuotesResponse");
        target.selectedShipping = HELPER.getString(state, "selectedShipping");
    }
}
