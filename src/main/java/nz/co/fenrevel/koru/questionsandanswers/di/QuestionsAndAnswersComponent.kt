/*
 * Component contract that injects KoruQuestionsAndAnswersFragment; its nested Builder's build()
 * returns a ready component.
 */
package nz.co.fenrevel.koru.questionsandanswers.di

import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.koru.questionsandanswers.KoruQuestionsAndAnswersFragment

interface QuestionsAndAnswersComponent : DaggerComponent {
    fun inject(fragment: KoruQuestionsAndAnswersFragment)

    interface Builder {
        fun build(): QuestionsAndAnswersComponent
    }
}
