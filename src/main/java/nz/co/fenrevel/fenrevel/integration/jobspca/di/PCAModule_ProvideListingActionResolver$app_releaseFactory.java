/*
 * Supplies a PCAListingActionResolver from PCAModule's no-argument provides method. With no
 * dependencies, the factory holds only the module, and get delegates straight to the static
 * helper, which rejects a null result.
 */
package nz.co.fenrevel.fenrevel.integration.jobspca.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.jobs.pca.di.PCAListingActionResolver;

@Instrumented
public final class PCAModule_ProvideListingActionResolver$app_releaseFactory implements Factory<PCAListingActionResolver> {
  /**
   * The only state. Whatever the resolver needs must come from the module itself, since no
   * provider is passed in.
   */
  private final PCAModule module;

  private PCAModule_ProvideListingActionResolver$app_releaseFactory(PCAModule module) {
    this.module = module;
  }

  @Override
  public PCAListingActionResolver get() {
    return provideListingActionResolver$app_release(module);
  }

  public static PCAModule_ProvideListingActionResolver$app_releaseFactory create(PCAModule module) {
    return new PCAModule_ProvideListingActionResolver$app_releaseFactory(module);
  }

  public static PCAListingActionResolver provideListingActionResolver$app_release(PCAModule instance) {
    // A NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideListingActionResolver$app_release());
  }
}
