/*
 * Creates the MarketplaceSellActivityPresenter by passing a Timer to MarketplaceSellModule's
 * provider method. The Timer Provider is stored at construction and resolved each time get runs.
 * The static helper null-checks the module's result.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.manager.Timer;

public final class MarketplaceSellModule_ProvideMarketplaceSellActivityPresenterFactory implements Factory<MarketplaceSellActivityPresenter> {
  private final MarketplaceSellModule module;

  private final Provider<Timer> timerProvider;

  public MarketplaceSellModule_ProvideMarketplaceSellActivityPresenterFactory(
      MarketplaceSellModule module, Provider<Timer> timerProvider) {
    this.module = module;
    this.timerProvider = timerProvider;
  }

  @Override
  public MarketplaceSellActivityPresenter get() {
    // Every get resolves the Timer again and asks the module for a presenter, so repeated calls
    // may return different presenters, depending on the module.
    return provideMarketplaceSellActivityPresenter(module, timerProvider.get());
  }

  public static MarketplaceSellModule_ProvideMarketplaceSellActivityPresenterFactory create(
      MarketplaceSellModule module, Provider<Timer> timerProvider) {
    return new MarketplaceSellModule_ProvideMarketplaceSellActivityPresenterFactory(module, timerProvider);
  }

  public static MarketplaceSellActivityPresenter provideMarketplaceSellActivityPresenter(
      MarketplaceSellModule instance, Timer timer) {
    // A null presenter from the module throws NullPointerException with the message below instead
    // of being returned.
    return Preconditions.checkNotNull(instance.provideMarketplaceSellActivityPresenter(timer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
