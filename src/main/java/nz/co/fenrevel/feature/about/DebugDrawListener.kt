package nz.co.fenrevel.feature.about

/**
 * Implemented by a host activity that can show the debug drawing overlay; a tap on the About
 * screen's version toggles it.
 */
interface DebugDrawListener {
    suspend fun toggleDebugDraw()
}
