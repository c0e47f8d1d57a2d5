package com.nordador.watchmaker

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Process
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import android.app.Service
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Robolectric starts no manifest provider and binds no service: do both for Firebase, as the system does at the app's start. */
object FirebaseHost {
    fun start(app: Application) {
        // each test has a new application: the app of an earlier test in this JVM goes first
        FirebaseApp.getApps(app).forEach { it.delete() }
        // the sessions service the merged manifest declares (the class is internal to Firebase: named as the system names it)
        val sessions = ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService")
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(sessions.className) as Class<Service>).create().get()
        val intent = Intent().setComponent(sessions).setAction(Process.myPid().toString()).setPackage(app.packageName)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, sessions, service.onBind(intent))
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "${app.packageName}.firebaseinitprovider")
    }
}
