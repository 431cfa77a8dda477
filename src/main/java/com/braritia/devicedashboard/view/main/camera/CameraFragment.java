/*
 * Shows one camera's characteristic rows and lets the user switch between cameras. cameraId
 * decides which of the view model's two LiveData lists reaches the adapter; both observers stay
 * attached, and each ignores updates while the other camera is selected. The binding is created
 * once and kept, so a recreated view reuses the same layout. Visibility of the permission note and
 * of the list is set again on every resume.
 */
package com.braritia.devicedashboard.view.main.camera;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.FragmentKt;

import com.braritia.devicedashboard.R;
import com.braritia.devicedashboard.databinding.CameraBindingBase;
import com.braritia.devicedashboard.model.item.ItemInfo;
import com.braritia.devicedashboard.view.main.MainAdapter;
import com.braritia.devicedashboard.viewmodel.StatusViewModel;
import com.braritia.devicedashboard.viewmodel.main.camera.CameraViewModel;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/**
 * Lists the characteristics of one camera. The binding's button calls toggleCameraFacing, which
 * switches between the back camera "0" and the front camera "1"; the repository keeps "1" in its
 * own list, so each list is shown only while its camera is the current one. Without the camera
 * permission the permission note shows in place of the details.
 */
public final class CameraFragment extends CameraFragmentBase {
    private static final String FRONT_CAMERA = "1";
    private static final String BACK_CAMERA = "0";

    public MainAdapter adapter;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    private CameraBindingBase binding;
    private final Lazy viewModelLazy;
    /**
     * Not saved in the state bundle, so a recreated fragment starts again with the back camera.
     * While the same instance is kept, onViewCreated reloads the last choice.
     */
    private String cameraId = BACK_CAMERA;

    public CameraFragment() {
        // The view model is created on first use in this fragment's own ViewModelStore. With no
        // factory given, the default factory from CameraFragmentBase is used.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CameraViewModel.class), this::getViewModelStore, null);
    }

    private CameraViewModel getCameraViewModel() {
        return (CameraViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public StatusViewModel getViewModel() {
        return getCameraViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (this.binding == null) {
            this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_camera, container, false);
            // Set only at the first inflation. Later views reuse this binding with the same
            // fragment reference.
            this.binding.setCamera(this);
        }
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CameraBindingBase ui = this.binding;
        ui.toolbarLayout.backButton.setOnClickListener(v -> FragmentKt.findNavController(this).navigateUp());
        ui.rootItemLayout.icon.setImageResource(R.drawable.ic_camera);
        CameraViewModel viewModel = getCameraViewModel();
        viewModel.getInfoList().observe(getViewLifecycleOwner(), list -> {
            if (list != null && FRONT_CAMERA.equals(this.cameraId)) {
                showItems(list);
            }
        });
        viewModel.getCameraList().observe(getViewLifecycleOwner(), list -> {
            if (list != null && !FRONT_CAMERA.equals(this.cameraId)) {
                showItems(list);
            }
        });
        // Loads with the current id every time the view is created; the matching observer above
        // then shows the result.
        viewModel.loadCameraInfo(this.cameraId);
        if (!hasCameraPermission()) {
            // Request code 0 and the result both go to the activity. This fragment reacts only
            // through the permission check in onResume.
            getActivity().requestPermissions(new String[] {Manifest.permission.CAMERA}, 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked again on every resume, so a permission granted meanwhile shows the details.
        boolean granted = hasCameraPermission();
        this.binding.permissionLayout.getRoot().setVisibility(granted ? View.GONE : View.VISIBLE);
        this.binding.container.setVisibility(granted ? View.VISIBLE : View.GONE);
    }

    private boolean hasCameraPermission() {
        return requireContext().checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Switches to the other camera and loads its characteristics.
     */
    public void toggleCameraFacing() {
        // Any id other than "1" counts as the back camera, so the toggle always lands on "0" or
        // "1".
        this.cameraId = FRONT_CAMERA.equals(this.cameraId) ? BACK_CAMERA : FRONT_CAMERA;
        getCameraViewModel().loadCameraInfo(this.cameraId);
    }

    private void showItems(List<ItemInfo> list) {
        // The adapter is attached on every update, so adapter must be injected before the first
        // list arrives.
        this.binding.infoList.setAdapter(this.adapter);
        this.adapter.submitList(list);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the view cache is cleared. binding stays, so the next onCreateView returns its root
        // again.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }
}
