/*
 * Provides DefaultWonSummaryResourceProvider objects for Dagger, each constructed from the Android
 * Context that the held provider returns at get() time.
 */
package nz.co.fenrevel.koru.listingdetails.sections.mapper;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

@Instrumented
public final class DefaultWonSummaryResourceProvider_Factory implements Factory<DefaultWonSummaryResourceProvider> {
  /**
   * The graph's binding decides which Context is supplied; this factory only passes it through.
   */
  private final Provider<Context> contextProvider;

  private DefaultWonSummaryResourceProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultWonSummaryResourceProvider get() {
    // Each call builds a new resource provider around the Context fetched at that moment.
    return newInstance(contextProvider.get());
  }

  public static DefaultWonSummaryResourceProvider_Factory create(
      Provider<Context> contextProvider) {
    return new DefaultWonSummaryResourceProvider_Factory(contextProvider);
  }

  public static DefaultWonSummaryResourceProvider newInstance(Context context) {
    return new DefaultWonSummaryResourceProvider(context);
  }
}
