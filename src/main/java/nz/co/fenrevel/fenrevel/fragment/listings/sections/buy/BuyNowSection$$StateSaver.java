/*
 * Saves and restores BuyNowSection's two @State booleans, isClosed and isSamePerson, in a Bundle
 * through the state library's InjectionHelper. save and restore must use the same key strings, or
 * a value saved under one key is not found on restore. The bundler map stays empty because only
 * primitive booleans are stored.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.buy;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.HashMap;

@Instrumented
public class BuyNowSection$$StateSaver<T extends BuyNowSection> extends Injector.Object<T>  {
    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();

    private static final InjectionHelper HELPER = new InjectionHelper(BuyNowSection$$StateSaver.class.getName(), BUNDLERS);

    @Override
    public void save(T target, Bundle state) {
        HELPER.putBoolean(state, "isClosed", target.isClosed);
        HELPER.putBoolean(state, "isSamePerson", target.isSamePerson);
    }

    @Override
    public void restore(T target, Bundle state) {
        target.isClosed = HELPER.getBoolean(state, "isClosed");
        target.isSamePerson = HELPER.getBoolean(state, "isSamePerson");
    }
}
