/*
 * Assigns the two dependencies of VerifyBankAccountFragment straight into its package-private
 * fields, one static method per field, which works because both classes share a package.
 */
package nz.co.fenrevel.fenrevel.fragment.buy;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.shared.observable.cache.ObservableCache;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class VerifyBankAccountFragment_MembersInjector {
    public static void injectWrapper(VerifyBankAccountFragment instance, FenreVelWrapper wrapper) {
        instance.wrapper = wrapper;
    }

    public static void injectObservableCache(VerifyBankAccountFragment instance,
            ObservableCache observableCache) {
        instance.observableCache = observableCache;
    }
}
