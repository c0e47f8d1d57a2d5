package com.nordador.watchmaker.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.nordador.watchmaker.databinding.ActivityGameBinding

/** The hidden game a detail screen opens after repeated taps on its preview. */
class GameActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityGameBinding.inflate(layoutInflater).root)
    }
}
