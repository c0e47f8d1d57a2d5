package com.nordador.watchmaker.activities.wallpapers

import android.os.Bundle
import com.nordador.watchmaker.R
import androidx.appcompat.app.AppCompatActivity

// Wallpaper setting screen started by BaseWatchDetailActivity.setWallpaper with the extras
// "watchId", "wallpaperImageUrl" (optional) and "watchPosition".
class WallpaperSettingActivity : AppCompatActivity() {

    var watchId: String? = null
    var wallpaperImageUrl: String? = null
    var watchPosition: Int = 4

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallpaper_setting)
        watchId = intent.getStringExtra("watchId")
        wallpaperImageUrl = intent.getStringExtra("wallpaperImageUrl")
        watchPosition = intent.getIntExtra("watchPosition", 4)
    }
}
