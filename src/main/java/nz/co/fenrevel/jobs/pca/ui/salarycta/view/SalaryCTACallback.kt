/*
 * Carries the card click handler into the salary card's Epoxy model.
 */
package nz.co.fenrevel.jobs.pca.ui.salarycta.view

data class SalaryCTACallback(val onCardClick: () -> Unit)
