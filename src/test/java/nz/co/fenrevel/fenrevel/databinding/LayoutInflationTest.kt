/*
 * Finds every compiled view-binding class by walking target/classes for names ending in
 * "Binding.class", loads each, and calls its static inflate through reflection. The inflater uses
 * the app's theme over a running activity. Each failure becomes a "class: exception" string, and
 * all of them are joined into one assertion, so a single run lists every broken layout.
 */
package nz.co.fenrevel.fenrevel.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import nz.co.fenrevel.fenrevel.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier

/** Every view-binding class of the build inflates its layout with the app's theme and finds the views it binds. */
@RunWith(RobolectricTestRunner::class)
class LayoutInflationTest {

    @Test
    fun `every binding of the build inflates its layout`() {
        // An activity's context, as the screens have: layouts that hold their fragment by name need its fragment manager.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Wraps the activity in the app's theme, so theme attributes in the layouts resolve.
        val context = ContextThemeWrapper(host, R.style.Theme_FenreVel)
        val inflater = LayoutInflater.from(context)
        // A relative path, resolved against the directory the test runs in.
        val classes = File("target/classes")
        val failures = classes.walk()
            .filter { it.name.endsWith("Binding.class") }
            .map { it.relativeTo(classes).path.removeSuffix(".class").replace(File.separatorChar, '.') }
            .map { Class.forName(it) }
            .filter { ViewBinding::class.java.isAssignableFrom(it) && !Modifier.isAbstract(it.modifiers) }
            .mapNotNull { binding ->
                val methods = binding.methods.filter { it.name == "inflate" && Modifier.isStatic(it.modifiers) }
                // The three-argument inflate takes a parent and an attach flag; the two-argument
                // one, made for layouts with a merge root, must attach to the parent it is given.
                val withParent = methods.firstOrNull { it.parameterTypes.size == 3 }
                val merge = methods.firstOrNull { it.parameterTypes.size == 2 }
                try {
                    when {
                        // false inflates without attaching to the throwaway FrameLayout.
                        withParent != null -> withParent.invoke(null, inflater, FrameLayout(context), false)
                        merge != null -> merge.invoke(null, inflater, FrameLayout(context) as ViewGroup)
                        else -> null
                    }
                    // null marks a pass, which mapNotNull drops; a binding with neither method
                    // also passes.
                    null
                } catch (e: InvocationTargetException) {
                    "${binding.name}: ${e.targetException}"
                }
            }
            .toList()
        // Against "", a failure shows every broken binding in the message.
        assertEquals("", failures.joinToString("\n"))
    }
}
