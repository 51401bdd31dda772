/*
 * Singleton event; TitleState reduces it by clearing the second category.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.domain

object SecondCategoryRemoved : TitleEvent()
