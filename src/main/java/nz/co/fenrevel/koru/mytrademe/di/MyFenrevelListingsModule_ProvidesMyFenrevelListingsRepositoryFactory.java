/*
 * Builds the MyFenrevelListingsRepository from nine inputs: a general listings source, five typed
 * sources for live, unsold, won, lost and sold listings, the fixed-price offer and draft sources,
 * and a coroutine dispatcher. create() stores one provider for each input, and get() resolves each
 * provider and hands the instances to the static method. That method passes them in the same order
 * to the module's providesMyFenrevelListingsRepository and null-checks the result. Because three
 * inputs share one type, correctness rests on argument position through all three steps.
 */
package nz.co.fenrevel.koru.mytrademe.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.koru.mytrademe.data.MyFenrevelListingsDataSource;
import nz.co.fenrevel.koru.mytrademe.data.MyFenrevelListingsRepository;
import nz.co.fenrevel.koru.mytrademe.data.datasource.LiveListingsKoruDataSource;
import nz.co.fenrevel.koru.mytrademe.data.datasource.LostListingsKoruDataSource;
import nz.co.fenrevel.koru.mytrademe.data.datasource.SoldListingsKoruDataSource;
import nz.co.fenrevel.koru.mytrademe.data.datasource.UnsoldListingsKoruDataSource;
import nz.co.fenrevel.koru.mytrademe.data.datasource.WonListingsKoruDataSource;

@Instrumented
public final class MyFenrevelListingsModule_ProvidesMyFenrevelListingsRepositoryFactory implements Factory<MyFenrevelListingsRepository> {
  private final MyFenrevelListingsModule module;

  /**
   * This is the first of the three MyFenrevelListingsDataSource inputs, and it is the first
   * argument after the module in the constructor, create(), get() and the module call.
   */
  private final Provider<MyFenrevelListingsDataSource> tmAPIDataSourceProvider;

  /**
   * The five Koru sources from here to the sold provider each have a distinct type, so swapping
   * any two of them would fail to compile, unlike the MyFenrevelListingsDataSource inputs.
   */
  private final Provider<LiveListingsKoruDataSource> liveListingsDataSourceProvider;

  private final Provider<UnsoldListingsKoruDataSource> unsoldListingsDataSourceProvider;

  private final Provider<WonListingsKoruDataSource> wonListingsKoruDataSourceProvider;

  private final Provider<LostListingsKoruDataSource> lostListingsKoruDataSourceProvider;

  private final Provider<SoldListingsKoruDataSource> soldListingsKoruDataSourceProvider;

  /**
   * Three of the inputs share the type MyFenrevelListingsDataSource: the general source, the
   * fixed-price offer source and the draft source. Only their position tells them apart, so they
   * must not be reordered.
   */
  private final Provider<MyFenrevelListingsDataSource> fpoListingsKoruDataSourceProvider;

  /**
   * Eighth dependency, directly after the fixed-price offer provider. The draft and fixed-price
   * offer factories in this package both return MyFenrevelListingsDataSource, so these two slots
   * need care.
   */
  private final Provider<MyFenrevelListingsDataSource> draftListingsKoruDataSourceProvider;

