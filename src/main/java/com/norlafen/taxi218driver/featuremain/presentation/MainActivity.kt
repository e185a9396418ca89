/*
 * Hosts the navigation graph and exposes shared helpers: a loading dialog, starting and stopping a
 * foreground location service, a common fade NavOptions and relaying broadcast notifications.
 * onCreate inflates the layout, registers a non-exported receiver for the Notify action and
 * resolves the NavController; onDestroy unregisters that receiver. Each broadcast's remote_msg map
 * goes to whichever Notifiable was last passed to setNotifiable, and a later call replaces the
 * earlier listener.
 */
package com.norlafen.taxi218driver.featuremain.presentation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.norlafen.taxi218driver.R
import com.norlafen.taxi218driver.core.LoadingDialog
import com.norlafen.taxi218driver.core.changeStatusBarColor
import com.norlafen.taxi218driver.databinding.ActivityMainBinding
import com.norlafen.taxi218driver.featuremain.presentation.locationservice.LocationService
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    private lateinit var binding: ActivityMainBinding
    private lateinit var loadingDialog: LoadingDialog
    private lateinit var serviceIntent: Intent
    /**
     * Guards startLocationService against repeated starts. It tracks only calls made through this
     * activity, not whether the service is actually still running.
     */
    private  var isServiceStarted = false
    private lateinit var notifiable:Notifiable
    private val notificationReceiver = NotificationReceiver()

    lateinit var navController: NavController

    companion object{
        private const val TAG = "MainActivity"
    }

    fun setNotifiable(notifiable:Notifiable){
        this.notifiable = notifiable
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        loadingDialog = LoadingDialog(this)
        setContentView(binding.root)
        serviceIntent = Intent(this, LocationService::class.java)
        // From API 33 the platform overload takes the export flag directly, and below that
        // ContextCompat supplies it. Either way the receiver is not exported, so other apps cannot
        // deliver the Notify broadcast to it.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            registerReceiver(notificationReceiver,IntentFilter("com.norlafen.taxi218driver.Notify"),
                RECEIVER_NOT_EXPORTED)
        }else{

        ContextCompat.registerReceiver(this, notificationReceiver, IntentFilter("com.norlafen.taxi218driver.Notify"),
            ContextCompat.RECEIVER_NOT_EXPORTED)
        }
        setupNavController()

    }

    private fun setupNavController() {
        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }

    fun showLoading(){
        loadingDialog.showLoading()
    }
    fun hideLoading(){
        loadingDialog.hideLoading()
    }
    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate; without it the receiver would leak past the
        // activity's lifetime.
        unregisterReceiver(notificationReceiver)
    }
    override fun onStart() {
        super.onStart()
        changeStatusBarColor(this, R.color.soft_black)
    }

   fun startLocationService() {
        // Repeated calls are ignored until stopLocationService clears the flag. From API 26 on,
        // startForegroundService is needed for a service meant to run in the foreground.
        if (!isServiceStarted) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(serviceIntent)
            } else {
                startService(serviceIntent)
            }
            isServiceStarted = true
        }
    }

    fun stopLocationService() {
        stopService(serviceIntent)
        isServiceStarted = false
    }
    interface Notifiable{
        fun onNotificationReceived(remoteMessage:HashMap<String,String>)

    }
    private inner class NotificationReceiver() : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if(intent!= null) {

                val remoteMessage =
                    intent.getSerializableExtra("remote_msg") as HashMap<String, String>
                Log.d(TAG, "onReceive: $remoteMessage")
                // A message that arrives before any Notifiable has been set is logged and then
                // dropped.
                if(this@MainActivity::notifiable.isInitialized) {

                    Log.d(TAG, "onReceive: $remoteMessage")
                    notifiable.onNotificationReceived(remoteMessage)
                }
            }

        }
    }

    /**
     * Built once on first access and then reused; the same fades apply both to forward navigation
     * and to popping back.
     */
    val generalAnimationOptions: NavOptions by lazy {
        NavOptions.Builder()
            .setEnterAnim(R.anim.fade_in)
            .setExitAnim(R.anim.fade_out)
            .setPopEnterAnim(R.anim.fade_in)
            .setPopExitAnim(R.anim.fade_out)
            .build()
    }

}
