/*
 * Provides FenreVelBidHistoryNavigator instances to Dagger. The factory is stateless, so create
 * returns one shared factory from a lazily loaded holder, while each get() constructs a new
 * navigator through newInstance.
 */
package nz.co.fenrevel.feature.bidhistory;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class FenreVelBidHistoryNavigator_Factory implements Factory<FenreVelBidHistoryNavigator> {
  @Override
  public FenreVelBidHistoryNavigator get() {
    return newInstance();
  }

  public static FenreVelBidHistoryNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FenreVelBidHistoryNavigator newInstance() {
    return new FenreVelBidHistoryNavigator();
  }

  @Instrumented
  private static final class InstanceHolder {
    static final FenreVelBidHistoryNavigator_Factory INSTANCE = new FenreVelBidHistoryNavigator_Factory();
  }
}
