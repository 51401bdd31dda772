/*
 * Finds the app's ApplicationComponent from any Context by going through the application object.
 */
package nz.co.fenrevel.fenrevel.dagger.util;

import android.content.Context;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.dagger.application.DaggerApplication;
import nz.co.fenrevel.fenrevel.dagger.components.ApplicationComponent;

@Instrumented
public final class DaggerInjectionUtil {
  @NonNull
  public static ApplicationComponent getApplicationComponent(Context context) {
    // Going through the application context lets an Activity, a Service or any other Context reach
    // the same component.
    Context applicationContext = context.getApplicationContext();
    if (applicationContext instanceof DaggerApplication) {
      // A component of a type other than ApplicationComponent fails this cast with a
      // ClassCastException.
      return (ApplicationComponent) ((DaggerApplication) applicationContext).getComponent();
    } else {
      // Thrown when the application object is not a DaggerApplication, so no component can be read
      // from it.
      throw new IllegalArgumentException("Could not get DaggerComponent");
    }
  }
}
