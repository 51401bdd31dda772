/*
 * Gives the graph a ContentResolver by passing the provided Context to
 * JobsDocumentsAppModule.INSTANCE.provideContentResolver, whose result is checked for null. The
 * module is reached through its single INSTANCE object, and this factory holds only the Context
 * provider.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import android.content.ContentResolver;
import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@Instrumented
public final class JobsDocumentsAppModule_ProvideContentResolverFactory implements Factory<ContentResolver> {
  private final Provider<Context> contextProvider;

  private JobsDocumentsAppModule_ProvideContentResolverFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentResolver get() {
    return provideContentResolver(contextProvider.get());
  }

  public static JobsDocumentsAppModule_ProvideContentResolverFactory create(
      Provider<Context> contextProvider) {
    return new JobsDocumentsAppModule_ProvideContentResolverFactory(contextProvider);
  }

  public static ContentResolver provideContentResolver(Context context) {
    // A null resolver from the module throws NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(JobsDocumentsAppModule.INSTANCE.provideContentResolver(context));
  }
}
