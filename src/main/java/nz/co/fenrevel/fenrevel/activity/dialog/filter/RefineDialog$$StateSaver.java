/*
 * Saves and restores the single @State field of a RefineDialog, its chip row scroll state list,
 * through an Android Bundle under the key "chipRowScrollStateList". save writes the field as a
 * Parcelable, and restore reads it back into the target, so the field must not be private.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.filter;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

import nz.co.fenrevel.fenrevel.feature.search.refine.chipSelectionRow.ChipRowScrollStateList;

/**
 * This is is generated code by the Android state library.
 */
public class RefineDialog$$StateSaver<T extends RefineDialog> extends Injector.Object<T> {

    private static final java.util.HashMap<String, Bundler<?>> BUNDLERS = new java.util.HashMap<>();

    private static final InjectionHelper HELPER = new InjectionHelper("nz.co.fenrevel.fenrevel.activity.dialog.filter.RefineDialog$$StateSaver", BUNDLERS);

    @Override
    public void save(T target, Bundle state) {
        HELPER.putParcelable(state, "chipRowScrollStateList", target.chipRowScrollStateList);
    }

    @Override
    public void restore(T target, Bundle state) {
        // Restore overwrites the field's default new instance with whatever the helper reads for
        // that key.
        target.chipRowScrollStateList = HELPER.<ChipRowScrollStateList>getParcelable(state, "chipRowScrollStateList");
    }
}
