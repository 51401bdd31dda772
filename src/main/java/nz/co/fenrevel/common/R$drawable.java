/*
 * Holds int handles for shared drawable resources, from icons to emoticon and status images. These
 * are compile-time constant ints, so they are copied into the classes that use them. A class
 * compiled against one set of values keeps those values even if the values here change.
 */
package nz.co.fenrevel.common;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
  public static final int afterpay_logo = 2131230987;

  public static final int avatar = 2131231049;

  public static final int categories = 2131231273;

  public static final int circle = 2131231288;

  public static final int circle_cross = 2131231291;

  public static final int circle_tick = 2131231297;

  public static final int edit_bullet_list = 2131231439;

  public static final int emo_neutral = 2131231447;

  public static final int emo_sad = 2131231450;

  public static final int emo_smile = 2131231453;

  public static final int flag_1 = 2131231601;

  public static final int ic_action_expand_more = 2131231699;

  public static final int ic_question = 2131231918;

  public static final int ic_round_menu = 2131231923;

  public static final int icon_close = 2131231984;

  public static final int icon_share = 2131231998;

  public static final int phone = 2131232304;

  public static final int settings = 2131232433;

  public static final int speech_bubble_3 = 2131232521;
}
