/*
 * Builds RelatedListingsPhotoUriStrategy objects for Dagger, each constructed with an Android
 * Context. create() wraps the given Context provider in a new factory, and each get() call
 * resolves that provider before handing the Context to newInstance().
 */
package nz.co.fenrevel.koru.listingdetails.sections.mapper;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

@Instrumented
public final class RelatedListingsPhotoUriStrategy_Factory implements Factory<RelatedListingsPhotoUriStrategy> {
  /**
   * Resolved on every get() call rather than once at construction, so each strategy gets whatever
   * Context the provider yields at that time.
   */
  private final Provider<Context> contextProvider;

  private RelatedListingsPhotoUriStrategy_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RelatedListingsPhotoUriStrategy get() {
    return newInstance(contextProvider.get());
  }

  public static RelatedListingsPhotoUriStrategy_Factory create(
      Provider<Context> contextProvider) {
    return new RelatedListingsPhotoUriStrategy_Factory(contextProvider);
  }

  /**
   * Can be called directly with a Context, bypassing the provider.
   */
  public static RelatedListingsPhotoUriStrategy newInstance(Context context) {
    return new RelatedListingsPhotoUriStrategy(context);
  }
}
