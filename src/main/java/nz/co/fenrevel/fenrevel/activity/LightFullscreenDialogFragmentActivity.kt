package nz.co.fenrevel.fenrevel.activity

import android.os.Bundle
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.R

/**
 * A fullscreen dialog on the light background theme, unless the intent names another theme.
 */
@Instrumented
open class LightFullscreenDialogFragmentActivity : BaseFullscreenDialogFragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        if (!intent.hasExtra(EXTRA_THEME_RESOURCE_ID)) {
            setTheme(R.style.Theme_FenreVel_LightBackground)
        }
        super.onCreate(savedInstanceState)
    }
}
