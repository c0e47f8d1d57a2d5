/*
 * Full-screen viewer that shows one image URL, passed as the product_position_src extra, in a
 * zoomable view, with a progress bar visible while Glide loads it. onCreate sets up the toolbar
 * with an up button and no title. It then sends the launching intent through onNewIntent, so the
 * first launch and later intents share the same loading path. The Glide listener hides the
 * progress bar on either outcome and shows a network error toast on failure.
 */
package com.nordador.watchmaker.shopify.activities.products

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import com.nordador.watchlib.utils.images.GlideImageUtil
import com.nordador.watchmaker.R
import com.nordador.watchmaker.shopify.bases.ShopifyActivity
import com.nordador.watchmaker.views.FontableToolbar
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.jsibbold.zoomage.ZoomageView
import me.zhanghai.android.materialprogressbar.MaterialProgressBar

class ShopifyProductImageActivity : ShopifyActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shopify_product_image)
        setSupportActionBar(findViewById<FontableToolbar>(R.id.toolbar))

        supportActionBar?.also { actionBar ->
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeButtonEnabled(true)
            actionBar.setDisplayShowTitleEnabled(false)
        }

        // Runs the loading code in onNewIntent for the first intent as well.
        onNewIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        findViewById<MaterialProgressBar>(R.id.progress).also {
            it.visibility = View.VISIBLE
        }

        GlideImageUtil.loadImage(
            this,
            intent.getStringExtra("product_position_src"),
            findViewById<ZoomageView>(R.id.view_zoomage),
            object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    findViewById<MaterialProgressBar>(R.id.progress).also {
                        it.visibility = View.GONE
                    }
                    Toast.makeText(this@ShopifyProductImageActivity,
                            R.string.error_network, Toast.LENGTH_SHORT).show()
                    // Returning false lets Glide continue its normal failure handling on the
                    // target after the toast is shown.
                    return false
                }

                override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                ): Boolean {
                    findViewById<MaterialProgressBar>(R.id.progress).also {
                        it.visibility = View.GONE
                    }
                    // Returning false lets Glide set the drawable on the zoomable view itself.
                    return false
                }
            })
    }

    /**
     * The up button finishes the activity. The item is still passed to super, and super's result
     * is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == android.R.id.home) {
            finish()
        }

        return super.onOptionsItemSelected(item)
    }
}
