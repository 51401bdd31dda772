/*
 * Runs the personal registration as a whole. Pages report validation through onPageValidated,
 * which shows the next page or, after the last one, builds a membership request from the shared
 * model and sends it. The request observable is cached and stored in the observable cache before
 * subscribing, so a view attached later re-subscribes to the same call without sending it again.
 * However the call ends, the cache entry is removed, and the result is shown only if a view is
 * attached at that moment.
 */
package nz.co.fenrevel.common.registration.presenter

import androidx.appcompat.app.AppCompatActivity
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import nz.co.fenrevel.common.registration.dependency.ApiErrorHandler
import nz.co.fenrevel.common.registration.dependency.ProgressCallback
import nz.co.fenrevel.common.registration.model.PersonalRegistrationModel
import nz.co.fenrevel.common.registration.recaptcha.RecaptchaHandler
import nz.co.fenrevel.shared.observable.cache.ObservableCache
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import nz.co.fenrevel.wrapper.model.request.CreateMembershipRequest
import retrofit2.Response

/**
 * The personal registration flow: it owns the [model] its pages fill in, moves from page to page
 * as each is validated, and creates the membership after the last one. The create call is kept in
 * the [observableCache] so a recreated screen picks up its result.
 */
@Instrumented
class PersonalRegistrationPresenter(
    private val wrapper: FenreVelWrapper,
    private val errorHandler: ApiErrorHandler,
    private val observableCache: ObservableCache,
    private val progressCallback: ProgressCallback?,
    private val recaptchaHandler: RecaptchaHandler
) {

    val model = PersonalRegistrationModel()

    private var view: PersonalRegistrationView? = null
    private var registrationSubscription: Disposable? = null

    fun attachView(view: PersonalRegistrationView) {
        this.view = view
        // A create call still running, or finished while no view was attached, is picked up again.
        observableCache.get<Response<GenericResponse>>(CACHE_KEY_REGISTRATION)?.let { subscribe(it) }
    }

    fun detachView() {
        // Disposing stops delivery to this presenter, but the cached call keeps running, and
        // attachView picks it up again.
        registrationSubscription?.dispose()
        view = null
    }

    fun onPageDisplayed(page: Int) {
        progressCallback?.onPersonalRegistrationScreenViewed(page)
    }

    /** The page at [page] of [pageCount] passed validation. */
    fun onPageValidated(page: Int, pageCount: Int) {
        // With a pageCount of 4, pages 0 to 2 show page + 1 and page 3 starts the registration.
        if (page < pageCount - 1) {
            view?.showPage(page + 1)
        } else {
            register()
        }
    }

    private fun register() {
        // An empty street address is sent as null, and the country is sent as the enum constant's
        // name.
        val request = CreateMembershipRequest(
            email = model.email,
            password = model.password,
            firstName = model.firstName,
            lastName = model.lastName,
            userName = model.username,
            membershipStreetAddress1 = model.streetAddress.ifEmpty { null },
            membershipSuburb = model.suburb,
            membershipCity = model.addressCity,
            membershipPostcode = model.postcode,
            membershipCountry = model.countrySelection.name,
            addressId = model.autoCompletedAddressId,
            closestTownId = model.closestTownId
        )
        // cache() shares one network call and replays its result to each subscriber. This is what
        // lets a reattached view receive a response that arrived while no view was attached.
        val observable = wrapper.membershipApi.createMembershipRx(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .cache()
        observableCache.cache(CACHE_KEY_REGISTRATION, observable)
        subscribe(observable)
    }

    private fun subscribe(observable: Observable<Response<GenericResponse>>) {
        view?.showLoading()
        // Only one subscription is held, so a re-subscribe from attachView replaces the earlier
        // one.
        registrationSubscription?.dispose()
        registrationSubscription = observable.subscribe(
                { response ->
                    observableCache.remove(CACHE_KEY_REGISTRATION)
                    // The cache entry is cleared before the view check, so a result that reaches
                    // no view is dropped rather than replayed to a later view.
                    val view = view ?: return@subscribe
                    view.hideLoading()
                    // Success needs both an HTTP success code and a body whose isSuccess is true.
                    // Anything else goes to the error handler together with the response.
                    if (response.isSuccessful && response.body()?.isSuccess == true) {
                        val email = model.email.orEmpty()
                        progressCallback?.onRegistrationSuccessful(email, model.password.orEmpty())
                        view.showConfirmation(model.firstName.orEmpty(), email)
                    } else {
                        errorHandler.handleApiError(response, view.activity, null)
                    }
                },
                { throwable ->
                    observableCache.remove(CACHE_KEY_REGISTRATION)
                    val view = view ?: return@subscribe
                    view.hideLoading()
                    errorHandler.handleError(throwable, view.activity, null)
                })
    }

    @Instrumented
    interface PersonalRegistrationView {
        val activity: AppCompatActivity
        fun showPage(page: Int)
        fun showLoading()
        fun hideLoading()
        fun showConfirmation(firstName: String, email: String)
    }

    private companion object {
        const val CACHE_KEY_REGISTRATION = "personal_registration"
    }
}
