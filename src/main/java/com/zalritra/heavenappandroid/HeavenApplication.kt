package com.zalritra.heavenappandroid

import android.app.Application
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import di.AppModules
import io.paperdb.Paper
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/** The app's start: Firebase (a default app), PaperDB, and Koin with the app's three modules. */
class HeavenApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // A new start (a new process, or a test's Application) replaces the Firebase app and the
        // Koin of the one before.
        FirebaseApp.getApps(this).forEach { it.delete() }
        FirebaseApp.initializeApp(this, FirebaseOptions.Builder().setApplicationId(packageName).setProjectId(packageName).build())
        Paper.init(this)
        stopKoin()
        startKoin {
            androidContext(this@HeavenApplication)
            modules(AppModules.databaseModule, AppModules.googleMapsModule, AppModules.repositoryModule)
        }
    }
}
