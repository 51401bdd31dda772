package nz.co.fenrevel.fenrevel.runtime

import org.junit.runner.notification.RunListener

/**
 * Gives the test JVM a default handler for uncaught errors that prints them, as the JVM does when
 * there is none. Crashlytics' handler, which the app installs, hands an error on to the default one
 * and ends the process when there is none (on a device the platform's handler is there), which would
 * end the whole test run. Named as surefire's `listener` in app.pom.xml.
 */
class UncaughtErrorListener : RunListener() {

    init {
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, error ->
                System.err.print("Exception in thread \"${thread.name}\" ")
                error.printStackTrace()
            }
        }
    }
}
