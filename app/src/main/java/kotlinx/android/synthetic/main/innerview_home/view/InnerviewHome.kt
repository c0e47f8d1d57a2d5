// Stands in for the view accessors that the removed Kotlin Android Extensions plugin generated for
// layout/innerview_home.xml: each looks its view up by id under the given view.
package kotlinx.android.synthetic.main.innerview_home.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.getbase.floatingactionbutton.FloatingActionButton
import com.getbase.floatingactionbutton.FloatingActionsMenu
import com.nordador.watchmaker.R
import com.nordador.watchmaker.views.searches.SearchHistoryView

val View.background_tutorial: View get() = findViewById(R.id.background_tutorial)
val View.fab: FloatingActionsMenu get() = findViewById(R.id.fab)
val View.fab_menu1: FloatingActionButton get() = findViewById(R.id.fab_menu1)
val View.fab_menu2: FloatingActionButton get() = findViewById(R.id.fab_menu2)
val View.fab_menu3: FloatingActionButton get() = findViewById(R.id.fab_menu3)
val View.fab_menu4: FloatingActionButton get() = findViewById(R.id.fab_menu4)
val View.front: View get() = findViewById(R.id.front)
val View.recycler_view: RecyclerView get() = findViewById(R.id.recycler_view)
val View.refresh_layout: SwipeRefreshLayout get() = findViewById(R.id.refresh_layout)
val View.view_search_history: SearchHistoryView get() = findViewById(R.id.view_search_history)
