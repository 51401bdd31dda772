/*
 * Copies the fragment's three @State fields into a Bundle and back out again, so the listing id,
 * the snackbar flag and the availability flag survive recreation. H is given a key prefix and the
 * BUNDLERS map, and does the actual Bundle reads and writes. save runs the superclass first and
 * then writes the fields, while restore reads the fields first and then hands off to the
 * superclass.
 */
package nz.co.fenrevel.fenrevel.fragment.variants;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

/**
 * Icepick injector for saving and restoring instance state
 */
public class VariantSelectionDialogFragment$$Icepick<T extends VariantSelectionDialogFragment> extends Injector.Object<T> {
    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

    private static final Injector.Helper H = new Injector.Helper("nz.co.fenrevel.fenrevel.fragment.variants.VariantSelectionDialogFragment$$Icepick.", BUNDLERS);

    @Override
    public void restore(T target, Bundle state) {
        // With no saved Bundle, which is the case on a fresh start, the fields keep their declared
        // values, so isCurrentSelectionAvailable stays true.
        if (state == null)
            return;

        target.currentListingId = H.getString(state, "currentListingId");
        target.isUnavailableSnackbarShown = H.getBoolean(state, "isUnavailableSnackbarShown");
        target.isCurrentSelectionAvailable = H.getBoolean(state, "isCurrentSelectionAvailable");

        super.restore(target, state);
    }

    @Override
    public void save(T target, Bundle state) {
        super.save(target, state);

        H.putString(state, "currentListingId", target.currentListingId);
        H.putBoolean(state, "isUnavailableSnackbarShown", target.isUnavailableSnackbarShown);
        H.putBoolean(state, "isCurrentSelectionAvailable", target.isCurrentSelectionAvailable);
    }
}
