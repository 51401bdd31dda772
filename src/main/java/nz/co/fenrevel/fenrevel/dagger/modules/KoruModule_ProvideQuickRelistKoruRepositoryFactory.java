/*
 * Supplies a QuickRelistKoruRepository to Dagger. get() fetches KoruAPIs from its provider and
 * hands it to the static provide method. That method asks the KoruModule object for the repository
 * and rejects a null result. The constructor is private, so create() is the only way to build the
 * factory.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.koru.KoruAPIs;
import nz.co.fenrevel.koru.sdui.sell.data.QuickRelistKoruRepository;

@Instrumented
public final class KoruModule_ProvideQuickRelistKoruRepositoryFactory implements Factory<QuickRelistKoruRepository> {
  private final Provider<KoruAPIs> koruAPIsProvider;

  private KoruModule_ProvideQuickRelistKoruRepositoryFactory(Provider<KoruAPIs> koruAPIsProvider) {
    this.koruAPIsProvider = koruAPIsProvider;
  }

  @Override
  public QuickRelistKoruRepository get() {
    // Each get() asks the provider again and calls the module again; this factory keeps nothing
    // between calls.
    return provideQuickRelistKoruRepository(koruAPIsProvider.get());
  }

  public static KoruModule_ProvideQuickRelistKoruRepositoryFactory create(Provider<KoruAPIs> koruAPIsProvider) {
    return new KoruModule_ProvideQuickRelistKoruRepositoryFactory(koruAPIsProvider);
  }

  public static QuickRelistKoruRepository provideQuickRelistKoruRepository(KoruAPIs koruAPIs) {
    return Preconditions.checkNotNullFromProvides(KoruModule.INSTANCE.provideQuickRelistKoruRepository(koruAPIs));
  }
}
