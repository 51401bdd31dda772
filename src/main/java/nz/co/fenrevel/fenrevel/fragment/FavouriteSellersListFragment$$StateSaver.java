/*
 * Writes the fragment's two @State fields into a Bundle and reads them back, each time after the
 * superclass saver has handled its own fields. save and restore use the same string keys, so
 * renaming a key in one but not the other loses that value when the fragment is recreated.
 */
package nz.co.fenrevel.fenrevel.fragment;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.HashMap;

import nz.co.fenrevel.wrapper.model.FavouriteSeller;

@Instrumented
public class FavouriteSellersListFragment$$StateSaver<T extends FavouriteSellersListFragment>
        extends BaseFragment$$StateSaver<T> {

    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final InjectionHelper HELPER = new InjectionHelper("nz.co.fenrevel.fenrevel.fragment.FavouriteSellersListFragment$$StateSaver", BUNDLERS);
    @Override
    public void save(final T target, Bundle state) {
        super.save(target, state);

        HELPER.putString(state, "emailFrequency", target.emailFrequency);
        HELPER.putParcelable(state, "sellerToDelete", target.sellerToDelete);
    }

    @Override
    public void restore(final T target, Bundle state) {
        super.restore(target, state);

        target.emailFrequency = HELPER.getString(state, "emailFrequency");
        // getParcelable gives back an untyped value, so it is cast to FavouriteSeller, the type
        // save wrote under this key.
        target.sellerToDelete = (FavouriteSeller) HELPER.getParcelable(state, "sellerToDelete");
    }
}
