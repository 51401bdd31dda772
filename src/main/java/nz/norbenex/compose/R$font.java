/*
 * Names six font identifiers, from two families by name, as int constants that typeface lookups
 * receive in place of font files.
 */
package nz.norbenex.compose;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$font {
        public static final int barlow_condensed = 2131296256;
        public static final int barlow_condensed_bold = 2131296257;
        public static final int story_sans_bold = 2131296261;
        public static final int story_sans_light = 2131296262;
        public static final int story_sans_medium = 2131296263;
        public static final int story_sans_regular = 2131296264;
    }
