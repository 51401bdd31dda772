/*
 * Event replacing the title; TitleState changes no other field.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.domain

data class TitleUpdated(val title: String) : TitleEvent()
