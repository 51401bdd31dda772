/*
 * Writes the fragment's selected topic key and topics map into a Bundle and reads them back,
 * letting the parent saver handle the base fragment's fields first in both directions.
 */
package nz.co.fenrevel.fenrevel.fragment;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.HashMap;

@Instrumented
public class EnquiryFragment$$StateSaver<T extends EnquiryFragment> extends BaseFragment$$StateSaver<T> {
    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final InjectionHelper HELPER = new InjectionHelper("nz.co.fenrevel.fenrevel.fragment.EnquiryFragment$$StateSaver", BUNDLERS);

    @Override
    public void save(T target, Bundle state) {
        super.save(target, state);
        // The key strings must match those read in restore, or the field comes back null.
        HELPER.putString(state, "selectedTopic", target.selectedTopic);
        HELPER.putSerializable(state, "topics", target.topics);
    }

    @Override
    public void restore(T target, Bundle state) {
        super.restore(target, state);
        target.selectedTopic = HELPER.getString(state, "selectedTopic");
        // The map is read back through a raw HashMap cast.
        target.topics = (HashMap) HELPER.getSerializable(state, "topics");
    }
}
