/*
 * Shows the result of a time-card action: a clock and date line with an ID, a result message and,
 * when requested, a map with a marker and a reverse-geocoded address for a location handed over in
 * the launching intent. Callers build the intent with getIntent. onCreate inflates the layout and
 * injects the factory, and onPostCreate then sets up the toolbar, the OK button, the map and the
 * texts. The map view's lifecycle is forwarded from this activity's callbacks. Once onMapReady
 * stores the map, getLastLocation places the marker and a coroutine fetches the address off the
 * main thread.
 */
package com.telvebex.mobile.redesign.ui.time.sections

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.telvebex.mobile.App
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.FragmentTimecardResultBinding
import com.telvebex.mobile.toDate
import com.telvebex.mobile.ui.base.BaseActivity
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TimeCardResultActivity : BaseActivity(), OnMapReadyCallback {
    /**
     * Pattern strings passed to the String extension toDate; the text shown depends entirely on
     * that extension.
     */
    object DateTimeUtils {
        const val TIME_FORMAT_HOURS_MINUTES_SECONDS = "hh:mm:ss"
        const val TIME_FORMAT_AM_PM = "a"
        const val DATE_FORMAT_FULL = "EEE, MMM dd, yyyy z"
    }

    companion object {
        const val EXTRA_RESULT_MESSAGE = "EXTRA_RESULT_MESSAGE"
        const val EXTRA_DISPLAY_GEO_LOCATION = "EXTRA_DISPLAY_GEO_LOCATION"
        const val EXTRA_ID = "EXTRA_ID"
        const val EXTRA_TITLE = "EXTRA_RESULT_TITLE"
        const val EXTRA_LOCATION = "EXTRA_RESULT_LOCATION"

        /**
         * The location travels as a Parcelable extra and is read back in getLastLocation.
         * displayGeoLocation only controls whether the map is shown; the marker is placed either
         * way.
         */
        fun getIntent(
            context: Context,
            displayGeoLocation: Boolean,
            resultMessage: String,
            id: String,
            title: String,
            location: Location
        ): Intent {
            return Intent(context, TimeCardResultActivity::class.java).apply {
                putExtra(EXTRA_DISPLAY_GEO_LOCATION, displayGeoLocation)
                putExtra(EXTRA_RESULT_MESSAGE, resultMessage)
                putExtra(EXTRA_ID, id)
                putExtra(EXTRA_TITLE, title)
                putExtra(EXTRA_LOCATION, location)
            }
        }
    }

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private val analyticsViewModel by viewModels<AnalyticsViewModel> { factory }

    private lateinit var binding: FragmentTimecardResultBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentTimecardResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // analyticsViewModel is created lazily through factory, so injection must finish before
        // the first OK click touches it.
        App.appComponent.inject(this)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        initToolbar()
        initListener()
        // The MapView needs its own onCreate before getMapAsync; the onResume, onPause and
        // onDestroy overrides continue this forwarding.
        binding.map.onCreate(savedInstanceState)
        binding.map.getMapAsync(this)
        initUI()
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            // The title is only set when an action bar exists after setSupportActionBar.
            binding.tvTitle.text = intent.getStringExtra(EXTRA_TITLE)
            it.setDisplayShowTitleEnabled(false)
        }
    }


    private fun initUI() {
        with(binding) {
            timeCardContainer.time.text = DateTimeUtils.TIME_FORMAT_HOURS_MINUTES_SECONDS.toDate()
            timeCardContainer.format.text = DateTimeUtils.TIME_FORMAT_AM_PM.toDate()
            // Produces "<date text> ID: <id>"; a missing EXTRA_ID yields "ID: null".
            timeCardContainer.date.text = String.format(
                "%s %s",
                DateTimeUtils.DATE_FORMAT_FULL.toDate(),
                "ID: ${intent.getStringExtra(EXTRA_ID)}"
            )
            nameAndDescription.text = intent.getStringExtra(EXTRA_RESULT_MESSAGE)
            // Only ever shows the map; when the flag is false or absent, the map keeps its layout
            // visibility.
            if (intent.getBooleanExtra(EXTRA_DISPLAY_GEO_LOCATION, false)) {
                map.isVisible = true
            }
        }
    }

    private fun initListener() {
        binding.buttonOk.setOnClickListener {
            analyticsViewModel.trackClick("TimeCardResultActivity#buttonOk#108")
            // Returns RESULT_OK with an empty intent, so the caller gets no data back.
            val intent = Intent()
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private fun getLastLocation() {
        // Without a location extra, no marker is placed, no camera move happens and the address
        // container stays untouched.
        intent.getParcelableExtra<Location>(EXTRA_LOCATION)?.let { location ->
            setMarker(LatLng(location.latitude, location.longitude))
        }
    }

    private fun setMarker(latLng: LatLng) {
        // Relies on mMap having been set; setMarker is only reached from onMapReady.
        mMap.addMarker(MarkerOptions().position(latLng))
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
        val geocoder = Geocoder(this, Locale.getDefault())
        lifecycleScope.launch {
            // getFromLocation blocks, so it runs on the IO dispatcher and asks for at most one
            // result. An IOException becomes null, which skips setAddress. The coroutine is tied
            // to lifecycleScope.
            val addresses = withContext(Dispatchers.IO) {
                try {
                    geocoder.getFromLocation(
                        latLng.latitude,
                        latLng.longitude,
                        1,
                    )
                } catch (e: IOException) {
                    null
                }
            }
            addresses?.let { setAddress(it) }
        }

    }

    private fun setAddress(addresses: List<Address>) {
        // The container is shown exactly when the list is non-empty.
        binding.addressContainer.post {
            binding.addressContainer.isVisible = addresses.isNotEmpty()
            addresses.firstOrNull()?.let { address ->
                val sb = StringBuilder()
                if (address.maxAddressLineIndex >= 0) {
                    for (i in 0..address.maxAddressLineIndex) {
                        sb.append(address.getAddressLine(i))
                        if (i < address.maxAddressLineIndex) {
                            sb.append("\n")
                        }
                    }
                }
                binding.address1Tv.text = sb.toString()
            }
        }
    }



    private lateinit var mMap: GoogleMap

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // Zoom controls are only enabled when fine location is granted. The my-location layer is
        // switched off in that branch.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            mMap.isMyLocationEnabled = false
            mMap.uiSettings.isZoomControlsEnabled = true
        }
        // The marker is placed whether or not the permission was granted.
        getLastLocation()
    }

    override fun onResume() {
        super.onResume()
        binding.map.onResume()
    }

    override fun onPause() {
        // The map is paused before super and destroyed before super, the reverse of onResume's
        // order.
        binding.map.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        binding.map.onDestroy()
        super.onDestroy()
    }
}
