// Stands in for the view accessors that the removed Kotlin Android Extensions plugin generated for
// layout/list_item_shopify_collections.xml: each looks its view up by id under the given view.
package kotlinx.android.synthetic.main.list_item_shopify_collections.view

import android.view.View
import android.widget.ImageView
import com.nordador.watchmaker.R

val View.img_thumbnail: ImageView get() = findViewById(R.id.img_thumbnail)
