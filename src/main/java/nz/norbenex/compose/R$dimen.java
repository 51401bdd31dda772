/*
 * Names four spacing dimensions as int constants that callers pass to resource lookups instead of
 * hard-coding sizes.
 */
package nz.norbenex.compose;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$dimen {
        public static final int tg_spacing_base = 2131166782;
        public static final int tg_spacing_compact = 2131166783;
        public static final int tg_spacing_large = 2131166784;
        public static final int tg_spacing_unit = 2131166785;
    }
