/*
 * Extends SellActivity with dependency injection, toolbar setup and a login check that runs each
 * time the screen resumes. onCreate injects fields before calling super.onCreate. It then
 * registers a launcher that finishes the activity if login is cancelled, and binds the inherited
 * presenter to this activity. onResume sends the user to the login screen when no session is
 * initialised. When a session exists but its member is missing or not authenticated, onResume
 * shows the top-up dialog instead.
 */
package nz.co.fenrevel.fenrevel.activity.sell2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.scaffoldx.retain.retained
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.config.sellSubConfig
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.view.showTopUpDialog

class MotorsSellActivity : SellActivity(), HasAndroidInjector {

    @Inject
    lateinit var lazyAndroidInjector: dagger.Lazy<DispatchingAndroidInjector<Any>>
    /**
     * Obtained from the injected lazy wrapper through the retained delegate; it reads
     * lazyAndroidInjector, so it must not be accessed before injection has run.
     */
    private val androidInjector: DispatchingAndroidInjector<Any> by retained { lazyAndroidInjector.get() }

    @Inject
    lateinit var loginNavigator: LoginNavigator

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var config: RemoteConfig

    private lateinit var loginLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the injected fields are already set during any
        // base-class setup.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Result launchers must be registered before the activity is started, so this happens in
        // onCreate. Only a cancelled result is acted on, by closing this activity; any other
        // result falls through to the next onResume check.
        loginLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_CANCELED) {
                finish()
            }
        }
        presenter.bindView(this)
    }

    override fun initialiseToolbar(toolbarTitle: String?) {
        binding.toolbarLayout.toolbar.title = toolbarTitle
        setSupportActionBar(binding.toolbarLayout.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    override fun androidInjector(): DispatchingAndroidInjector<Any> = androidInjector

    override fun onResume() {
        super.onResume()
        // The session is checked first, so the top-up dialog is only considered once a session
        // exists.
        if (!sessionManager.isSessionInitialised) {
            loginLauncher.launch(loginNavigator.getLoginIntent(this))
        } else if (!isUserAuthenticated()) {
            showTopUpDialog()
        }
    }

    /**
     * A null member is treated the same as an unauthenticated one.
     */
    private fun isUserAuthenticated(): Boolean {
        val member = sessionManager.member
        return if (member != null) {
            member.isAuthenticated
        } else {
            false
        }
    }

    companion object
}
