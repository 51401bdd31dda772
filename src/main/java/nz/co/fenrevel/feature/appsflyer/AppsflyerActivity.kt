package nz.co.fenrevel.feature.appsflyer

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkResult
import dagger.Lazy
import javax.inject.Inject
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.feature.appsflyer.config.AppsflyerSubConfig

@Composable
internal fun LoadingScreen() {
    // The spinner and text are centred as one group in the middle of the full screen.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(64.dp),
            color = MaterialTheme.colors.primary,
        )
        // This keeps a 16dp gap between the 64dp spinner and the text below it.
        Spacer(modifier = Modifier.height(16.dp))
        // Horizontal padding stops long centred text from touching the screen edges.
        Text(
            text = "Redirecting...",
            modifier = Modifier.padding(horizontal = 16.dp),
            color = MaterialTheme.colors.primary,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Opens a link the AppsFlyer SDK resolved: shows the loading screen while AppsFlyer resolves the
 * link, then hands the resolved link (or, when none was found or the SDK is turned off, the link
 * the activity was opened with) to the app's target activity and finishes. The app's subclass
 * injects the fields and names the target.
 */
abstract class AppsflyerActivity : ComponentActivity() {

    @Inject
    lateinit var appConfig: Lazy<RemoteConfig>

    @Inject
    lateinit var analytics: Lazy<Analytics>

    abstract fun getTargetActivityClass(): Class<*>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sdkEnabled = appConfig.get().getSubConfig(AppsflyerSubConfig::class)?.appsflyerSdkEnabled ?: false
        if (!sdkEnabled) {
            openTarget(intent?.data)
            return
        }
        // The loading screen in the theme, on a full-size surface
        setContent(content = `ComposableSingletons$AppsflyerActivityKt`.themedLoadingScreen)
        val appsFlyer = AppsFlyerLib.getInstance()
        appsFlyer.subscribeForDeepLink { result ->
            val resolved = result.deepLink?.deepLinkValue
                ?.takeIf { result.status == DeepLinkResult.Status.FOUND }
                ?.let(Uri::parse)
            openTarget(resolved ?: intent?.data)
        }
        appsFlyer.performOnDeepLinking(intent, this)
    }

    private fun openTarget(link: Uri?) {
        if (isFinishing) return
        startActivity(Intent(Intent.ACTION_VIEW, link, this, getTargetActivityClass()))
        finish()
    }
}
