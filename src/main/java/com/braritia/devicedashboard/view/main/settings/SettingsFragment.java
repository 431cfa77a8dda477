/*
 * Builds the settings screen from a lazily created SettingsViewModel, inflating the layout once
 * and reusing it when the view is recreated. onViewCreated fills each row from the view model and
 * wires the back, language, theme and notification controls. The theme row opens a single-choice
 * dialog whose pick is stored through THEME_MODES before the activity is recreated, and switching
 * notifications on reschedules periodic work through WorkScheduler.
 */
package com.braritia.devicedashboard.view.main.settings;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.FragmentKt;

import com.braritia.devicedashboard.R;
import com.braritia.devicedashboard.ads.AdLoader;
import com.braritia.devicedashboard.aide.workers.WorkScheduler;
import com.braritia.devicedashboard.databinding.FragmentSettingsBinding;
import com.braritia.devicedashboard.viewmodel.StatusViewModel;
import com.braritia.devicedashboard.viewmodel.main.settings.SettingsViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/**
 * Shows the chosen language, the theme and the notifications switch.
 */
public final class SettingsFragment extends SettingsFragmentBase {
    /** Stored theme modes in the order the choices are listed: light, dark, system default. */
    private static final int[] THEME_MODES = {1, 2, 0};

    /**
     * Written by SettingsFragmentAdsInjector; onViewCreated calls loadBannerAd on it, so injection
     * has to run before the view is created.
     */
    public AdLoader adsManager;
    /**
     * Only ever cleared, in clearViewCache; nothing here adds to it.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Kept after onDestroyView, so onCreateView returns the same root view when the fragment's
     * view is recreated.
     */
    private FragmentSettingsBinding binding;
    private final Lazy viewModelLazy;

    public SettingsFragment() {
        // Scoped to this fragment's own ViewModelStore, so LanguagesFragment holds a separate
        // instance; the null factory argument leaves creation to
        // getDefaultViewModelProviderFactory.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), this::getViewModelStore, null);
    }

    private SettingsViewModel getSettingsViewModel() {
        return (SettingsViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public StatusViewModel getViewModel() {
        return getSettingsViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated only on the first call; later calls hand back the same root view.
        if (this.binding == null) {
            this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false);
        }
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentSettingsBinding ui = this.binding;
        SettingsViewModel viewModel = getSettingsViewModel();
        // A banner load is started every time a view is created.
        this.adsManager.loadBannerAd(ui.adView);
        ui.toolbar.backButton.setOnClickListener(v -> FragmentKt.findNavController(this).navigateUp());
        // Read again on every new view, so a language chosen on the Languages screen shows here.
        ui.languageValue.setText(viewModel.getLanguageName());
        ui.themeValue.setText(viewModel.getThemeName());
        // The stored value is set before the listener is attached, so restoring it here does not
        // trigger any rescheduling.
        ui.notificationSwitch.setChecked(viewModel.isNotificationsEnabled());
        ui.notificationSwitch.setOnCheckedChangeListener((button, checked) -> {
            viewModel.setNotificationsEnabled(checked);
            // The worker ends its own schedule once the setting is off, so turning it on schedules
            // it again; cancelling first keeps a single schedule.
            if (checked) {
                WorkScheduler.instance.cancelPeriodicWork(requireContext().getApplicationContext());
                WorkScheduler.instance.schedulePeriodicWork(requireContext().getApplicationContext());
            }
        });
        ui.languageRow.setOnClickListener(v -> FragmentKt.findNavController(this)
                .navigate(new ActionOnlyNavDirections(R.id.action_dest_settings_to_dest_languages)));
        ui.themeRow.setOnClickListener(v -> showThemeChoice());
    }

    private void showThemeChoice() {
        SettingsViewModel viewModel = getSettingsViewModel();
        String[] labels = {getString(R.string.light), getString(R.string.dark), getString(R.string.system_default)};
        // Expects getThemeMode to return one of the three values in THEME_MODES; for example a
        // stored mode of 2 stops the search at index 1, the dark entry, which is pre-checked.
        int checked = 0;
        while (THEME_MODES[checked] != viewModel.getThemeMode()) {
            checked++;
        }
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.settings_theme)
                .setSingleChoiceItems(labels, checked, (dialog, which) -> {
                    // which indexes labels, which share their order with THEME_MODES, so picking
                    // the third label stores mode 0.
                    viewModel.setThemeMode(THEME_MODES[which]);
                    // Reads the binding kept since onCreateView, so the row shows the new name at
                    // once, before the activity is recreated.
                    this.binding.themeValue.setText(viewModel.getThemeName());
                    dialog.dismiss();
                    // MainActivity reads the mode when it is created, so the screens take it at once.
                    getActivity().recreate();
                })
                .show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass has torn down the view, emptying the cache that belonged to
        // it.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }
}
