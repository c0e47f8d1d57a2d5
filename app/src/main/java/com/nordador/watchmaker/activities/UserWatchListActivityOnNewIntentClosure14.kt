/*
 * Binds a create-watch click listener to a floating action button for a given create type; the
 * single-argument form uses -1, which the listener sends to the motion watch flow.
 */
package com.nordador.watchmaker.activities

import com.nordador.watchmaker.R
import com.getbase.floatingactionbutton.FloatingActionButton
import com.getbase.floatingactionbutton.FloatingActionsMenu

internal class UserWatchListActivityOnNewIntentClosure14(val activity: UserWatchListActivity) : (FloatingActionButton, Int) -> Unit {
    // Without a create type, -1 is used
    operator fun invoke(button: FloatingActionButton) = invoke(button, -1)

    override fun invoke(button: FloatingActionButton, type: Int) {
        // The menu collapses when the button is bound, not when it is clicked.
        activity.findViewById<FloatingActionsMenu>(R.id.fab).collapse()
        button.setOnClickListener(UserWatchListCreateClickListener(this, button, type))
    }

}
