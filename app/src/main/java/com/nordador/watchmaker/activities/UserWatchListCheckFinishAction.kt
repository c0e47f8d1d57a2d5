/*
 * Callback that makes the owning activity run its finish check.
 */
package com.nordador.watchmaker.activities

internal class UserWatchListCheckFinishAction(private val owner: UserWatchListActivityOnOptionsItemSelectedClosure): () -> Unit {
    override fun invoke() { owner.activity.checkFinish() }
}
