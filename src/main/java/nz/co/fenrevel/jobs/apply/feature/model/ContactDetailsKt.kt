/*
 * Builds "first last" from contact details and compares it exactly with a profile name.
 */
@file:JvmName("ContactDetailsKt")

package nz.co.fenrevel.jobs.apply.feature.model

/**
 * A null part is rendered as the text null by the string template.
 */
val ContactDetails.fullName: String
    get() = "$firstName $lastName"

fun ContactDetails.isSameName(name: String?): Boolean {
    return name == fullName
}
