/*
 * The base for each registration page fragment. On attach it has the subclass inject its presenter
 * from the host activity's registration component, then builds the shared base layout and inflates
 * the page's own layout into that layout's stub. Once the stub inflates, the last of the page's
 * text fields gets a done action that runs the presenter's validation. The presenter is attached
 * to the subclass's view after the view is created and detached before the view is destroyed.
 */
package nz.co.fenrevel.common.registration.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import dagger.Lazy
import javax.inject.Inject
import nz.co.fenrevel.common.registration.R
import nz.co.fenrevel.common.registration.dagger.RegistrationComponent
import nz.co.fenrevel.common.registration.dagger.RegistrationComponentHolder
import nz.co.fenrevel.common.registration.dependency.ApiErrorHandler
import nz.co.fenrevel.common.registration.presenter.RegistrationBasePresenter
import nz.co.fenrevel.common.registration.presenter.RegistrationView

/**
 * One page of the personal registration: the page's own layout is inflated into the base layout's
 * stub, its presenter is injected from the host's registration component, and the last text field's
 * done action validates the page.
 */
abstract class RegistrationBaseFragment<P : RegistrationBasePresenter<M, V>, V : RegistrationView, M> :
    Fragment(), ViewStub.OnInflateListener {

    @Inject
    lateinit var presenter: P

    @Inject
    lateinit var errorHandler: Lazy<ApiErrorHandler>

    @LayoutRes
    abstract fun getLayoutRes(): Int

    abstract fun inject(registrationComponent: RegistrationComponent?)

    /** The page's text fields in order; done on the last one validates the page. */
    abstract fun getTextFields(): List<Int>

    abstract fun getMVPView(): V

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that is not a RegistrationComponentHolder yields null here, and that null is
        // passed on to inject as is.
        inject((activity as? RegistrationComponentHolder)?.registrationComponent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.registration_base_fragment, container, false)
        val stub = view.findViewById<ViewStub>(R.id.content_viewstub)
        stub.layoutResource = getLayoutRes()
        // The listener is set before inflate so that onInflate runs for this inflation and wires
        // up the done action.
        stub.setOnInflateListener(this)
        stub.inflate()
        return view
    }

    override fun onInflate(stub: ViewStub, inflated: View) {
        // A page with no text fields gets no done action. An id missing from the inflated layout
        // is skipped by the safe call below.
        val lastField = getTextFields().lastOrNull() ?: return
        inflated.findViewById<EditText>(lastField)?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                presenter.validateScreen()
                // Returning true consumes the done action. Any other action returns false, so the
                // default handling goes on.
                true
            } else {
                false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(getMVPView())
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }
}
