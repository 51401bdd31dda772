/*
 * Shows the app's remote config in the konfigure config screen, backed by a ConfigViewModel that
 * tracks whether a change needs a restart. onCreate injects, builds the view model, calls the base
 * onCreate, then registers a back callback that restarts the app or just finishes.
 */
package nz.co.fenrevel.fenrevel.config.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.fenrevel.config.dagger.ConfigModule
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.konfigure.Config
import nz.co.fenrevel.konfigure.android.ui.ConfigActivity
import nz.co.fenrevel.wrapper.network.environment.switcher.AppRestarter

/**
 * The konfigure config screen for the app config; leaving it after changing a value that needs a
 * restart restarts the app.
 */
class ConfigRestartActivity : ConfigActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ConfigViewModel>

    private lateinit var viewModel: ConfigViewModel

    override val config: Config?
        get() = viewModel.appConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        DaggerInjectionUtil.getApplicationComponent(this).plus(ConfigModule).inject(this)
        // Set before super.onCreate because the config getter reads viewModel, and a read before
        // this line would fail on the uninitialised lateinit.
        viewModel = ViewModelProvider(this, viewModelFactory)[ConfigViewModel::class.java]
        super.onCreate(savedInstanceState)

        // Replaces default back handling: while restartRequired is true, leaving restarts the
        // whole app instead of only finishing this screen.
        onBackPressedDispatcher.addCallback(this) {
            if (viewModel.restartRequired) {
                AppRestarter.restart(this@ConfigRestartActivity)
            } else {
                finish()
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ConfigRestartActivity::class.java))
        }
    }
}
