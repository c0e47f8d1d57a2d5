// Stands in for the view accessors that the removed Kotlin Android Extensions plugin generated for
// layout/activity_user_watch_list.xml: each looks its view up by id in the activity.
package kotlinx.android.synthetic.main.activity_user_watch_list

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.getbase.floatingactionbutton.FloatingActionsMenu
import com.google.android.material.appbar.AppBarLayout
import com.getbase.floatingactionbutton.FloatingActionButton
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.tabs.TabLayout
import com.nordador.watchmaker.R
import com.nordador.watchmaker.views.FontableToolbar
import com.nordador.watchmaker.views.UserProfileView
import com.nordador.watchmaker.views.filters.FilterView

/**
 * Gives the activity's views from layout/activity_user_watch_list.xml as typed extension
 * properties, each of whose getters runs findViewById with its R.id on every read, so nothing is
 * cached and the lookup always sees the current content view. The declared type fixes the cast: a
 * view of another class throws ClassCastException where it is read, and a missing id fails the
 * non-null return instead of giving null.
 */
val Activity.background_transparent: View get() = findViewById(R.id.background_transparent)
val Activity.btn_sent_history: Button get() = findViewById(R.id.btn_sent_history)
val Activity.drawer_layout: DrawerLayout get() = findViewById(R.id.drawer_layout)
/**
 * FloatingActionsMenu comes from the com.getbase floating-action-button library, not from Material
 * components.
 */
val Activity.fab: FloatingActionsMenu get() = findViewById(R.id.fab)
/**
 * This FloatingActionButton is the com.getbase class imported above, so Material's class of the
 * same name would not match here.
 */
val Activity.fab_menu4: FloatingActionButton get() = findViewById(R.id.fab_menu4)
val Activity.img_line: ImageView get() = findViewById(R.id.img_line)
/**
 * UserProfileView is the app's own view class, so this getter breaks if the layout puts a plain
 * ImageView at this id.
 */
val Activity.iv_profile: UserProfileView get() = findViewById(R.id.iv_profile)
val Activity.layout_appbar: AppBarLayout get() = findViewById(R.id.layout_appbar)
val Activity.layout_constraint: ConstraintLayout get() = findViewById(R.id.layout_constraint)
val Activity.layout_follower: LinearLayout get() = findViewById(R.id.layout_follower)
val Activity.layout_following: LinearLayout get() = findViewById(R.id.layout_following)
val Activity.recycler_view: RecyclerView get() = findViewById(R.id.recycler_view)
val Activity.toolbar: FontableToolbar get() = findViewById(R.id.toolbar)
val Activity.tv_user_name: TextView get() = findViewById(R.id.tv_user_name)
val Activity.view_filter: FilterView get() = findViewById(R.id.view_filter)
val Activity.viewpager: ViewPager get() = findViewById(R.id.viewpager)
val Activity.tablayout: TabLayout get() = findViewById(R.id.tablayout)
/**
 * As an Activity extension this name does not clash with View.background, which only applies to
 * views.
 */
val Activity.background: CoordinatorLayout get() = findViewById(R.id.background)
