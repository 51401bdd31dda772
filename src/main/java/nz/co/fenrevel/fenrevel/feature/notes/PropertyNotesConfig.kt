/*
 * Implements NotesConfig so notes always report disabled: the private flag starts false and
 * nothing sets it.
 */
package nz.co.fenrevel.fenrevel.feature.notes

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.property.notes.api.config.NotesConfig

@Instrumented
class PropertyNotesConfig : NotesConfig {

    private var notesEnabled: Boolean = false

    override fun isNotesEnabled(): Boolean = notesEnabled
}
