/*
 * Gets the component by having the application context, which must be a DaggerApplication, create
 * the subcomponent registered for this interface's class.
 */
package nz.co.fenrevel.koru.questionsandanswers.di

import android.content.Context
import nz.co.fenrevel.common.dagger.application.DaggerApplication

internal fun Context.getQuestionsAndAnswersComponent(): QuestionsAndAnswersComponent =
        when (val application = applicationContext) {
            is DaggerApplication -> {
                application.createSubComponent(QuestionsAndAnswersComponent::class.java)
            }
            else -> {
                // Any other application type fails straight away instead of returning a component.
                throw IllegalArgumentException("Could not get ${QuestionsAndAnswersComponent::class.java.name}")
            }
        }