  /**
   * Supplies the dispatcher that the repository gets as its last argument; the static method names
   * this parameter dispatcher.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Parameter order must match create() and the module method. Swapping two
   * MyFenrevelListingsDataSource parameters still compiles, but it wires the wrong source into the
   * repository.
   */
  private MyFenrevelListingsModule_ProvidesMyFenrevelListingsRepositoryFactory(
      MyFenrevelListingsModule module, Provider<MyFenrevelListingsDataSource> tmAPIDataSourceProvider,
      Provider<LiveListingsKoruDataSource> liveListingsDataSourceProvider,
      Provider<UnsoldListingsKoruDataSource> unsoldListingsDataSourceProvider,
      Provider<WonListingsKoruDataSource> wonListingsKoruDataSourceProvider,
      Provider<LostListingsKoruDataSource> lostListingsKoruDataSourceProvider,
      Provider<SoldListingsKoruDataSource> soldListingsKoruDataSourceProvider,
      Provider<MyFenrevelListingsDataSource> fpoListingsKoruDataSourceProvider,
      Provider<MyFenrevelListingsDataSource> draftListingsKoruDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.module = module;
    this.tmAPIDataSourceProvider = tmAPIDataSourceProvider;
    this.liveListingsDataSourceProvider = liveListingsDataSourceProvider;
    this.unsoldListingsDataSourceProvider = unsoldListingsDataSourceProvider;
    this.wonListingsKoruDataSourceProvider = wonListingsKoruDataSourceProvider;
    this.lostListingsKoruDataSourceProvider = lostListingsKoruDataSourceProvider;
    this.soldListingsKoruDataSourceProvider = soldListingsKoruDataSourceProvider;
    this.fpoListingsKoruDataSourceProvider = fpoListingsKoruDataSourceProvider;
    this.draftListingsKoruDataSourceProvider = draftListingsKoruDataSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public MyFenrevelListingsRepository get() {
    // Java evaluates these arguments left to right, so the nine providers are asked in field
    // order, tmAPI first and the dispatcher last. If one throws, the later providers are not
    // called and no repository is built.
    return providesMyFenrevelListingsRepository(module, tmAPIDataSourceProvider.get(), liveListingsDataSourceProvider.get(), unsoldListingsDataSourceProvider.get(), wonListingsKoruDataSourceProvider.get(), lostListingsKoruDataSourceProvider.get(), soldListingsKoruDataSourceProvider.get(), fpoListingsKoruDataSourceProvider.get(), draftListingsKoruDataSourceProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * The only public way to build the factory; it forwards its ten arguments unchanged to the
   * private constructor in the same order.
   */
  public static MyFenrevelListingsModule_ProvidesMyFenrevelListingsRepositoryFactory create(
      MyFenrevelListingsModule module,
      Provider<MyFenrevelListingsDataSource> tmAPIDataSourceProvider,
      Provider<LiveListingsKoruDataSource> liveListingsDataSourceProvider,
      Provider<UnsoldListingsKoruDataSource> unsoldListingsDataSourceProvider,
      Provider<WonListingsKoruDataSource> wonListingsKoruDataSourceProvider,
      Provider<LostListingsKoruDataSource> lostListingsKoruDataSourceProvider,
      Provider<SoldListingsKoruDataSource> soldListingsKoruDataSourceProvider,
      Provider<MyFenrevelListingsDataSource> fpoListingsKoruDataSourceProvider,
      Provider<MyFenrevelListingsDataSource> draftListingsKoruDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MyFenrevelListingsModule_ProvidesMyFenrevelListingsRepositoryFactory(module, tmAPIDataSourceProvider, liveListingsDataSourceProvider, unsoldListingsDataSourceProvider, wonListingsKoruDataSourceProvider, lostListingsKoruDataSourceProvider, soldListingsKoruDataSourceProvider, fpoListingsKoruDataSourceProvider, draftListingsKoruDataSourceProvider, ioDispatcherProvider);
  }

  /**
   * Takes already resolved instances, so a caller can build the repository without providers.
   * tmAPIDataSource, fpoListingsKoruDataSource and draftListingsKoruDataSource take the first,
   * seventh and eighth of the nine dependency positions.
   */
  public static MyFenrevelListingsRepository providesMyFenrevelListingsRepository(
      MyFenrevelListingsModule module, MyFenrevelListingsDataSource tmAPIDataSource,
      LiveListingsKoruDataSource liveListingsDataSource,
      UnsoldListingsKoruDataSource unsoldListingsDataSource,
      WonListingsKoruDataSource wonListingsKoruDataSource,
      LostListingsKoruDataSource lostListingsKoruDataSource,
      SoldListingsKoruDataSource soldListingsKoruDataSource,
      MyFenrevelListingsDataSource fpoListingsKoruDataSource,
      MyFenrevelListingsDataSource draftListingsKoruDataSource, CoroutineDispatcher dispatcher) {
    // A null from the module method is turned into a NullPointerException here, so get() never
    // returns null.
    return Preconditions.checkNotNullFromProvides(module.providesMyFenrevelListingsRepository(tmAPIDataSource, liveListingsDataSource, unsoldListingsDataSource, wonListingsKoruDataSource, lostListingsKoruDataSource, soldListingsKoruDataSource, fpoListingsKoruDataSource, draftListingsKoruDataSource, dispatcher));
  }
}
