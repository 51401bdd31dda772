/*
 * Copies the fragment's two @State fields, categoryToDelete and emailFrequency, into a Bundle on
 * save and back onto the fragment on restore. In both directions the base fragment's saver runs
 * first, and every value goes through the shared InjectionHelper and its bundler map.
 */
package nz.co.fenrevel.fenrevel.fragment;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.HashMap;

import nz.co.fenrevel.wrapper.model.FavouriteCategory;

@Instrumented
public class FavouriteCategoriesListFragment$$StateSaver<T extends nz.co.fenrevel.fenrevel.fragment.FavouriteCategoriesListFragment> extends nz.co.fenrevel.fenrevel.fragment.BaseFragment$$StateSaver<T> {
    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

    private static final InjectionHelper HELPER = new InjectionHelper(
            "nz.co.fenrevel.fenrevel.fragment.FavouriteCategoriesListFragment$$StateSaver", BUNDLERS);

    @Override
    public void save(T target, Bundle state) {
        super.save(target, state);

        // The keys written here must match the ones read in restore, or the restored fields come
        // back null.
        HELPER.putParcelable(state, "categoryToDelete", target.categoryToDelete);
        HELPER.putString(state, "emailFrequency", target.emailFrequency);
    }

    @Override
    public void restore(T target, Bundle state) {
        super.restore(target, state);

        target.categoryToDelete = (FavouriteCategory) HELPER.getParcelable(state, "categoryToDelete");
        target.emailFrequency = HELPER.getString(state, "emailFrequency");
    }
}
