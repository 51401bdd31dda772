package nz.co.fenrevel.fenrevel

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start, as Android makes it: the Application and the launcher the manifest names, the
 * launcher started with the launch intent, the screen it routes to. Prints what the first screen
 * shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun `the launcher opens the main screen with its tabs`() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val launchIntent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        assertNotNull("the manifest names a launcher", launchIntent)
        assertEquals(LAUNCHER, launchIntent!!.component!!.className)
        assertEquals(APPLICATION, app.javaClass.name)

        Robolectric.buildActivity(activityClass(LAUNCHER), launchIntent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MAIN_SCREEN, next.component!!.className)

        val main = Robolectric.buildActivity(activityClass(MAIN_SCREEN), next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = main.window.decorView.descendants().filterIsInstance<BottomNavigationView>().single().menu
        println("First screen: ${main.javaClass.simpleName}")
        println("Tabs: " + (0 until tabs.size()).joinToString { tabs.getItem(it).title.toString() })
        main.window.decorView.descendants()
            .filterIsInstance<TextView>()
            .filter { it.isShown && it.text.isNotBlank() }
            .forEach { println("Shows: ${it.text}") }
        assertEquals(4, tabs.size())
        assertTrue("no tab title shows a placeholder", (0 until tabs.size()).none { '%' in tabs.getItem(it).title.toString() })
    }

    @Suppress("UNCHECKED_CAST")
    private fun activityClass(name: String) = Class.forName(name) as Class<out Activity>

    private fun View.descendants(): Sequence<View> = sequence {
        yield(this@descendants)
        if (this@descendants is ViewGroup) {
            for (i in 0 until childCount) yieldAll(getChildAt(i).descendants())
        }
    }

    private companion object {
        const val APPLICATION = "nz.co.fenrevel.fenrevel.FenreVelApp"
        const val LAUNCHER = "nz.co.fenrevel.fenrevel.feature.navigation.intentfilter.IntentFilterActivity"
        const val MAIN_SCREEN = "nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity"
    }
}
