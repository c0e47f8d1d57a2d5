// Stands in for the view accessors that the removed Kotlin Android Extensions plugin generated for
// layout/list_item_shopify_cart.xml: each looks its view up by id under the given view.
package kotlinx.android.synthetic.main.list_item_shopify_cart.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.nordador.watchmaker.R

val View.btn_add: Button get() = findViewById(R.id.btn_add)
val View.btn_remove: Button get() = findViewById(R.id.btn_remove)
val View.img_line: ImageView get() = findViewById(R.id.img_line)
val View.img_thumbnail: ImageView get() = findViewById(R.id.img_thumbnail)
val View.txt_count: TextView get() = findViewById(R.id.txt_count)
val View.txt_description: TextView get() = findViewById(R.id.txt_description)
val View.txt_price: TextView get() = findViewById(R.id.txt_price)
val View.txt_price_discount: TextView get() = findViewById(R.id.txt_price_discount)
val View.txt_title: TextView get() = findViewById(R.id.txt_title)
