package com.nordador.watchmaker.activities.motionwatches.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import com.nordador.watchmaker.R
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.utils.motionwatches.consts.MotionWatchConst

/**
 * First step of making a motion watch for the watch model of the "modelName" / "modelVariation"
 * extras (kept in MotionWatchConst for the next steps): the user picks a GIF or a video, which
 * FileImportActivity turns into the photo list; it then brings this screen back (CLEAR_TOP).
 */
class CreateMotionWatchStep1Activity : BaseActivity() {
    private lateinit var txtModel: TextView

    private val pickFile = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
        if (uri != null) {
            startActivity(Intent(this, FileImportActivity::class.java).putExtra("fileUriPath", uri.toString()))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        txtModel = TextView(this)
        val btnImport = Button(this).apply {
            setText(R.string.motion_watch_step1_import)
            setOnClickListener { pickFile.launch(arrayOf("image/gif", "video/*")) }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(txtModel)
            addView(btnImport)
        })
        onNewIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        val const = MotionWatchConst.instance
        intent.getStringExtra("modelName")?.let { const.modelName = it }
        intent.getStringExtra("modelVariation")?.let { const.modelVariation = it }
        txtModel.text = const.modelVariation ?: const.modelName ?: ""
    }
}
