package com.braritia.devicedashboard.view.main.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.FragmentKt;

import com.braritia.devicedashboard.R;
import com.braritia.devicedashboard.viewmodel.StatusViewModel;
import com.braritia.devicedashboard.databinding.FragmentSensorBinding;
import com.braritia.devicedashboard.model.item.ItemInfo;
import com.braritia.devicedashboard.ads.AdLoader;
import com.braritia.devicedashboard.view.main.MainAdapter;
import com.braritia.devicedashboard.viewmodel.main.sensor.SensorViewModel;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SensorFragment extends SensorBaseFragment implements SensorEventListener {
    /**
     * Inflated once in onCreateView and reused, so the same root view is returned after view
     * recreation.
     */
    private FragmentSensorBinding binding;

    /**
     * Both fields are public so SensorFragmentInjector can set them. They stay null until
     * injection on attach.
     */
    public AdLoader adsManager;
    public MainAdapter adapter;

    /**
     * Both are read from the view model in onCreate. onStart and onStop dereference them, so onCreate must have run
     * first.
     */
    private SensorManager sensorManager;
    private List<Sensor> sensors;
    private final Lazy<SensorViewModel> viewModelDelegate;

    /**
     * The owner producer returns this fragment, so the view model is scoped to this fragment's own
     * store and created lazily.
     */
    public SensorFragment() {
        ParentFragmentProvider ownerProducer = new ParentFragmentProvider(this);
        viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(SensorViewModel.class), new ViewModelStoreProvider(ownerProducer), null);
    }

    /**
     * Returns viewModel associated with this fragment
     * @return The instance of ViewModel associated with this Fragment.
     */
    public SensorViewModel getViewModel() {
        return viewModelDelegate.getValue();
    }

    /**
     * Cache of views looked up by id.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    public StatusViewModel getBaseViewModel() {
        return getViewModel();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);
        // adsManager must already be injected here, otherwise this line throws a
        // NullPointerException.
        getAdsManager().loadBannerAd(binding.adView);

        binding.toolbarLayout.backButton.setOnClickListener(view1 -> onBackClick());
        binding.rootItemLayout.icon.setImageResource(R.drawable.ic_sensor);

        // Bound to the view lifecycle, so the observer is removed when the view is destroyed. Null
        // lists are ignored.
        getViewModel().getSensorInfos().observe(getViewLifecycleOwner(), list -> {
            if(list != null)
                showSensorList((List<ItemInfo>) list);
        });
        // Initial load with no event, before any sensor has reported.
        getViewModel().loadSensorInfo(null);
    }

    private void showSensorList(List<ItemInfo> list) {
        // The adapter is set again on every update. submitList then applies the new list to it.
        binding.rcvItems.setAdapter(getAdapter());
        getAdapter().submitList(list);
    }

    public final MainAdapter getAdapter() {
        return adapter;
    }

    public final AdLoader getAdsManager() {
        return adsManager;
    }

    /**
     * Navigating to previous page.
     */
    private void onBackClick() {
        FragmentKt.findNavController(this).navigateUp();
    }

    /**
     * Starts listening to all sensors.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Registers one listener per sensor. An empty list registers nothing, and a null list
        // throws.
        for (Sensor sensor :sensors) {
            sensorManager.registerListener(this,sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    /**
     * Stops listening to all sensors.
     */
    @Override
    public void onStop() {
        super.onStop();
        // Unregisters exactly the sensors registered in onStart, so the two loops must iterate the same
        // list.
        for (Sensor sensor : sensors) {
            sensorManager.unregisterListener(this,sensor);
        }
    }

    /**
     * Accuracy changes are ignored.
     *
     * @param sensor the sensor whose accuracy changed.
     * @param accuracy the new accuracy.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {}

    /**
     * Called method when there is a change on sensors.
     *
     * @param sensorEvent sensorEvent.
     */
    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // Called for every event from every registered sensor. The view model receives each raw
        // event.
        getViewModel().loadSensorInfo(sensorEvent);
    }


    /**
     * Reads the sensor manager and the sensor list from the view model.
     * @param savedInstanceState savedInstanceState.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both are assigned here, before onStart can use them.
        sensorManager= getViewModel().getSensorManager();
        sensors = getViewModel().getSensors();
    }


    /**
     * Inflates the layout once and returns its root view.
     *
     * @param inflater LayoutInflater.
     * @param container ViewGroup.
     * @param savedInstanceState savedInstanceState.
     * @return the root view of the binding.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (binding == null) {
            binding = (FragmentSensorBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_sensor, container, false);
        }
        return binding.getRoot();
    }
}
