package nz.co.fenrevel.fenrevel.dagger.components;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.dagger.DaggerComponent;
import nz.co.fenrevel.fenrevel.fragment.buynow.BuyerProtectionDisputeFragment;

/**
 * Graph of the buyer protection dispute screen, made from the application graph with
 * {@link nz.co.fenrevel.fenrevel.dagger.modules.BuyerProtectionDisputeModule}.
 */
@Instrumented
public interface BuyerProtectionDisputeComponent extends DaggerComponent {

    void inject(BuyerProtectionDisputeFragment buyerProtectionDisputeFragment);
}
