/*
 * Shows the acknowledgements screen. It injects its dependencies, inflates the layout, makes the
 * toolbar the action bar with an up button, and fills the list from the view model. The view model
 * publishes view states through LiveData, and each loaded state replaces the list held by the
 * recycler view's adapter.
 */
package nz.co.fenrevel.feature.about.acknowledgements

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import nz.co.fenrevel.feature.about.R
import nz.co.fenrevel.feature.about.acknowledgements.view.AcknowledgementsAdapter
import nz.co.fenrevel.feature.about.di.getAboutComponent
import nz.co.fenrevel.fenrevel.databinding.AcknowledgementsActivityBinding
import nz.co.fenrevel.fenrevel.feature.account.about.acknowledgements.AcknowledgementsLoaded
import nz.co.fenrevel.webview.api.TMWebView

/**
 * Lists the libraries and data the app acknowledges; a tap on one opens its licence in a custom
 * tab.
 */
class AcknowledgementsActivity : AppCompatActivity() {

    @Inject
    lateinit var webView: TMWebView

    internal lateinit var binding: AcknowledgementsActivityBinding

    private val viewModel: AcknowledgementsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so webView is already set when the framework
        // restores any saved state.
        getAboutComponent(applicationContext).inject(this)
        super.onCreate(savedInstanceState)
        binding = AcknowledgementsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbarLayout.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.acknowledgements)

        binding.acknowledgementsRecyclerView.layoutManager = LinearLayoutManager(this)
        // The observer below reaches the adapter through the recycler view, so rows appear only if
        // an AcknowledgementsAdapter is attached there.
        AcknowledgementsAdapterSetup(this)()

        // Any view state other than loaded is ignored, and if the adapter cast fails the update is
        // skipped.
        viewModel.viewStateLiveData.observe(this) { viewState ->
            when (viewState) {
                is AcknowledgementsLoaded ->
                    (binding.acknowledgementsRecyclerView.adapter as? AcknowledgementsAdapter)
                        ?.acknowledgements = viewState.contributions.toList()
            }
        }
    }

    /**
     * Up behaves exactly like back, and returning true marks the event handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
