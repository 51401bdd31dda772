/*
 * Shows a Config as a searchable list: onCreate takes the config and redraws on each change it
 * emits, and the search view redraws with the typed query. show hands the config, renderer
 * factories and query to ConfigView and toggles the empty state from the adapter's row count. The
 * config comes from a static field that start fills before launching the activity.
 */
package nz.co.fenrevel.konfigure.android.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import nz.co.fenrevel.konfigure.Config
import nz.co.fenrevel.konfigure.android.R
import nz.co.fenrevel.konfigure.android.ui.adapter.renderer.ValueRendererFactory
import nz.co.fenrevel.konfigure.android.ui.view.ConfigView

/**
 * The config screen: every item of a config by group, searchable by key, title or description;
 * a value set here is kept on the device and wins over the remote one.
 */
open class ConfigActivity : AppCompatActivity() {

    /** The config shown; by default the one given to [start]. */
    protected open val config: Config?
        get() = startedConfig

    /** Renderers for items shown in rows of their own, asked in order. */
    protected open val rendererFactories: List<ValueRendererFactory>
        get() = emptyList()

    private lateinit var configView: ConfigView

    private var query: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_config)
        setSupportActionBar(ActivityCompat.requireViewById<Toolbar>(this, R.id.toolbar))
        setTitle(R.string.configuration)
        configView = ActivityCompat.requireViewById(this, R.id.configView)
        // With no config, the activity finishes at once and draws nothing.
        val config = config ?: return finish()
        // Every set or reset redraws the whole list; the collection ends with the activity's
        // lifecycle scope.
        config.changes.onEach { show(config) }.launchIn(lifecycleScope)
        show(config)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_config, menu)
        val searchItem = menu.findItem(R.id.action_search)
        searchItem.setShowAsAction(
            MenuItem.SHOW_AS_ACTION_IF_ROOM or MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW
        )
        searchItem.actionView = SearchView(this).apply {
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Returning false leaves submission to the search view's default handling;
                // filtering already follows each keystroke.
                override fun onQueryTextSubmit(text: String): Boolean = false

                override fun onQueryTextChange(text: String): Boolean {
                    this@ConfigActivity.query = text
                    config?.let { show(it) }
                    return true
                }
            })
        }
        return true
    }

    private fun show(config: Config) {
        configView.show(config, rendererFactories, query)
        // A null adapter compares unequal to 0, so the empty state then stays hidden.
        findViewById<View>(R.id.emptyStateLayout)?.isVisible = configView.adapter?.itemCount == 0
    }

    companion object {
        /**
         * Shared by every instance; each start call replaces it, so an activity opened without
         * start has no config unless a subclass overrides config.
         */
        private var startedConfig: Config? = null

        fun start(context: Context, config: Config) {
            startedConfig = config
            context.startActivity(Intent(context, ConfigActivity::class.java))
        }
    }
}
