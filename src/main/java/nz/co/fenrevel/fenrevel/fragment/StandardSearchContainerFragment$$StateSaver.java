/*
 * Extends the base container fragment's saver with four fields of StandardSearchContainerFragment.
 * Both save() and restore() run the base saver first and then write or read the extra strings and
 * boolean under their own keys.
 */
package nz.co.fenrevel.fenrevel.fragment;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;

import java.util.HashMap;

public class StandardSearchContainerFragment$$StateSaver<T extends StandardSearchContainerFragment> extends BaseSearchContainerFragment$$StateSaver<T> {

    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();

    /**
     * Its own helper and class name, separate from the base saver's, so these four keys are
     * handled apart from the inherited ones.
     */
    private static final InjectionHelper HELPER = new InjectionHelper("nz.co.fenrevel.fenrevel.fragment.StandardSearchContainerFragment$$StateSaver", BUNDLERS);

    @Override
    public void save(T target, Bundle state) {
        super.save(target, state);
        HELPER.putString(state, "dealPromotionImageUrl", target.dealPromotionImageUrl);
        HELPER.putString(state, "imageSearchFilePath", target.imageSearchFilePath);
        HELPER.putBoolean(state, "imageSearchLoggingRequested", target.imageSearchLoggingRequested);
        HELPER.putString(state, "sellerName", target.sellerName);
    }

    @Override
    public void restore(T target, Bundle state) {
        // Base fields are restored first, so the inherited state is already in place before these
        // are set.
        super.restore(target, state);
        target.dealPromotionImageUrl = HELPER.getString(state, "dealPromotionImageUrl");
        target.imageSearchFilePath = HELPER.getString(state, "imageSearchFilePath");
        target.imageSearchLoggingRequested = HELPER.getBoolean(state, "imageSearchLoggingRequested");
        target.sellerName = HELPER.getString(state, "sellerName");
    }
}
