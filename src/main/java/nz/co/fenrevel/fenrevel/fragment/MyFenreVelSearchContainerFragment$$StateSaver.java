/*
 * Copies the fragment's two @State fields into a Bundle and back: totalItems as an int and
 * updateDate as a serializable Date, each under a key equal to its field name. restore casts the
 * stored value back to Date, so the fragment keeps both values when it is recreated.
 */
package nz.co.fenrevel.fenrevel.fragment;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;
import java.util.HashMap;

@Instrumented
public class MyFenreVelSearchContainerFragment$$StateSaver<T extends MyFenreVelSearchContainerFragment> extends Injector.Object<T> {
    /**
     * No bundlers are added to this map, so both fields go through HELPER's built-in int and
     * serializable calls.
     */
    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final InjectionHelper HELPER = new InjectionHelper("nz.co.fenrevel.fenrevel.fragment.MyFenreVelSearchContainerFragment$$StateSaver", BUNDLERS);

    @Override
    public void save(T target, Bundle state) {
        HELPER.putInt(state, "totalItems", target.totalItems);
        HELPER.putSerializable(state, "updateDate", target.updateDate);
    }

    @Override
    public void restore(T target, Bundle state) {
        target.totalItems = HELPER.getInt(state, "totalItems");
        target.updateDate = (Date) HELPER.getSerializable(state, "updateDate");
    }
}
