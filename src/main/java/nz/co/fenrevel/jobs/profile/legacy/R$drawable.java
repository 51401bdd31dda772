/*
 * Drawable resource identifiers as compile-time int constants, listed in the same ascending order
 * as their values, all under the 0x7F08 prefix. Each field is a static final int with a constant
 * initializer, so the Java compiler copies its value into any class that reads it, and a change
 * here reaches those callers only after they are recompiled.
 */
package nz.co.fenrevel.jobs.profile.legacy;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
    /**
     * 2131231067 - 0x7F000000 (2130706432) leaves 524635, which is 8 × 65536 + 347, so this ID
     * reads 0x7F08015B: package byte 0x7F, type byte 0x08, entry 0x015B.
     */
    public static final int badge_bronze = 2131231067;
    public static final int badge_gold = 2131231068;
    public static final int badge_silver = 2131231071;
    public static final int basic_arrow_right_24 = 2131231094;
    public static final int beach_chair = 2131231107;
    public static final int beach_shades = 2131231109;
    public static final int parachute = 2131232294;
    public static final int profile_agent_24 = 2131232345;
    public static final int profile_error = 2131232346;
    public static final int remove_button = 2131232378;
    public static final int vd_add = 2131232682;
    public static final int vd_briefcase = 2131232689;
    public static final int vd_calendar = 2131232690;
    public static final int vd_certificate_document = 2131232700;
    public static final int vd_chip_cancel = 2131232704;
    public static final int vd_circle_tick = 2131232707;
    public static final int vd_clear = 2131232708;
    public static final int vd_cv = 2131232715;
    public static final int vd_dollar = 2131232718;
    public static final int vd_edit = 2131232719;
    public static final int vd_empty_state_certificate = 2131232722;
    public static final int vd_empty_state_cv = 2131232723;
    public static final int vd_empty_state_education = 2131232724;
    public static final int vd_empty_state_experience = 2131232725;
    public static final int vd_empty_state_profile = 2131232731;
    public static final int vd_empty_state_skills = 2131232733;
    public static final int vd_empty_state_summary = 2131232734;
    public static final int vd_location = 2131232738;
}
