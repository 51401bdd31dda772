/*
 * Pairs a category with a map of string parameters, compared by value.
 */
package nz.co.fenrevel.fenrevel.feature.motors.quiz.viewmodel

import java.util.HashMap

import nz.co.fenrevel.categorymanager.api.model.Category

data class QuizResult(val category: Category, val paramMap: HashMap<String, String>)
