/*
 * Assigns the wrapper and logger straight into LedgerFragment's package-visible @Inject fields,
 * which loadNextPage uses for its API call and logging.
 */
package nz.co.fenrevel.fenrevel.fragment.buy;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class LedgerFragment_MembersInjector {
  public static void injectWrapper(LedgerFragment instance, FenreVelWrapper wrapper) {
    instance.wrapper = wrapper;
  }

  public static void injectLogger(LedgerFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
