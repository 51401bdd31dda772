package nz.co.fenrevel.fenrevel.runtime

import org.junit.runner.Description
import org.junit.runner.RunWith
import org.junit.runner.notification.RunListener
import org.robolectric.RobolectricTestRunner

/**
 * Runs the Robolectric tests with Retrofit's Android platform, as on a device: Retrofit picks its
 * platform by the VM name ("Dalvik"), and its Android platform hands `Call.enqueue` callbacks to
 * the main thread. Tests on the plain JVM keep the JVM's name, as that platform needs Android's
 * main looper. Named as surefire's `listener` in app.pom.xml.
 */
class RetrofitPlatformListener : RunListener() {

    private val jvmName: String = System.getProperty("java.vm.name")

    override fun testStarted(description: Description) {
        val runner = description.testClass?.getAnnotation(RunWith::class.java)?.value?.java
        val onRobolectric = runner != null &&
            (RobolectricTestRunner::class.java.isAssignableFrom(runner) || runner.name == "androidx.test.ext.junit.runners.AndroidJUnit4")
        System.setProperty("java.vm.name", if (onRobolectric) "Dalvik" else jvmName)
    }
}
