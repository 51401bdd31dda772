/*
 * Holds int handles for view ids used by shared layouts, such as the toolbar, the bottomBar and
 * the parts of the generic dialog. Views are matched only by these int values, so the names serve
 * only the source code.
 */
package nz.co.fenrevel.common;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$id {
  public static final int bottomBar = 2131362166;

  /**
   * The generic dialog's cancel, confirm and delete button ids sit together here; its title,
   * message, info and debug message text view ids come further down.
   */
  public static final int button_dialog_generic_cancel = 2131362228;

  public static final int button_dialog_generic_confirm = 2131362229;

  public static final int button_dialog_generic_delete = 2131362230;

  public static final int button_layout_horizontal = 2131362233;

  public static final int button_layout_vertical = 2131362234;

  public static final int expand_collapse_button = 2131363081;

  public static final int expand_collapse_layout = 2131363082;

  public static final int expand_collapse_text = 2131363083;

  public static final int expandable_text = 2131363086;

  public static final int layout_dialog_generic_title = 2131363670;

  public static final int layout_generic_dialog = 2131363679;

  public static final int round_menu_icon = 2131364632;

  public static final int text_view_dialog_generic_debug_message = 2131365243;

  public static final int text_view_dialog_generic_info = 2131365244;

  public static final int text_view_dialog_generic_message = 2131365245;

  public static final int text_view_dialog_generic_title = 2131365246;

  public static final int toolbar = 2131365300;
}
