/*
 * Shows the tutorial entry screen and sends the user into the paged guide for the right watch
 * platform. The layout is switched at start: Samsung Apps installs get a single Tizen button, and
 * other installs get a choice between Android Wear and Samsung wear. Each button starts
 * TutorialViewPagerActivity with a "type" extra. A "retry" extra hides the skip button; otherwise
 * skip records the guide as shown and goes straight to HomeActivity.
 */
package com.nordador.watchmaker.activities

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.nordador.watchmaker.R
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.utils.systems.AndroidMetaDataUtil

class TutorialActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tutorial)

        // Both branches set the visibility of all four views explicitly, so the layout's default
        // visibility never decides which choices appear.
        if (AndroidMetaDataUtil.isSamsungApps(this)) {
            findViewById<TextView>(R.id.message).visibility = View.GONE
            findViewById<Button>(R.id.btn_androidwear).visibility = View.GONE
            findViewById<Button>(R.id.btn_samsungwear).visibility = View.GONE
            findViewById<Button>(R.id.btn_samsung_apps).visibility = View.VISIBLE

            // On Samsung Apps installs the only button opens the Tizen guide, the same path as
            // btn_samsungwear in the other branch.
            findViewById<Button>(R.id.btn_samsung_apps).setOnClickListener {
                val intent = Intent(this, TutorialViewPagerActivity::class.java)
                intent.putExtra("type", TutorialViewPagerActivity.TYPE_TIZEN)
                startActivity(intent)
            }
        } else {
            findViewById<TextView>(R.id.message).visibility = View.VISIBLE
            findViewById<Button>(R.id.btn_androidwear).visibility = View.VISIBLE
            findViewById<Button>(R.id.btn_samsungwear).visibility = View.VISIBLE
            findViewById<Button>(R.id.btn_samsung_apps).visibility = View.GONE

            findViewById<Button>(R.id.btn_androidwear).setOnClickListener {
                val intent = Intent(this, TutorialViewPagerActivity::class.java)
                intent.putExtra("type", TutorialViewPagerActivity.TYPE_ANDROID)
                startActivity(intent)
            }

            findViewById<Button>(R.id.btn_samsungwear).setOnClickListener {
                val intent = Intent(this, TutorialViewPagerActivity::class.java)
                intent.putExtra("type", TutorialViewPagerActivity.TYPE_TIZEN)
                startActivity(intent)
            }
        }



        // The extra defaults to false, so the skip button is shown unless the caller passes
        // "retry" as true.
        if (intent.getBooleanExtra("retry", false)){
            findViewById<Button>(R.id.btn_skip).visibility = View.GONE
        } else {
            val skipBtn = findViewById<Button>(R.id.btn_skip)
            // Wraps the upper-cased label in u tags so it renders underlined. The
            // FROM_HTML_MODE_LEGACY overload is used from API 24 (N) on, and the single-argument
            // form on older versions.
            skipBtn.text = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N)
                Html.fromHtml("<u>" + getString(R.string.activity_tutorial_skip).uppercase() + "</u>", Html.FROM_HTML_MODE_LEGACY)
            else
                Html.fromHtml("<u>" + getString(R.string.activity_tutorial_skip).uppercase() + "</u>")


            findViewById<Button>(R.id.btn_skip).setOnClickListener {
                val intent = Intent(this, TutorialViewPagerActivity::class.java)

                // The flag is saved before leaving, so skipping counts the same as finishing the
                // guide.
                PreferenceUtil.instance(applicationContext).setShowGuidePage()

                val i = Intent(applicationContext, HomeActivity::class.java)
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(i)
                // Finishing removes this screen, so Back from HomeActivity does not return to it.
                finish()

            }
        }

    }

}
