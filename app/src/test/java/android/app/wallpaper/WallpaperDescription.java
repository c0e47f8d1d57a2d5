package android.app.wallpaper;

// Robolectric 4.18.1's WallpaperManager shadow names this SDK 36 class in one of its methods; the
// sdk=35 framework here lacks it, so looking up any of the shadow's methods fails without it.
// Test-only: only its name is needed.
public final class WallpaperDescription {
}
