/*
 * Copies the fragment's postcode-required and suggestions-visible flags into a saved-state Bundle
 * and back, after the base fragment's saver has handled the inherited fields. The string keys
 * written in save are the ones read in restore.
 */
package nz.co.fenrevel.fenrevel.fragment.address;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.HashMap;

import nz.co.fenrevel.fenrevel.fragment.BaseFragment$$StateSaver;

@Instrumented
public class DeliveryAddressAddFragment$$StateSaver<T extends DeliveryAddressAddFragment> extends BaseFragment$$StateSaver<T> {
    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
    private static final InjectionHelper HELPER = new InjectionHelper("nz.co.fenrevel.fenrevel.fragment.address.DeliveryAddressAddFragment$$StateSaver", BUNDLERS);

    @Override
    public void save(T target, Bundle state) {
        super.save(target, state);
        HELPER.putBoolean(state, "postcodeRequired", target.postcodeRequired);
        HELPER.putBoolean(state, "searchSuggestionsVisible", target.searchSuggestionsVisible);
    }

    @Override
    public void restore(T target, Bundle state) {
        super.restore(target, state);
        // Renaming a key in only one of the two methods would stop that flag from being restored.
        target.postcodeRequired = HELPER.getBoolean(state, "postcodeRequired");
        target.searchSuggestionsVisible = HELPER.getBoolean(state, "searchSuggestionsVisible");
    }
}
