/*
 * Nullable extension properties on Context, one per platform service manager, plus a reified
 * generic form for any other service type. Each resolves the manager through
 * ContextCompat.getSystemService with the manager's class. Nothing is cached: every property read
 * performs a fresh lookup, so callers that read often may keep the result. Results are nullable
 * because ContextCompat's lookup is declared nullable, so callers must handle null.
 */
package com.evbelor.lib.mvvm.ktx

import android.app.ActivityManager
import android.app.AlarmManager
import android.app.DownloadManager
import android.app.KeyguardManager
import android.app.NotificationManager
import android.app.SearchManager
import android.app.UiModeManager
import android.app.job.JobScheduler
import android.bluetooth.BluetoothManager
import android.content.ClipboardManager
import android.content.Context
import android.hardware.SensorManager
import android.location.LocationManager
import android.media.AudioManager
import android.media.MediaRouter
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.PowerManager
import android.os.Vibrator
import android.os.storage.StorageManager
import android.telephony.CarrierConfigManager
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.accessibility.AccessibilityManager
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat

/**
 * The reified type parameter lets callers write getSystemService<PowerManager>() and have
 * T::class.java supplied at the call site; since the function is inline, each call site gets a
 * copy with the concrete class.
 */
inline fun <reified T : Any> Context.getSystemService(): T? = ContextCompat.getSystemService(this, T::class.java)

/**
 * Where the receiver's static type is Activity, Kotlin picks Activity's own windowManager member
 * over this extension, because members win over extensions. The extension applies when the
 * receiver is typed as a plain Context.
 */
val Context.windowManager: WindowManager?
    get() = ContextCompat.getSystemService<WindowManager>(this, WindowManager::class.java)

val Context.clipboardManager: ClipboardManager?
    get() = ContextCompat.getSystemService<ClipboardManager>(this, ClipboardManager::class.java)

/**
 * The same precedence rule applies here: Activity and Dialog declare their own layoutInflater
 * member, which wins whenever the receiver is typed as one of them.
 */
val Context.layoutInflater: LayoutInflater?
    get() = ContextCompat.getSystemService<LayoutInflater>(this, LayoutInflater::class.java)

val Context.activityManager: ActivityManager?
    get() = ContextCompat.getSystemService<ActivityManager>(this, ActivityManager::class.java)

val Context.powerManager: PowerManager?
    get() = ContextCompat.getSystemService<PowerManager>(this, PowerManager::class.java)

val Context.alarmManager: AlarmManager?
    get() = ContextCompat.getSystemService<AlarmManager>(this, AlarmManager::class.java)

val Context.notificationManager: NotificationManager?
    get() = ContextCompat.getSystemService<NotificationManager>(this, NotificationManager::class.java)

val Context.keyguardManager: KeyguardManager?
    get() = ContextCompat.getSystemService<KeyguardManager>(this, KeyguardManager::class.java)

val Context.locationManager: LocationManager?
    get() = ContextCompat.getSystemService<LocationManager>(this, LocationManager::class.java)

val Context.searchManager: SearchManager?
    get() = ContextCompat.getSystemService<SearchManager>(this, SearchManager::class.java)

val Context.storageManager: StorageManager?
    get() = ContextCompat.getSystemService<StorageManager>(this, StorageManager::class.java)

val Context.vibrator: Vibrator?
    get() = ContextCompat.getSystemService<Vibrator>(this, Vibrator::class.java)

val Context.connectivityManager: ConnectivityManager?
    get() = ContextCompat.getSystemService<ConnectivityManager>(this, ConnectivityManager::class.java)

/**
 * Android lint flags a WifiManager obtained from a non-application context on releases before API
 * 24; reading this property on applicationContext avoids that warning.
 */
val Context.wifiManager: WifiManager?
    get() = ContextCompat.getSystemService<WifiManager>(this, WifiManager::class.java)

val Context.audioManager: AudioManager?
    get() = ContextCompat.getSystemService<AudioManager>(this, AudioManager::class.java)

val Context.mediaRouter: MediaRouter?
    get() = ContextCompat.getSystemService<MediaRouter>(this, MediaRouter::class.java)

val Context.telephonyManager: TelephonyManager?
    get() = ContextCompat.getSystemService<TelephonyManager>(this, TelephonyManager::class.java)

val Context.sensorManager: SensorManager?
    get() = ContextCompat.getSystemService<SensorManager>(this, SensorManager::class.java)

/**
 * SubscriptionManager, CarrierConfigManager and JobScheduler arrived in later API levels. On
 * earlier releases ContextCompat finds no service name for the class, and these properties yield
 * null.
 */
val Context.subscriptionManager: SubscriptionManager?
    get() = ContextCompat.getSystemService<SubscriptionManager>(this, SubscriptionManager::class.java)

val Context.carrierConfigManager: CarrierConfigManager?
    get() = ContextCompat.getSystemService<CarrierConfigManager>(this, CarrierConfigManager::class.java)

val Context.inputMethodManager: InputMethodManager?
    get() = ContextCompat.getSystemService<InputMethodManager>(this, InputMethodManager::class.java)

val Context.uiModeManager: UiModeManager?
    get() = ContextCompat.getSystemService<UiModeManager>(this, UiModeManager::class.java)

val Context.downloadManager: DownloadManager?
    get() = ContextCompat.getSystemService<DownloadManager>(this, DownloadManager::class.java)

val Context.batteryManager: BatteryManager?
    get() = ContextCompat.getSystemService<BatteryManager>(this, BatteryManager::class.java)

val Context.jobScheduler: JobScheduler?
    get() = ContextCompat.getSystemService<JobScheduler>(this, JobScheduler::class.java)

val Context.accessibilityManager: AccessibilityManager?
    get() = ContextCompat.getSystemService<AccessibilityManager>(this, AccessibilityManager::class.java)

val Context.bluetoothManager: BluetoothManager?
    get() = ContextCompat.getSystemService<BluetoothManager>(this, BluetoothManager::class.java)
