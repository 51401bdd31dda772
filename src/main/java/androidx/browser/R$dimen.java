/*
 * Holds two integer resource identifier constants for dimension resources.
 */
package androidx.browser;

public final class R$dimen {
    public static final int browser_actions_context_menu_max_width = 2131165317;
    public static final int browser_actions_context_menu_min_padding = 2131165318;
}
