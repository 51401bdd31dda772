/*
 * Saves and restores the attributeList field of a SummarySection through a Bundle. InjectionHelper
 * writes the list as a Serializable under the key "attributeList", and restore reads it back under
 * that key.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.summary;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.HashMap;

@Instrumented
public class SummarySection$$StateSaver<T extends SummarySection> extends Injector.Object<T> {

    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

    private static final InjectionHelper HELPER = new InjectionHelper("nz.co.fenrevel.fenrevel.fragment.listings.sections.summary.SummarySection$$StateSaver", BUNDLERS);

    @Override
    public void save(T target, Bundle state) {
        HELPER.putSerializable(state, "attributeList", target.attributeList);
    }

    /**
     * The cast back to ArrayList of SummaryAttribute holds because save is the only method here
     * that writes this key.
     */
    @Override
    public void restore(T target, Bundle state) {
        target.attributeList = (ArrayList<SummaryAttribute>) HELPER.getSerializable(state, "attributeList");
    }

}
