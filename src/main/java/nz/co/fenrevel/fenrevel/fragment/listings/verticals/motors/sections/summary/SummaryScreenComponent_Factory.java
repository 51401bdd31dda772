/*
 * Builds SummaryScreenComponent from the SessionManager and six state mappers, named for closing,
 * won, unsold, sold, selling and lost listings. create stores one provider per dependency. get
 * asks all seven providers and passes the results to newInstance, which calls the component's
 * constructor with them in the same positions.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.mapper.ClosingStateMapper;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.mapper.LostStateMapper;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.mapper.SellingStateMapper;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.mapper.SoldStateMapper;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.mapper.UnSoldStateMapper;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.mapper.WonStateMapper;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class SummaryScreenComponent_Factory implements Factory<SummaryScreenComponent> {
  /**
   * There is one provider field per constructor parameter; the fields are declared in the order
   * the constructor takes its arguments.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ClosingStateMapper> closingStateMapperProvider;

  private final Provider<WonStateMapper> wonStateMapperProvider;

  private final Provider<UnSoldStateMapper> unSoldStateMapperProvider;

  private final Provider<SoldStateMapper> soldStateMapperProvider;

  private final Provider<SellingStateMapper> sellingStateMapperProvider;

  private final Provider<LostStateMapper> lostStateMapperProvider;

  /**
   * Private, so the factory can only be obtained through create, which takes the seven providers
   * in the same order: session manager, then closing, won, unsold, sold, selling and lost.
   */
  private SummaryScreenComponent_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<ClosingStateMapper> closingStateMapperProvider,
      Provider<WonStateMapper> wonStateMapperProvider,
      Provider<UnSoldStateMapper> unSoldStateMapperProvider,
      Provider<SoldStateMapper> soldStateMapperProvider,
      Provider<SellingStateMapper> sellingStateMapperProvider,
      Provider<LostStateMapper> lostStateMapperProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.closingStateMapperProvider = closingStateMapperProvider;
    this.wonStateMapperProvider = wonStateMapperProvider;
    this.unSoldStateMapperProvider = unSoldStateMapperProvider;
    this.soldStateMapperProvider = soldStateMapperProvider;
    this.sellingStateMapperProvider = sellingStateMapperProvider;
    this.lostStateMapperProvider = lostStateMapperProvider;
  }

  @Override
  public SummaryScreenComponent get() {
    // Arguments are evaluated left to right, so the session manager is fetched first and the lost
    // mapper last. Each call asks every provider again and builds a new component; whether the
    // mappers inside it are shared between components depends on how their own providers are
    // scoped.
    return newInstance(sessionManagerProvider.get(), closingStateMapperProvider.get(), wonStateMapperProvider.get(), unSoldStateMapperProvider.get(), soldStateMapperProvider.get(), sellingStateMapperProvider.get(), lostStateMapperProvider.get());
  }

  /**
   * Each parameter has its own type, so passing two mapper providers in swapped positions fails to
   * compile rather than wiring the wrong mapper.
   */
  public static SummaryScreenComponent_Factory create(Provider<SessionManager> sessionManagerProvider,
      Provider<ClosingStateMapper> closingStateMapperProvider,
      Provider<WonStateMapper> wonStateMapperProvider,
      Provider<UnSoldStateMapper> unSoldStateMapperProvider,
      Provider<SoldStateMapper> soldStateMapperProvider,
      Provider<SellingStateMapper> sellingStateMapperProvider,
      Provider<LostStateMapper> lostStateMapperProvider) {
    return new SummaryScreenComponent_Factory(sessionManagerProvider, closingStateMapperProvider, wonStateMapperProvider, unSoldStateMapperProvider, soldStateMapperProvider, sellingStateMapperProvider, lostStateMapperProvider);
  }

  public static SummaryScreenComponent newInstance(SessionManager sessionManager,
      ClosingStateMapper closingStateMapper,
      WonStateMapper wonStateMapper,
      UnSoldStateMapper unSoldStateMapper,
      SoldStateMapper soldStateMapper,
      SellingStateMapper sellingStateMapper,
      LostStateMapper lostStateMapper) {
    // The order passed here mirrors the component constructor. Adding a mapper means adding it in
    // the same slot of the fields, the constructor, create, get and newInstance.
    return new SummaryScreenComponent(sessionManager, closingStateMapper, wonStateMapper, unSoldStateMapper, soldStateMapper, sellingStateMapper, lostStateMapper);
  }
}
