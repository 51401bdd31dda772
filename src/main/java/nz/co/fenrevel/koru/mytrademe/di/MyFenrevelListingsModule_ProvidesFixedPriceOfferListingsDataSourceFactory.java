/*
 * Turns a KoruAPIs into the fixed-price offer listings source. create() keeps the module and a
 * KoruAPIs provider, and get() pulls a fresh KoruAPIs from that provider on each call and runs it
 * through providesFixedPriceOfferListingsDataSource. The static form of that step can be called
 * directly with a ready KoruAPIs.
 */
package nz.co.fenrevel.koru.mytrademe.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.koru.KoruAPIs;
import nz.co.fenrevel.koru.mytrademe.data.MyFenrevelListingsDataSource;

/**
 * Factory for the fixed-price offer listings data source, typed as the general
 * MyFenrevelListingsDataSource interface.
 */
@Instrumented
public final class MyFenrevelListingsModule_ProvidesFixedPriceOfferListingsDataSourceFactory implements Factory<MyFenrevelListingsDataSource> {
  private final MyFenrevelListingsModule module;

  private final Provider<KoruAPIs> koruAPIsProvider;

  /**
   * Private, so instances come only from create(), which passes its two arguments straight
   * through.
   */
  private MyFenrevelListingsModule_ProvidesFixedPriceOfferListingsDataSourceFactory(
      MyFenrevelListingsModule module, Provider<KoruAPIs> koruAPIsProvider) {
    this.module = module;
    this.koruAPIsProvider = koruAPIsProvider;
  }

  @Override
  public MyFenrevelListingsDataSource get() {
    return providesFixedPriceOfferListingsDataSource(module, koruAPIsProvider.get());
  }

  public static MyFenrevelListingsModule_ProvidesFixedPriceOfferListingsDataSourceFactory create(
      MyFenrevelListingsModule module, Provider<KoruAPIs> koruAPIsProvider) {
    return new MyFenrevelListingsModule_ProvidesFixedPriceOfferListingsDataSourceFactory(module, koruAPIsProvider);
  }

  public static MyFenrevelListingsDataSource providesFixedPriceOfferListingsDataSource(
      MyFenrevelListingsModule module, KoruAPIs koruAPIs) {
    // A null from the module method raises NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(module.providesFixedPriceOfferListingsDataSource(koruAPIs));
  }
}
