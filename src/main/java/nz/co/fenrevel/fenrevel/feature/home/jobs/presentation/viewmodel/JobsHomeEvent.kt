/*
 * The sealed root of the events that reduce accepts; adding a subclass makes its when expression
 * fail to compile.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.viewmodel

sealed class JobsHomeEvent
