/*
 * Supplies the personal registration's presenters and the plain objects they depend on. The flow
 * presenter gets the wrapper, error handler, cache, optional progress callback and recaptcha
 * handler. Each page presenter takes the EventBus plus only the API objects it needs, pulled off
 * the wrapper. No provider here carries a scope annotation.
 */
package nz.co.fenrevel.common.registration.dagger

import dagger.Module
import dagger.Provides
import nz.co.fenrevel.common.registration.dependency.ApiErrorHandler
import nz.co.fenrevel.common.registration.dependency.ProgressCallback
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationEmailPresenter
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationLocationPresenter
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationNamePresenter
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationPresenter
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationUsernamePresenter
import nz.co.fenrevel.common.registration.recaptcha.RecaptchaHandler
import nz.co.fenrevel.shared.observable.cache.ObservableCache
import nz.co.fenrevel.wrapper.FenreVelWrapper
import org.greenrobot.eventbus.EventBus

/**
 * The personal registration's presenters, the bus they share with the flow and the cache that
 * keeps its create call.
 */
@Module
object RegistrationModule {

    /**
     * A new EventBus instance rather than EventBus.getDefault(), so registration events stay off
     * the app-wide default bus.
     */
    @JvmStatic
    @Provides
    fun provideEventBus(): EventBus = EventBus()

    /**
     * In this module, only PersonalRegistrationPresenter receives the cache.
     */
    @JvmStatic
    @Provides
    fun provideObservableCache(): ObservableCache = ObservableCache()

    /**
     * The five dependencies pass straight through in constructor order. The progress callback
     * stays nullable because the component builder accepts null for it.
     */
    @JvmStatic
    @Provides
    fun providePersonalRegistrationPresenter(
        wrapper: FenreVelWrapper,
        errorHandler: ApiErrorHandler,
        observableCache: ObservableCache,
        progressCallback: ProgressCallback?,
        recaptchaHandler: RecaptchaHandler
    ): PersonalRegistrationPresenter = PersonalRegistrationPresenter(
        wrapper,
        errorHandler,
        observableCache,
        progressCallback,
        recaptchaHandler
    )

    /**
     * The email page gets the wrapper's private API, not the wrapper itself.
     */
    @JvmStatic
    @Provides
    fun providePersonalRegistrationEmailPresenter(
        eventBus: EventBus,
        wrapper: FenreVelWrapper
    ): PersonalRegistrationEmailPresenter =
        PersonalRegistrationEmailPresenter(eventBus, wrapper.fenreVelPrivateApi)

    /**
     * The username page gets only the membership API.
     */
    @JvmStatic
    @Provides
    fun providePersonalRegistrationUsernamePresenter(
        eventBus: EventBus,
        wrapper: FenreVelWrapper
    ): PersonalRegistrationUsernamePresenter =
        PersonalRegistrationUsernamePresenter(eventBus, wrapper.membershipApi)

    /**
     * The name page takes no API object, only the bus.
     */
    @JvmStatic
    @Provides
    fun providePersonalRegistrationNamePresenter(eventBus: EventBus): PersonalRegistrationNamePresenter =
        PersonalRegistrationNamePresenter(eventBus)

    /**
     * The location page is the only page given two APIs: the catalogue API and the private API, in
     * that order.
     */
    @JvmStatic
    @Provides
    fun providePersonalRegistrationLocationPresenter(
        eventBus: EventBus,
        wrapper: FenreVelWrapper
    ): PersonalRegistrationLocationPresenter =
        PersonalRegistrationLocationPresenter(eventBus, wrapper.catalogueApi, wrapper.fenreVelPrivateApi)
}
