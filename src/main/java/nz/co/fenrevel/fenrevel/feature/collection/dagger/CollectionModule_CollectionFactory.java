/*
 * Dagger factory that supplies the collection screen's Collection by asking CollectionModule for
 * it from the current CollectionFragment. Each get() fetches the fragment from its provider and
 * passes it to collection(). That method throws if the module returns null instead of passing the
 * null on.
 */
package nz.co.fenrevel.fenrevel.feature.collection.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.collection.presentation.CollectionFragment;
import nz.co.fenrevel.wrapper.model.response.Collection;

@Instrumented
public final class CollectionModule_CollectionFactory implements Factory<Collection<?>> {
  private final Provider<CollectionFragment> fragmentProvider;

  /**
   * The constructor is private, so instances come only from create().
   */
  private CollectionModule_CollectionFactory(Provider<CollectionFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Reads the collection from the fragment on each call.
   */
  @Override
  public Collection<?> get() {
    // Nothing is cached, so each call reflects the fragment that the provider returns at that
    // time.
    return collection(fragmentProvider.get());
  }

  public static CollectionModule_CollectionFactory create(
      Provider<CollectionFragment> fragmentProvider) {
    return new CollectionModule_CollectionFactory(fragmentProvider);
  }

  public static Collection<?> collection(CollectionFragment fragment) {
    return Preconditions.checkNotNullFromProvides(CollectionModule.INSTANCE.collection(fragment));
  }
}
