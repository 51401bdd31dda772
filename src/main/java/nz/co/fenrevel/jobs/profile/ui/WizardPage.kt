/*
 * A wizard page that saves itself, with an optional callback on success.
 */
package nz.co.fenrevel.jobs.profile.ui

interface WizardPage {
    fun save(onSuccess: (() -> Unit)? = null)
}
