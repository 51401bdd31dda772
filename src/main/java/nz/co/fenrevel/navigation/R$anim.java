/*
 * Integer resource IDs for the four fragment transition animations: enter, exit, pop enter and pop
 * exit.
 */
package nz.co.fenrevel.navigation;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$anim {
  public static final int fragment_enter = 2130772008;

  public static final int fragment_exit = 2130772009;

  public static final int fragment_pop_enter = 2130772011;

  public static final int fragment_pop_exit = 2130772012;
}
