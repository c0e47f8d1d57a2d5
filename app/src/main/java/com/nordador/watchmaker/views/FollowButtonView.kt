/*
 * Inflates the follow button layout into this frame and keeps its icon view; every write to
 * isFollowing, direct or through setFollowed, stores the flag and swaps the drawable to match.
 */
package com.nordador.watchmaker.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.nordador.watchmaker.R

/** The follow toggle of a user row: its icon says whether the signed-in user follows them. */
class FollowButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val imgIcon: ImageView

    var isFollowing = false
        set(value) {
            field = value
            imgIcon.setImageResource(if (value) R.drawable.ic_following_white else R.drawable.ic_follow_white)
        }

    fun setFollowed(followed: Boolean) {
        isFollowing = followed
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_follow_button, this, true)
        imgIcon = findViewById(R.id.img_icon)
        // The property initializer writes the field without the setter, so this assignment is what
        // sets the first icon; it must come after findViewById, as the setter uses imgIcon.
        isFollowing = false
    }
}
