package nz.co.fenrevel.fenrevel.dagger.components;
import android.content.Context;
import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import nz.co.fenrevel.addresspicker.di.AddressPickerComponent;
import nz.co.fenrevel.beta.BetaComponent;
import nz.co.fenrevel.engagement.di.EngagementManagerComponent;
import nz.co.fenrevel.enquiryform.di.EnquiryFormComponent;
import nz.co.fenrevel.feature.categorytree.di.CategoryTreeComponent;
import nz.co.fenrevel.feature.koru.purchase.makeoffer.di.MakeOfferComponent;
import nz.co.fenrevel.feature.property.homeowner.di.HomeownerComponent;
import nz.co.fenrevel.feature.property.pointofinterest.di.POIFeatureComponent;
import nz.co.fenrevel.feature.search.di.SearchFeatureComponent;
import nz.co.fenrevel.feature.track.property.di.TrackPropertyComponent;
import nz.co.fenrevel.koru.fpo.di.KoruFixedPriceOfferComponent;
import nz.co.fenrevel.koru.listingdetails.di.KoruListingComponent;
import nz.co.fenrevel.koru.mytrademe.di.MyFenrevelListingsComponent;
import nz.co.fenrevel.koru.questionsandanswers.di.QuestionsAndAnswersComponent;
import nz.co.fenrevel.koru.sdui.sell.di.KoruSDUISellComponent;
import nz.co.fenrevel.listing.notes.di.component.ListingNotesComponent;
import nz.co.fenrevel.login.di.LoginComponent;
import nz.co.fenrevel.memberfeedback.di.MemberFeedbackComponent;
import nz.co.fenrevel.memberprofile.di.MemberProfileComponent;
import nz.co.fenrevel.motorshome.di.MotorsHomePageComponent;
import nz.co.fenrevel.property.soldsearch.di.SoldSearchComponent;
import nz.co.fenrevel.propertyhome.di.PropertyHomePageComponent;
import nz.co.fenrevel.propertylistingdetails.di.PropertyListingDetailsComponent;
import nz.co.fenrevel.fenrevel.config.dagger.ConfigComponent;
import nz.co.fenrevel.fenrevel.config.dagger.ConfigModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule_ProvideRunningInTestLabStatusFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.HomeFeedModule;
import nz.co.fenrevel.fenrevel.dagger.modules.SummaryModule;
import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.dagger.BookTestDriveComponent;
import nz.co.fenrevel.viewedlistingmanager.di.ViewedListingManagerComponent;
import nz.co.fenrevel.webview.di.TMWebViewComponent;

/**
 * The generated entry point; the implementation class is nested and private, so callers reach it
 * only through the ApplicationComponent interface.
 */
@Instrumented
public final class DaggerApplicationComponent {

  /*
   * Application-level component implementation: hands out builders and factories
   * for feature components and creates the plus() sub-components.
   */
  @Instrumented
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * This field must be assigned before any accessor that reads it is called;
     * getRunningInTestLabStatus() dereferences it directly, so an unset provider fails there with
     * a NullPointerException.
     */
    Provider<Context> provideApplicationContextProvider;

    /**
     * Every builder, factory and sub-component gets this reference rather than a copy, so they all
     * resolve parent bindings through this one instance and share whatever it holds.
     */
    private final ApplicationComponentImpl applicationComponentImpl = this;

    @Override
    public BookTestDriveComponent.Factory getBookTestDriveComponentFactory() {
      // Each call returns a new factory holding only the parent reference, so callers never share
      // factory state between calls.
      return new BookTestDriveComponentFactory(applicationComponentImpl);
    }

    @Override
    public SearchFeatureComponent.Builder getSearchFeatureComponentBuilder() {
      // Builders are created per call; any inputs set on one builder stay with that builder and do
      // not leak into later builds.
      return new SearchFeatureComponentBuilder(applicationComponentImpl);
    }

    @Override
    public KoruSDUISellComponent.Builder getSDUISellComponentBuilder() {
      return new KoruSDUISellComponentBuilder(applicationComponentImpl);
    }

    @Override
    public KoruListingComponent.Builder getKoruListingComponentBuilder() {
      return new KoruListingComponentBuilder(applicationComponentImpl);
    }

    @Override
    public MyFenrevelListingsComponent.Builder getMyFenrevelListingsComponentBuilder() {
      return new MyFenrevelListingsComponentBuilder(applicationComponentImpl);
    }

    @Override
    public SoldSearchComponent.Builder getSoldSearchComponentBuilder() {
      return new SoldSearchComponentBuilder(applicationComponentImpl);
    }

    @Override
    public HomeownerComponent.Builder getHomeownerComponentBuilder() {
      return new HomeownerComponentBuilder(applicationComponentImpl);
    }

    @Override
    public TrackPropertyComponent.Builder getTrackPropertyComponentBuilder() {
      return new TrackPropertyComponentBuilder(applicationComponentImpl);
    }

