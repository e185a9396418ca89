/*
 * Opens the preferences store before super.onCreate, which is where Hilt injection happens.
 */
package com.norlafen.taxi218driver

import com.norlafen.taxi218driver.core.PrefsHelper
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class MyApp : Hilt_MyApp() {

    override fun onCreate() {
        PrefsHelper.init(this)
        super.onCreate()
    }
}
