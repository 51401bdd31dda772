/*
 * Pairs each experience update kind with an integer id and decodes ids back to the kind.
 */
package nz.co.fenrevel.jobs.profile.feature.update.experience.viewmodel

enum class ExperienceUpdateType(val id: Int) {
  ADD(0),
  EDIT(1),
  DELETE(2),
  CHANGED(3);

  companion object {
    /**
     * Ids other than 0–2, e.g. 3 or 99, all decode to CHANGED.
     */
    fun getExperienceUpdateTypeFromId(id: Int): ExperienceUpdateType = when (id) {
      0 -> ADD
      1 -> EDIT
      2 -> DELETE
      else -> CHANGED
    }
  }
}
