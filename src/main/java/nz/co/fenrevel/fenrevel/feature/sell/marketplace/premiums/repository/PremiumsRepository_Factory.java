/*
 * Dagger factory that builds a PremiumsRepository from three other repositories: list-item,
 * balance and fees. Each get() resolves all three providers and hands them to a new instance.
 * Whether those parts are shared depends on the providers given to create or the constructor.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumsRepository_Factory implements Factory<PremiumsRepository> {
  private final Provider<ListItemRepository> listItemRepositoryProvider;

  private final Provider<BalanceRepository> balanceRepositoryProvider;

  private final Provider<FeesRepository> feesRepositoryProvider;

  public PremiumsRepository_Factory(Provider<ListItemRepository> listItemRepositoryProvider,
      Provider<BalanceRepository> balanceRepositoryProvider,
      Provider<FeesRepository> feesRepositoryProvider) {
    this.listItemRepositoryProvider = listItemRepositoryProvider;
    this.balanceRepositoryProvider = balanceRepositoryProvider;
    this.feesRepositoryProvider = feesRepositoryProvider;
  }

  @Override
  public PremiumsRepository get() {
    // Providers are resolved in argument order, list item, balance, then fees. A failure in an
    // earlier provider stops the later ones from being called.
    return new PremiumsRepository(
        listItemRepositoryProvider.get(),
        balanceRepositoryProvider.get(),
        feesRepositoryProvider.get());
  }

  public static PremiumsRepository_Factory create(
      Provider<ListItemRepository> listItemRepositoryProvider,
      Provider<BalanceRepository> balanceRepositoryProvider,
      Provider<FeesRepository> feesRepositoryProvider) {
    return new PremiumsRepository_Factory(
        listItemRepositoryProvider, balanceRepositoryProvider, feesRepositoryProvider);
  }
}
