/*
 * Maps integer call-to-action codes to constants through fromInt, which Jackson uses when
 * deserializing; each constant also carries a string name, which is null for UNKNOWN.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator

enum class CallToActionType(val intValue: Int, val stringValue: String?) {

    UNKNOWN(-1, null),
    NONE(0, "None"),
    ADD_WORK_EXPERIENCE(10, "AddWorkExperience"),
    ADD_MORE_WORK_EXPERIENCE(15, "AddMoreWorkExperience"),
    ADD_WORK_PREFERENCES(20, "AddWorkPreferences"),
    ADD_CV(30, "AddCv"),
    ADD_EDUCATION(40, "AddEducation"),
    ADD_SUMMARY(50, "AddSummary"),
    UPDATE_VISIBILITY(60, "UpdateVisibility"),
    EDIT_DETAILS(70, "EditDetails"),
    ADD_SKILLS(80, "AddSkills"),
    ADD_ROLE_PREFERENCES(90, "AddRolePreferences");

    companion object {
        /**
         * Scans entries in order, and any unmatched code, such as 25, becomes UNKNOWN instead of
         * failing.
         */
        @JvmStatic
        @JsonCreator
        fun fromInt(value: Int): CallToActionType =
            entries.firstOrNull { it.intValue == value } ?: UNKNOWN
    }
}
