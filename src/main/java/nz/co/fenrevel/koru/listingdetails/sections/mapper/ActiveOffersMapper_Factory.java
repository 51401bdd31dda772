/*
 * Provides ActiveOffersMapper objects for Dagger, each built around a FeedbackDataMapper taken
 * from the held provider at get() time.
 */
package nz.co.fenrevel.koru.listingdetails.sections.mapper;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

@Instrumented
public final class ActiveOffersMapper_Factory implements Factory<ActiveOffersMapper> {
  private final Provider<FeedbackDataMapper> feedbackDataMapperProvider;

  private ActiveOffersMapper_Factory(Provider<FeedbackDataMapper> feedbackDataMapperProvider) {
    this.feedbackDataMapperProvider = feedbackDataMapperProvider;
  }

  @Override
  public ActiveOffersMapper get() {
    // The FeedbackDataMapper provider is read on every call; FeedbackDataMapper_Factory builds a
    // new mapper per get(), so if it backs this provider, each ActiveOffersMapper gets its own.
    return newInstance(feedbackDataMapperProvider.get());
  }

  public static ActiveOffersMapper_Factory create(
      Provider<FeedbackDataMapper> feedbackDataMapperProvider) {
    return new ActiveOffersMapper_Factory(feedbackDataMapperProvider);
  }

  public static ActiveOffersMapper newInstance(FeedbackDataMapper feedbackDataMapper) {
    return new ActiveOffersMapper(feedbackDataMapper);
  }
}
