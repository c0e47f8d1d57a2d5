/*
 * newInstance packs the sale id, price, title and two flags into the intent and starts this screen
 * for a result under REQUEST_CODE. onCreate builds a plain vertical layout in code, with no layout
 * resource. The purchase result is handled on the main thread; a failure shows a toast and leaves
 * the screen open.
 */
package com.nordador.watchmaker.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.nordador.watchmaker.R
import com.nordador.watchmaker.controllers.retrofit.MrTimeAPIController
import io.reactivex.android.schedulers.AndroidSchedulers

// Buying one premium watch with points: shows the watch's title and price, and the buy button
// purchases it through MrTimeAPIController; a bought watch closes the screen with RESULT_OK.
class BillingActivity : AppCompatActivity() {

    companion object {
        /**
         * The caller's onActivityResult matches its requestCode against this value.
         */
        const val REQUEST_CODE = 30001

        fun newInstance(activity: Activity, watchSellId: String, point: Int, title: String?,
                        isPremiumWatch: Boolean, authorUserId: String?) {
            val intent = Intent(activity, BillingActivity::class.java)
            intent.putExtra("watchSellId", watchSellId)
            intent.putExtra("point", point)
            intent.putExtra("title", title)
            intent.putExtra("isPremiumWatch", isPremiumWatch)
            intent.putExtra("authorUserId", authorUserId)
            activity.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a sale id the screen closes before any view is built; `return finish()` compiles
        // because finish returns Unit.
        val watchSellId = intent.getStringExtra("watchSellId") ?: return finish()
        val layout = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        layout.addView(TextView(this).apply { text = intent.getStringExtra("title") })
        // A missing price extra shows as 0.
        layout.addView(TextView(this).apply { text = intent.getIntExtra("point", 0).toString() })
        layout.addView(Button(this).apply {
            setText(R.string.term_confirm)
            setOnClickListener {
                // The result is observed on the main thread, so setResult, finish and the Toast
                // all run on the UI thread.
                MrTimeAPIController.getInstance().requestPurchasePremiumWatch(watchSellId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // The same sale id goes back to the caller as "watchSellId", so it can
                        // tell which watch was bought.
                        setResult(RESULT_OK, Intent().putExtra("watchSellId", watchSellId))
                        finish()
                    }, {
                        // The screen stays open after a failure, so the button can be tapped
                        // again.
                        Toast.makeText(this@BillingActivity, R.string.error_purchase_msg_can_not_buy_watch, Toast.LENGTH_SHORT).show()
                    })
            }
        })
        setContentView(layout)
    }
}
