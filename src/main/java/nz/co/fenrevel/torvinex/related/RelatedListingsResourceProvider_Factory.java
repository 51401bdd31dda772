/*
 * Creates RelatedListingsResourceProvider objects for dependency injection from a Context
 * provider. create stores that provider. Each get call obtains a Context and passes it to
 * newInstance, which wraps it in a new resource provider.
 */
package nz.co.fenrevel.torvinex.related;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

@Instrumented
public final class RelatedListingsResourceProvider_Factory implements Factory<RelatedListingsResourceProvider> {
  private final Provider<Context> contextProvider;

  private RelatedListingsResourceProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RelatedListingsResourceProvider get() {
    // A new object is returned on every call, and this factory keeps no instance.
    return newInstance(contextProvider.get());
  }

  public static RelatedListingsResourceProvider_Factory create(Provider<Context> contextProvider) {
    return new RelatedListingsResourceProvider_Factory(contextProvider);
  }

  public static RelatedListingsResourceProvider newInstance(Context context) {
    return new RelatedListingsResourceProvider(context);
  }
}
