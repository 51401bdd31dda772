/*
 * Builds intents for opening links. App links go to IntentFilterActivity with the activity stack
 * kept. Web URLs open in a Custom Tab when an installed package offers a Custom Tabs service, and
 * otherwise in WebViewFragment titled with the app name.
 */
@file:JvmName("IntentKt")

package nz.co.fenrevel.fenrevel.extension

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsService
import androidx.core.content.ContextCompat
import nz.co.fenrevel.common.extension.setKeepActivityStack
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.navigation.intentfilter.IntentFilterActivity
import nz.co.fenrevel.fenrevel.fragment.WebViewFragment

fun createAppLinkIntent(context: Context, uri: Uri): Intent {
    return Intent(context, IntentFilterActivity::class.java).apply {
        action = Intent.ACTION_VIEW
        data = uri
        setKeepActivityStack(true)
    }
}

fun createWebIntent(context: Context, url: String): Intent {
    val serviceIntent = Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION)
    // Querying for the Custom Tabs connection action finds packages that can host a tab. The first
    // match becomes the intent's package, so the URL opens in that package.
    val resolveInfos = context.packageManager.queryIntentServices(serviceIntent, 0)
    return if (resolveInfos.isNotEmpty()) {
        val packageName = resolveInfos[0].serviceInfo.packageName
        CustomTabsIntent.Builder()
            .setShowTitle(true)
            .build()
            .intent
            .apply {
                data = Uri.parse(url)
                `package` = packageName
            }
    } else {
        // This fallback is used only when no package offers a Custom Tabs service.
        WebViewFragment.newIntent(
            context,
            context.getString(R.string.app_name),
            url,
            false,
            WebViewFragment::class.java,
            ContextCompat.getColor(context, R.color.colorAccentAlias)
        )
    }
}
