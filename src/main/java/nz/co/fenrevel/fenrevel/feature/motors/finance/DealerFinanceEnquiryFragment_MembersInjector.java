package nz.co.fenrevel.fenrevel.feature.motors.finance;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Field setter for the view model factory, called by the injection component after construction.
 */
@Instrumented
public final class DealerFinanceEnquiryFragment_MembersInjector {
  public static void injectViewModelFactory(DealerFinanceEnquiryFragment instance,
      Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
