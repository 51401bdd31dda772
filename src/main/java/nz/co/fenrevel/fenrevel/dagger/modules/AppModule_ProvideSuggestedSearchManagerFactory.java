/*
 * Dagger factory for a SuggestedSearchManager built from a single InAppSuggestionManager. Each
 * get() asks the stored provider for a manager and passes it through the static method to
 * AppModule, which throws if the result is null. The static method can also be called directly
 * with a manager already in hand.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.searchsuggestion.InAppSuggestionManager;
import nz.co.fenrevel.fenrevel.feature.searchsuggestion.SuggestedSearchManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideSuggestedSearchManagerFactory implements Factory<SuggestedSearchManager> {
  private final Provider<InAppSuggestionManager> inAppSuggestionManagerProvider;

  private AppModule_ProvideSuggestedSearchManagerFactory(
      Provider<InAppSuggestionManager> inAppSuggestionManagerProvider) {
    this.inAppSuggestionManagerProvider = inAppSuggestionManagerProvider;
  }

  @Override
  public SuggestedSearchManager get() {
    // The provider is asked for a value on every call, not once at construction.
    return provideSuggestedSearchManager(inAppSuggestionManagerProvider.get());
  }

  public static AppModule_ProvideSuggestedSearchManagerFactory create(
      Provider<InAppSuggestionManager> inAppSuggestionManagerProvider) {
    return new AppModule_ProvideSuggestedSearchManagerFactory(inAppSuggestionManagerProvider);
  }

  public static SuggestedSearchManager provideSuggestedSearchManager(
      InAppSuggestionManager inAppSuggestionManager) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideSuggestedSearchManager(inAppSuggestionManager));
  }
}
