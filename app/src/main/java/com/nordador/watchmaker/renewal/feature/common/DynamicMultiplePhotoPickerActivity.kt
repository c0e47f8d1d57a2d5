/*
 * Wraps the system photo picker in an activity that returns a result: it reads a selection cap
 * from the intent, launches an image-only multiple picker, and finishes with the chosen URIs under
 * uriList.
 */
package com.nordador.watchmaker.renewal.feature.common

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

class DynamicMultiplePhotoPickerActivity : AppCompatActivity(){
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without a maxItems extra, at most five images can be picked.
        val maxItems = intent.getIntExtra("maxItems", 5)
        val photoPicker = registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(maxItems)) {
            val data = Intent()
            data.putParcelableArrayListExtra("uriList", ArrayList(it))
            data.addFlags(
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
            // Cancelling the picker yields an empty list, which is still returned with RESULT_OK.
            setResult(RESULT_OK, data)
            finish()
            overridePendingTransition(0, 0)
        }

        if (savedInstanceState == null) {
            photoPicker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
    }

}
