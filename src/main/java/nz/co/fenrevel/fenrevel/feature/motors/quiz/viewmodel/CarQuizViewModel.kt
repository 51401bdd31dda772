/*
 * Holds the car quiz state: the question list published as LiveData, plus the chosen lifestyle and
 * size. A lifestyle answer rebuilds the size question with a matching car image; a size answer is
 * only recorded. processAnswers then turns both into a category code and search parameters, looks
 * up the category off the main thread and posts a QuizResult. handleLifestyleAnswer must run
 * before processAnswers or sendFinishEvent, because both read selectedLifestyle.
 */
package nz.co.fenrevel.fenrevel.feature.motors.quiz.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.analytics.Event.CarQuiz.Finished

class CarQuizViewModel(
    private val categoryManager: CategoryManager,
    private val analytics: Analytics
) : ViewModel() {

    val navigateToSearch by lazy { MutableLiveData<QuizResult>() }
    val questions by lazy { MutableLiveData<List<MotorsQuizQuestion>>() }
    /**
     * Reading this before handleLifestyleAnswer throws UninitializedPropertyAccessException.
     */
    private lateinit var selectedLifestyle: LifestyleAnswer
    private val defaultLifestyleQuestion = LifestyleQuestion(
        answers = listOf(
            Commute(
                R.string.answer_commute_title,
                R.string.answer_commute_subtitle,
                R.drawable.ic_motors_sedan
            ),
            Family(
                R.string.answer_family_title,
                R.string.answer_family_subtitle,
                R.drawable.ic_motors_suv
            ),
            Recreation(
                R.string.answer_recreation_title,
                R.string.answer_recreation_subtitle,
                R.drawable.ic_motors_van
            )
        )
    )
    private val defaultSizeQuestion =
        SizeQuestion(image = R.drawable.ic_motors_sedan, answers = listOf(Small, Medium, Large))
    var selectedSize: SizeAnswer = Medium
        private set

    init {
        // The starting size question shows the sedan image until a lifestyle is picked.
        questions.value = mutableListOf(defaultLifestyleQuestion, defaultSizeQuestion)
    }

    fun handleLifestyleAnswer(answer: LifestyleAnswer) {
        selectedLifestyle = answer
        updateQuestions()
    }

    /**
     * Only the size question's image depends on the lifestyle. For example, Family gives the SUV
     * drawable, and the same lifestyle question instance is reused.
     */
    private fun updateQuestions() {
        val sizeQuestion = SizeQuestion(
            image = when (selectedLifestyle) {
                is Commute -> R.drawable.ic_motors_sedan
                is Family -> R.drawable.ic_motors_suv
                is Recreation -> R.drawable.ic_motors_van
            },
            answers = listOf(
                Small,
                Medium,
                Large
            )
        )
        // The lifestyle question stays first, so page order is the same on every update.
        val questions = mutableListOf<MotorsQuizQuestion>(defaultLifestyleQuestion)
        questions.add(sizeQuestion)
        this.questions.value = questions
    }

    /**
     * Does not touch questions, so the pages are not rebuilt on size changes.
     */
    fun handleSizeAnswer(answer: SizeAnswer) {
        selectedSize = answer
    }

    /**
     * Example traces: Commute with Medium gives engine_size_max 2000, body_style Hatchback and
     * doors_min 4. Family with Large gives seats_min 7 and seats_max 7. Recreation with Large only
     * switches mcat and adds no parameters.
     */
    fun processAnswers() {
        var mcat = "0001-0268-"
        val paramMap = HashMap<String, String>()
        when (selectedLifestyle) {
            is Commute -> {
                paramMap["engine_size_max"] =
                    if (selectedSize is Small) "1500"
                    else "2000"
                paramMap["body_style"] =
                    when (selectedSize) {
                        Small -> "Coupe,Hatchback"
                        Medium -> "Hatchback"
                        Large -> "Sedan"
                    }
                if (selectedSize !is Small) {
                    paramMap["doors_min"] = "4"
                }
            }
            is Family -> {
                paramMap["safety_rating"] = "10"
                paramMap["body_style"] =
                    if (selectedSize is Small) "StationWagon,Sedan"
                    else "Suv"
                paramMap["seats_min"] = if (selectedSize is Large) "7" else "5"
                paramMap["seats_max"] =
                    if (selectedSize is Small || selectedSize is Medium) "5"
                    else "7"
            }
            is Recreation -> {
                when (selectedSize) {
                    Medium -> paramMap["body_style"] = "Ute,Van"
                    Small -> {
                        paramMap["body_style"] = "Ute,Suv"
                        paramMap["4wd"] = "true"
                    }
                    Large -> {
                        mcat = "0001-0028-"
                    }
                }
            }
        }
        // The lookup runs on Dispatchers.Default. If no category matches, nothing is posted and
        // navigation does not happen.
        viewModelScope.launch {
            val category = withContext(Dispatchers.Default) {
                categoryManager.getCategoryByMcatSuspending(mcat)
            }
            category?.let {
                navigateToSearch.postValue(QuizResult(it, paramMap))
            }
        }
    }

    fun sendFinishEvent() {
        // The analytics values are the class names, such as "Family" and "Large", so renaming
        // these classes changes the tracked data.
        val lifeStyle = selectedLifestyle::class.simpleName!!
        val size = selectedSize::class.simpleName!!
        analytics.track(Finished(lifeStyle, size))
    }
}
