/*
 * Shows a fixed error screen: onCreate runs BaseActivity's setup, then sets the activity_error
 * layout, with no listeners, data loading or state of its own.
 */
package com.nordador.mrtimemaker.android.activities

import android.os.Bundle
import com.nordador.mrtimemaker.android.R
import com.nordador.mrtimemaker.android.bases.BaseActivity

class ErrorActivity : BaseActivity() {

    /********************************************************************************
     * Initializations
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_error)
    }
}
