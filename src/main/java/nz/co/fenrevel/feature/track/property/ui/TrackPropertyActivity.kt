/*
 * Hosts the track-property Compose screen. Dagger injects the view model, onCreate sets up
 * edge-to-edge content and subscribes to UI events, and onResume logs a screen view and starts the
 * view model from a one-shot property id extra. Each terminal UI event closes the screen and
 * returns a result intent that holds either tracking details or map search text.
 */
package nz.co.fenrevel.feature.track.property.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.ui.Modifier
import androidx.core.view.WindowCompat
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.common.dagger.activity.DaggerActivity
import nz.co.fenrevel.common.dagger.application.DaggerApplication
import nz.co.fenrevel.feature.track.property.di.TrackPropertyComponent
import nz.co.fenrevel.feature.track.property.viewmodel.TrackPropertyState
import nz.co.fenrevel.feature.track.property.viewmodel.TrackPropertyViewModel
import nz.co.fenrevel.feature.track.property.viewmodel.UIEvent
import nz.co.fenrevel.property_track_home.R
import nz.co.fenrevel.common.R as CommonR

@Instrumented
class TrackPropertyActivity : DaggerActivity() {

    /**
     * Assigned only through inject; reading it in onCreate or onResume before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: TrackPropertyViewModel

    // <editor-fold desc="companion-object">
    companion object {
        /**
         * A null propertyId is stored as a null extra, which onResume treats the same as a missing
         * id.
         */
        fun newIntent(activity: Activity, propertyId: String?): Intent {
            return Intent(activity, TrackPropertyActivity::class.java).apply {
                putExtra("PROPERTY_ID", propertyId)
            }
        }
    }
    // </editor-fold>

    // <editor-fold desc="fun">
    override fun createComponent(): TrackPropertyComponent? {
        // Fails fast when the host application cannot create subcomponents.
        if (application !is DaggerApplication) {
            throw IllegalStateException("Consuming application must implement DaggerApplication")
        }
        return (application as DaggerApplication).createSubComponent(TrackPropertyComponent::class.java)
    }

    override fun inject(component: DaggerComponent?) {
        // Casts the generic component to the track-property type; a component of another type
        // throws ClassCastException, while null skips injection.
        inject(component as TrackPropertyComponent?)
    }

    fun inject(component: TrackPropertyComponent?) {
        component?.inject(this)
    }

    override fun onResume() {
        super.onResume()

        viewModel.logScreenView()

        // The extra is removed once it is consumed, so later resumes do not initialize the view
        // model again; a null or empty id skips initialization entirely.
        val propertyId = intent.getStringExtra("PROPERTY_ID")
        if (!propertyId.isNullOrEmpty()) {
            intent.removeExtra("PROPERTY_ID")
            viewModel.initializeWithPropertyId(propertyId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Content draws behind the system bars; safeDrawingPadding on the screen keeps it clear of
        // them.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent {
            TrackPropertyScreen(
                modifier = Modifier.safeDrawingPadding(),
                viewModel = viewModel
            )
        }

        observeUIEvents()
    }

    private fun observeUIEvents() {
        viewModel.subscribeToState(TrackPropertyState::uiEvent, this) { uiEvent ->
            when (uiEvent) {
                is UIEvent.None -> {
                    // no-op
                }

                is UIEvent.Finish -> finish()

                is UIEvent.Success -> {
                    // The confirmation toast appears only when a tracked address is present; the
                    // result is returned either way.
                    uiEvent.trackedAddress?.let { trackedAddress ->
                        Toast.makeText(this, resources.getString(R.string.track_home_tracked, trackedAddress), Toast.LENGTH_SHORT).show()
                    }
                    val resultIntent = Intent().apply {
                        putExtra("RESULT_TRACKING_REASON_KEY", uiEvent.trackingReasonKey)
                        putExtra("RESULT_PROPERTY_ID", uiEvent.propertyId)
                    }
                    setResult(RESULT_OK, resultIntent)
                    finish()
                }

                is UIEvent.OpenMap -> {
                    val resultIntent = Intent().apply {
                        putExtra("RESULT_OPEN_MAP_SEARCH_TEXT", uiEvent.searchText)
                    }
                    setResult(RESULT_OK, resultIntent)
                    finish()
                }

                is UIEvent.Error -> {
                    Toast.makeText(this, CommonR.string.error_generic_api, Toast.LENGTH_SHORT).show()
                    // A non-fatal error only shows the toast and keeps the screen open; a fatal
                    // one returns RESULT_CANCELED and closes the screen.
                    if (uiEvent.isFatal) {
                        setResult(RESULT_CANCELED)
                        finish()
                    }
                }
            }
        }
    }
    // </editor-fold>
}
