package com.nordador.watchmaker.activities.navigations

import com.journeyapps.barcodescanner.CaptureActivity

/**
 * The QR code scanner the drawer's QR item opens through zxing's IntentIntegrator; the scan result
 * goes back to the home screen in IntentIntegrator's result (the orientation is left unlocked).
 */
class QrCodeActivity : CaptureActivity()
