/*
 * Keeps at most one mystery box entry in app preferences; delete assigns null to the same
 * preference that read and write use.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed.mysterybox

import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences

class MysteryBoxStorage(private val appPreferences: AppPreferences) {

    fun write(mysteryBoxEntry: MysteryBoxEntry) {
        appPreferences.mysteryBoxEntry = mysteryBoxEntry
    }

    fun read(): MysteryBoxEntry? {
        return appPreferences.mysteryBoxEntry
    }

    fun delete() {
        appPreferences.mysteryBoxEntry = null
    }
}
