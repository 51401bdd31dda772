/*
 * Declares a single binding, whose presenter is built from just a FenreVelWrapper.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.Module;
import dagger.Provides;

import nz.co.fenrevel.presenter.buynow.BuyerProtectionDisputeFragmentPresenter;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Provides the buyer protection dispute screen's presenter.
 */
@Instrumented
@Module
public class BuyerProtectionDisputeModule {

    /**
     * This is an instance method with no scope annotation. Dagger therefore needs a module object
     * to call it, and it calls it again for each injection of the presenter.
     */
    @Provides
    public BuyerProtectionDisputeFragmentPresenter provideBuyerProtectionDisputeFragmentPresenter(FenreVelWrapper wrapper) {
        return new BuyerProtectionDisputeFragmentPresenter(wrapper);
    }
}
