/*
 * Two card view modes, each overriding the abstract title line limit: two for list, three for
 * gallery.
 */
package nz.co.fenrevel.koru.mytrademe.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class CardViewMode {
    LIST {
        override val titleMaxLines: Int = 2
    },
    GALLERY {
        override val titleMaxLines: Int = 3
    };

    abstract val titleMaxLines: Int
}
