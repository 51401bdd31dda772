/*
 * Copies the fragment's hasToppedUp flag into a Bundle under the key "hasToppedUp" on save, and
 * reads it back from that same key on restore, so the flag survives the fragment being recreated.
 * BaseQAFragment triggers both through StateSaver, in onSaveInstanceState and in onCreate.
 */
package nz.co.fenrevel.fenrevel.fragment.qa;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.HashMap;

@Instrumented
public class BaseQAFragment$$StateSaver<T extends BaseQAFragment> extends Injector.Object<T> {

    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();

    private static final InjectionHelper HELPER = new InjectionHelper("nz.co.fenrevel.fenrevel.fragment.qa.BaseQAFragment$$StateSaver", BUNDLERS);

    @Override
    public void save(T target, Bundle state) {
        HELPER.putBoolean(state, "hasToppedUp", target.hasToppedUp);
    }

    @Override
    public void restore(T target, Bundle state) {
        target.hasToppedUp = HELPER.getBoolean(state, "hasToppedUp");
    }

}
