package nz.co.fenrevel.scaffoldx.architecture

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.scaffoldx.livedata.observeEvent

@Instrumented
interface ScaffoldView<
    ModelState : ParcelableState<ModelEvent, ModelState>,
    ModelEvent,
    ViewState,
    ViewEvent,
    ViewModel : ScaffoldStoreViewModel<ModelState, ModelEvent, ViewState, ViewEvent>
> {
    val viewModel: ViewModel

    /**
     * A helper method that can be used to simplify the setting of a scaffold [view].
     *
     * Example:
     * ```
     * class MyFragment : Fragment(), ScaffoldView<...> {
     *
     *     override val viewModel: ViewModel by lazy { ViewModelProviders.of(this)[ViewModel::class.java] }
     *
     *     override fun onCreate(savedInstanceState: Bundle?) {
     *         super.onCreate(savedInstanceState)
     *         setupView(savedInstanceState)
     *     }
     * }
     * ```
     *
     * @param savedInstanceState the saved instance state used for state restoration and passed in
     * to the [Activity] or [Fragment]'s `onCreate` method.
     * @param viewInitializer a block used to initialize additional views/values after the view
     * handling is setup, but before state is restored
     */
    fun <T> T.setupView(
        savedInstanceState: Bundle?,
        viewInitializer: () -> Unit = {}
    ) where T : LifecycleOwner, T : ScaffoldView<ModelState, ModelEvent, ViewState, ViewEvent, ViewModel> {
        // Observers are registered before state is restored, so the restored state reaches the
        // view through the normal view-state path.
        with(viewModel) {
            viewStateStatefulLiveData.observe(this@setupView) { (oldViewState, newViewState) ->
                this@setupView.onViewStateChanged(oldViewState, newViewState)
            }
            viewEventLiveData.observeEvent(this@setupView) { viewEvent ->
                this@setupView.onViewEvent(viewEvent)
            }
            // Runs after observation is set up but before restoring, so views created here exist
            // when the restored state is rendered.
            viewInitializer()
            // A null bundle means a fresh start; the store then keeps the initial state the view
            // model built.
            savedInstanceState?.getParcelable<ModelState?>(STORE_STATE_KEY)?.let { state ->
                store.restoreState(state)
            }
        }
    }

    /**
     * Stores only the model state under a fixed key; view state is rebuilt from it on restore
     * through setupView.
     */
    fun <T> T.saveState(outState: Bundle) {
        outState.putParcelable(
            STORE_STATE_KEY,
            viewModel.store.state
        )
    }

    fun onViewStateChanged(oldViewState: ViewState?, newViewState: ViewState)

    fun onViewEvent(viewEvent: ViewEvent)

    companion object {
        // Save and restore must use this same key, or a restored screen silently starts from its
        // initial state.
        private const val STORE_STATE_KEY = "scaffold_store_state"
    }
}
