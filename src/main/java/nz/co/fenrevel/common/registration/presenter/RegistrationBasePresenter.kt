package nz.co.fenrevel.common.registration.presenter

import nz.co.fenrevel.common.registration.event.PageValidatedEvent
import nz.co.fenrevel.common.registration.event.RegistrationModelEvent
import org.greenrobot.eventbus.EventBus

/**
 * One page of the personal registration: it reads and writes the shared [model], talks to its
 * [view] while one is attached, and tells the flow over the [eventBus] when its page is valid.
 */
abstract class RegistrationBasePresenter<M, V : RegistrationView>(
    protected val eventBus: EventBus
) {

    /** The page's position in the personal registration pager. */
    abstract val page: Int

    /** The flow's shared model, as its owner posted it on the bus. */
    @Suppress("UNCHECKED_CAST")
    val model: M
        get() = checkNotNull(eventBus.getStickyEvent(RegistrationModelEvent::class.java)) {
            "The registration model was not posted"
        }.model as M

    var view: V? = null
        private set

    fun attachView(view: V) {
        this.view = view
        viewAttached()
    }

    fun detachView() {
        viewDetached()
        view = null
    }

    protected open fun viewAttached() = Unit

    protected open fun viewDetached() = Unit

    /** The page became the one shown. */
    open fun pageDisplayed() = Unit

    /** Checks the page's input; a valid page calls [validationSuccessful]. */
    abstract fun validateScreen()

    protected fun validationSuccessful() {
        eventBus.post(PageValidatedEvent(page))
    }
}
