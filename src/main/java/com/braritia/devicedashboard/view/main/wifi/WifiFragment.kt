/*
 * Shows the Wi-Fi detail rows in a list and refreshes them when network connectivity changes.
 * onCreate fetches the Wi-Fi and connectivity services and registers a callback for
 * internet-capable networks. onCreateView inflates the binding once. onViewCreated loads the
 * banner, wires the back button, feeds the view model's list into the adapter and starts the first
 * load. The callback asks for reloads on the UI thread, and onDestroy unregisters it.
 */
package com.braritia.devicedashboard.view.main.wifi

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkRequest
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.braritia.devicedashboard.R
import com.braritia.devicedashboard.ads.AdLoader
import com.braritia.devicedashboard.viewmodel.StatusViewModel
import com.braritia.devicedashboard.databinding.FragmentWifiBinding
import com.braritia.devicedashboard.model.item.ItemInfo
import com.braritia.devicedashboard.view.main.MainAdapter
import com.braritia.devicedashboard.viewmodel.main.wifi.WifiViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WifiFragment : WifiFragmentBase() {

    private lateinit var binding: FragmentWifiBinding
    private val viewModel: WifiViewModel by viewModels()

    /**
     * Returns the fragment's WifiViewModel typed as StatusViewModel.
     */
    override fun getViewModel() : StatusViewModel {
        return viewModel
    }

    @Inject
    lateinit var adapter: MainAdapter

    @Inject
    lateinit var adsManager : AdLoader

    private lateinit var wifiManager: WifiManager
    private lateinit var connectivityManager: ConnectivityManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This relies on onCreateView having run first, because that is where the binding is
        // assigned.
        adsManager.loadBannerAd(binding.adView)
        binding.toolbarLayout.backButton.setOnClickListener { findNavController().navigateUp() }
        binding.rootItemLayout.icon.setImageResource(R.drawable.ic_wifi)
        // The observer is tied to the view lifecycle, so updates stop once the view is destroyed.
        // Null lists are ignored.
        viewModel.getInfo().observe(viewLifecycleOwner) { list: List<ItemInfo>? ->
            if (list != null) {
                showInfo(list)
            }
        }
        // Starts the first load; its result comes back through the observer above.
        viewModel.loadInfo()
    }


    private fun showInfo(list: List<ItemInfo>) {
        // The adapter is attached again on every update before the new list is submitted.
        binding.recyclerView.adapter = adapter
        adapter.submitList(list)
    }




    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding is inflated once and kept, so later onCreateView calls return the same root view
        // instead of a fresh one.
        if (!this::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wifi, container, false)
        }
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // registerNetworkCallback below and the callback itself both use the managers assigned
        // here.
        context?.apply {
            wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            connectivityManager =
                applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        }
        registerNetworkCallback()
    }

    override fun onDestroy() {
        // Unregistration needs the same callback instance that onCreate registered.
        unregisterNetworkCallback()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * ConnectivityManager invokes these callbacks off the main thread, so reloads are posted to
     * the UI thread. If the fragment is detached, activity is null and nothing runs.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            // Reloads only while Wi-Fi is on, so a network becoming available with Wi-Fi off does
            // not trigger a refresh.
            if (wifiManager.isWifiEnabled) {
                activity?.apply {
                    runOnUiThread {
                        viewModel.loadInfo()
                    }
                }
            }
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            // Reloads only when Wi-Fi is now off, so the rows switch to the disabled text.
            if (!wifiManager.isWifiEnabled) {
                activity?.apply {
                    runOnUiThread {
                        viewModel.loadInfo()
                    }
                }
            }
        }
    }

    private fun registerNetworkCallback() {
        val builder = NetworkRequest.Builder()
        // Only networks with the internet capability are reported to the callback.
        builder.addCapability(NET_CAPABILITY_INTERNET)
        val request = builder.build()
        connectivityManager.registerNetworkCallback(request, networkCallback)
    }

    private fun unregisterNetworkCallback() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

}
