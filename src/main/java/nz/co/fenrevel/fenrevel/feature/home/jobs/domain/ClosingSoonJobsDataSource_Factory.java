/*
 * Creates ClosingSoonJobsDataSource objects for Dagger by calling the data source's constructor
 * with a FenreVelWrapper and a SessionManager. create() stores providers for both, and every get()
 * resolves them and builds a new data source through newInstance. Callers can also use newInstance
 * directly.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.domain;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class ClosingSoonJobsDataSource_Factory implements Factory<ClosingSoonJobsDataSource> {
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<FenreVelWrapper> wrapperProvider;

    /**
     * Parameters arrive wrapper first, then session manager, matching the data source's
     * constructor. The fields are declared in the other order, which has no effect.
     */
    private ClosingSoonJobsDataSource_Factory(Provider<FenreVelWrapper> wrapperProvider, Provider<SessionManager> sessionManagerProvider) {
        this.wrapperProvider = wrapperProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public ClosingSoonJobsDataSource get() {
        return newInstance(this.wrapperProvider.get(), this.sessionManagerProvider.get());
    }

    public static ClosingSoonJobsDataSource_Factory create(Provider<FenreVelWrapper> wrapperProvider, Provider<SessionManager> sessionManagerProvider) {
        return new ClosingSoonJobsDataSource_Factory(wrapperProvider, sessionManagerProvider);
    }

    public static ClosingSoonJobsDataSource newInstance(FenreVelWrapper wrapper, SessionManager sessionManager) {
        // Unlike the module-backed factories there is no null check on the result, since a
        // constructor call cannot return null. Neither argument is checked.
        return new ClosingSoonJobsDataSource(wrapper, sessionManager);
    }
}
