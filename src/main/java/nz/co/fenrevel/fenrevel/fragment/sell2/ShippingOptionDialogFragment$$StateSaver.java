/*
 * Saves and restores the custom shipping option list of a ShippingOptionDialogFragment through a
 * Bundle. It builds on the parent saver, so the inherited option dialog state is handled in the
 * same Bundle.
 */
package nz.co.fenrevel.fenrevel.fragment.sell2;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;

import java.util.HashMap;

/**
 * This class implements all the hard work for state saving and restoring of the given
 * target class.
 */
public class ShippingOptionDialogFragment$$StateSaver<T extends ShippingOptionDialogFragment> extends OptionDialogFragment$$StateSaver<T> {

    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();

    private static final InjectionHelper HELPER
            = new InjectionHelper("nz.co.fenrevel.fenrevel.fragment.sell2.ShippingOptionDialogFragment$$StateSaver", BUNDLERS);

    
    @Override
    public void save(final T target, final Bundle state) {
        // The parent runs first in both save and restore, and the key "customShippingOptions" must
        // be the same in both methods or the list comes back null.
        super.save(target, state);
        HELPER.putParcelableArrayList(state, "customShippingOptions", target.customShippingOptions);
    }

    @Override
    public void restore(final T target, final Bundle state) {
        super.restore(target, state);
        target.customShippingOptions = HELPER.<nz.co.fenrevel.fenrevel.component.OptionItem>getParcelableArrayList(state, "customShippingOptions");
    }
    
}
