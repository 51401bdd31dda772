/*
 * Supplies FeedbackDataMapper objects for Dagger. create() returns a single shared factory, and
 * every get() constructs a new mapper with no arguments.
 */
package nz.co.fenrevel.koru.listingdetails.sections.mapper;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class FeedbackDataMapper_Factory implements Factory<FeedbackDataMapper> {
  @Override
  public FeedbackDataMapper get() {
    return newInstance();
  }

  public static FeedbackDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedbackDataMapper newInstance() {
    // This constructor is also reached when the FeedbackDataMapper provider in
    // ActiveOffersMapper_Factory is backed by this factory.
    return new FeedbackDataMapper();
  }

  @Instrumented
  private static final class InstanceHolder {
    static final FeedbackDataMapper_Factory INSTANCE = new FeedbackDataMapper_Factory();
  }
}
