/*
 * Integer ids of layout resources, passed to inflation calls such as setContentView or
 * LayoutInflater.inflate. Each must match the id the resource table gives that layout name.
 */
package nz.co.fenrevel.konfigure.android;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$layout {
  public static final int activity_config = 2131558447;

  public static final int edit_config_dialog = 2131558839;

  public static final int view_holder_divider = 2131559426;

  public static final int view_holder_editable_config = 2131559427;

  public static final int view_holder_header = 2131559429;

  public static final int view_holder_reset_to_default = 2131559432;
}
