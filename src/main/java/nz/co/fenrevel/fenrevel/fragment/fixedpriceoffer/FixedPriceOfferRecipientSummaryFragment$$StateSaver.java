/*
 * Saves the fragment's please-wait flag into a Bundle under the key "pleaseWaitDialogVisible" and
 * reads it back into the same field on restore. Both steps go through one helper that is built
 * with this class's name and the bundler map, which nothing here fills.
 */
package nz.co.fenrevel.fenrevel.fragment.fixedpriceoffer;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.HashMap;

@Instrumented
public class FixedPriceOfferRecipientSummaryFragment$$StateSaver<T extends FixedPriceOfferRecipientSummaryFragment> extends Injector.Object<T> {
    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final InjectionHelper HELPER = new InjectionHelper("nz.co.fenrevel.fenrevel.fragment.fixedpriceoffer.FixedPriceOfferRecipientSummaryFragment$$StateSaver", BUNDLERS);

    @Override
    public void save(T target, Bundle state) {
        HELPER.putBoolean(state, "pleaseWaitDialogVisible", target.pleaseWaitDialogVisible);
    }

    @Override
    public void restore(T target, Bundle state) {
        target.pleaseWaitDialogVisible = HELPER.getBoolean(state, "pleaseWaitDialogVisible");
    }
}
