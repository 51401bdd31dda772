// Stands in for frankiesardo:icepick (not served): finds the generated `Name$$Icepick` injector of a
// target (or of its nearest superclass that has one) and lets it save or restore the @State fields.
package icepick

import android.os.Bundle
import java.util.concurrent.ConcurrentHashMap

object Icepick {
    private val NONE = Injector.Object<Any>()
    private val injectors = ConcurrentHashMap<Class<*>, Injector.Object<Any>>()

    @JvmStatic
    fun <T : Any> saveInstanceState(target: T, state: Bundle) {
        injectorFor(target.javaClass).save(target, state)
    }

    @JvmStatic
    fun <T : Any> restoreInstanceState(target: T, state: Bundle?) {
        if (state != null) injectorFor(target.javaClass).restore(target, state)
    }

    @Suppress("UNCHECKED_CAST")
    private fun injectorFor(cls: Class<*>): Injector.Object<Any> = injectors.getOrPut(cls) {
        var c: Class<*>? = cls
        while (c != null && !c.name.startsWith("android.") && !c.name.startsWith("androidx.") && !c.name.startsWith("java.")) {
            try {
                return@getOrPut Class.forName(c.name + "\$\$Icepick", true, cls.classLoader)
                    .getDeclaredConstructor().newInstance() as Injector.Object<Any>
            } catch (_: ClassNotFoundException) {
                c = c.superclass
            }
        }
        NONE
    }
}
