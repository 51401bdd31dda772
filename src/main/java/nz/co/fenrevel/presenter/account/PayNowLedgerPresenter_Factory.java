/*
 * Builds PayNowLedgerPresenter objects by calling its constructor with a FenreVelWrapper taken
 * from the stored provider on every get(). Because a constructor cannot return null, newInstance
 * needs no null check.
 */
package nz.co.fenrevel.presenter.account;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class PayNowLedgerPresenter_Factory implements Factory<PayNowLedgerPresenter> {
  private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

  public PayNowLedgerPresenter_Factory(Provider<FenreVelWrapper> fenreVelWrapperProvider) {
    this.fenreVelWrapperProvider = fenreVelWrapperProvider;
  }

  @Override
  public PayNowLedgerPresenter get() {
    return newInstance(fenreVelWrapperProvider.get());
  }

  public static PayNowLedgerPresenter_Factory create(
      Provider<FenreVelWrapper> fenreVelWrapperProvider) {
    return new PayNowLedgerPresenter_Factory(fenreVelWrapperProvider);
  }

  public static PayNowLedgerPresenter newInstance(FenreVelWrapper fenreVelWrapper) {
    return new PayNowLedgerPresenter(fenreVelWrapper);
  }
}
