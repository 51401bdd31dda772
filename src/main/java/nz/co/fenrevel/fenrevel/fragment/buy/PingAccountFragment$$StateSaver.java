/*
 * Saves and restores the fragment's pingAccountResponse field through the instance-state Bundle.
 * Both save and restore call the base fragment's saver first, so inherited state is handled before
 * this class adds its own parcelable under the key "pingAccountResponse".
 */
package nz.co.fenrevel.fenrevel.fragment.buy;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.HashMap;

import nz.co.fenrevel.fenrevel.fragment.BaseFragment$$StateSaver;
import nz.co.fenrevel.wrapper.model.response.PingAccountResponse;

@Instrumented
public class PingAccountFragment$$StateSaver<T extends PingAccountFragment> extends BaseFragment$$StateSaver<T> {
    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final InjectionHelper HELPER = new InjectionHelper(PingAccountFragment$$StateSaver.class.getName(), BUNDLERS);

    @Override
    public void save(T target, Bundle outState) {
        super.save(target, outState);
        HELPER.putParcelable(outState, "pingAccountResponse", target.pingAccountResponse);
    }

    @Override
    public void restore(T target, Bundle savedState) {
        super.restore(target, savedState);
        // Reads the value back under the same key that save writes, so the two key strings must
        // stay identical.
        target.pingAccountResponse = HELPER.getParcelable(savedState, "pingAccountResponse");
    }
}
