/*
 * Static setters that the dependency-injection component uses to assign the wrapper and the
 * observable cache directly onto PingTopUpFragment's fields, which its top-up request relies on.
 */
package nz.co.fenrevel.fenrevel.fragment.buy;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.shared.observable.cache.ObservableCache;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class PingTopUpFragment_MembersInjector {
    public static void injectWrapper(PingTopUpFragment instance, FenreVelWrapper wrapper) {
        instance.wrapper = wrapper;
    }

    public static void injectObservableCache(PingTopUpFragment instance, ObservableCache observableCache) {
        instance.observableCache = observableCache;
    }
}
