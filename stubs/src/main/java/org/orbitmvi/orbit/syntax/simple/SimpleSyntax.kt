/*
 * Stand-in for Orbit MVI 8's simple syntax (package org.orbitmvi.orbit.syntax.simple of
 * org.orbit-mvi:orbit-core up to 8.x): no registry here serves Orbit 8, only 11 and 12, where
 * these names became Syntax and IntentContext. This file keeps the old names and hands each call
 * on to Orbit 12 (orbit-core-jvm 12.0.0). Orbit 12 declares intent, reduce and postSideEffect as
 * members, which Kotlin prefers to these extensions; the extensions are here so that the old
 * imports resolve, and each one calls that member.
 */
package org.orbitmvi.orbit.syntax.simple

import kotlinx.coroutines.Job

import org.orbitmvi.orbit.OrbitContainerHost
import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax

typealias SimpleSyntax<S, SE> = Syntax<S, SE>

typealias SimpleContext<S> = IntentContext<S>

fun <S : Any, SE : Any> OrbitContainerHost<S, S, SE>.intent(
    registerIdling: Boolean = true,
    transformer: suspend SimpleSyntax<S, SE>.() -> Unit,
): Job = this.intent(registerIdling, transformer)

suspend fun <S : Any, SE : Any> SimpleSyntax<S, SE>.reduce(reducer: SimpleContext<S>.() -> S) {
    this.reduce(reducer)
}

suspend fun <S : Any, SE : Any> SimpleSyntax<S, SE>.postSideEffect(sideEffect: SE) {
    this.postSideEffect(sideEffect)
}