    @Override
    public QuestionsAndAnswersComponent.Builder getQuestionsAndAnswersComponentBuilder() {
      return new QuestionsAndAnswersComponentBuilder(applicationComponentImpl);
    }

    @Override
    public MakeOfferComponent.Builder getMakeOfferComponentBuilder() {
      return new MakeOfferComponentBuilder(applicationComponentImpl);
    }

    @Override
    public PropertyHomePageComponent.Builder getPropertyHomePageComponentBuilder() {
      return new PropertyHomePageComponentBuilder(applicationComponentImpl);
    }

    @Override
    public PropertyListingDetailsComponent.Builder getPropertyListingDetailsComponentBuilder() {
      return new PropertyListingDetailsComponentBuilder(applicationComponentImpl);
    }

    @Override
    public MemberFeedbackComponent.Builder getMemberFeedbackComponentBuilder() {
      return new MemberFeedbackComponentBuilder(applicationComponentImpl);
    }

    @Override
    public MemberProfileComponent.Builder getMemberProfileComponentBuilder() {
      return new MemberProfileComponentBuilder(applicationComponentImpl);
    }

    @Override
    public boolean getRunningInTestLabStatus() {
      // Nothing is cached here, so each call fetches the context again and re-runs the provider
      // method; the caller gets a fresh boolean every time.
      return AppModule_ProvideRunningInTestLabStatusFactory.provideRunningInTestLabStatus(provideApplicationContextProvider.get());
    }

    @Override
    public LoginComponent.Builder getLoginComponentBuilder() {
      return new LoginComponentBuilder(applicationComponentImpl);
    }

    @Override
    public TMWebViewComponent.Builder tmWebViewComponentBuilder() {
      return new TMWebViewComponentBuilder(applicationComponentImpl);
    }

    @Override
    public MotorsHomePageComponent.Builder getMotorsHomePageComponentBuilder() {
      return new MotorsHomePageComponentBuilder(applicationComponentImpl);
    }

    @Override
    public BetaComponent.Builder betaComponentBuilder() {
      return new BetaComponentBuilder(applicationComponentImpl);
    }

    @Override
    public AddressPickerComponent.Builder addressPickerComponentBuilder() {
      return new AddressPickerComponentBuilder(applicationComponentImpl);
    }

    @Override
    public EnquiryFormComponent.Builder enquiryComponentBuilder() {
      return new EnquiryFormComponentBuilder(applicationComponentImpl);
    }

    @Override
    public CategoryTreeComponent.Builder getCategoryTreeComponentBuilder() {
      return new CategoryTreeComponentBuilder(applicationComponentImpl);
    }

    @Override
    public EngagementManagerComponent.Builder getEngagementManagerComponentBuilder() {
      return new EngagementManagerComponentBuilder(applicationComponentImpl);
    }

    @Override
    public ViewedListingManagerComponent.Builder getViewedListingManagerComponentBuilder() {
      return new ViewedListingManagerComponentBuilder(applicationComponentImpl);
    }

    @Override
    public POIFeatureComponent.Builder getPOIFeatureComponentBuilder() {
      return new POIFeatureComponentBuilder(applicationComponentImpl);
    }

    @Override
    public ListingNotesComponent.Builder getListingNotesComponentBuilder() {
      return new ListingNotesComponentBuilder(applicationComponentImpl);
    }

    @Override
    public KoruFixedPriceOfferComponent.Builder getKoruFixedPriceOfferComponentBuilder() {
      return new KoruFixedPriceOfferComponentBuilder(applicationComponentImpl);
    }

    /**
     * The three plus() overloads are told apart only by module type, so each sub-component needs
     * its own distinct module class.
     */
    @Override
    public HomeFeedComponent plus(HomeFeedModule homeFeedModule) {
      // plus() fails fast on a null module, before any sub-component exists; without this check a
      // null module would only surface later, when a binding that needs it is first resolved.
      Preconditions.checkNotNull(homeFeedModule);
      // The new sub-component keeps both the parent and the module, so it can resolve its own
      // bindings from the module and inherited ones from this component.
      return new HomeFeedComponentImpl(applicationComponentImpl, homeFeedModule);
    }

    @Override
    public SummaryComponent plus(SummaryModule summaryModule) {
      // Same null rule as the HomeFeedModule overload: a null module is rejected at once, not when
      // its bindings are first used.
      Preconditions.checkNotNull(summaryModule);
      return new SummaryComponentImpl(applicationComponentImpl, summaryModule);
    }

    @Override
    public ConfigComponent plus(ConfigModule configModule) {
      // Same null rule as the other plus() overloads: a null ConfigModule is rejected at once.
      Preconditions.checkNotNull(configModule);
      return new ConfigComponentImpl(applicationComponentImpl, configModule);
    }
  }
}
