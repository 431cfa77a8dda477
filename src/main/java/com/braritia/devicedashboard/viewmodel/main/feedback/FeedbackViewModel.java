/*
 * Backs a feedback screen whose four yes/no options are bound to device settings flags held by
 * SettingsFlagsRepository. The constructor takes the repository's LiveData for the four flags once
 * and exposes them through the improve getters. The setters write back through the repository and
 * never post to those LiveData objects themselves. Whether observers see a change therefore
 * depends on the repository updating the LiveData it handed out.
 */
package com.braritia.devicedashboard.viewmodel.main.feedback;

import androidx.lifecycle.MutableLiveData;

import com.braritia.devicedashboard.viewmodel.StatusViewModel;
import com.braritia.devicedashboard.data.repository.device.flags.SettingsFlagsRepository;

public final class FeedbackViewModel extends StatusViewModel {
    /**
     * These hold the LiveData instances the repository returned, unwrapped, so observers of the
     * getters watch exactly what the repository supplied.
     */
    private final MutableLiveData<Boolean> improvePerformance;
    private final MutableLiveData<Boolean> improveFunctionality;
    private final SettingsFlagsRepository repository;
    private final MutableLiveData<Boolean> improveExperience;
    private final MutableLiveData<Boolean> improveDesign;

    public final MutableLiveData<Boolean> getImproveDesign() {
        return this.improveDesign;
    }

    public final MutableLiveData<Boolean> getImproveExperience() {
        return this.improveExperience;
    }

    public final MutableLiveData<Boolean> getImproveFunctionality() {
        return this.improveFunctionality;
    }

    public final MutableLiveData<Boolean> getImprovePerformance() {
        return this.improvePerformance;
    }

    /**
     * Fields are read from the repository once: design is its dark-mode flag, experience
     * vibration, functionality sound, performance flash.
     */
    public FeedbackViewModel(SettingsFlagsRepository settingsFlagsRepository) {
        this.repository = settingsFlagsRepository;
        this.improveDesign = settingsFlagsRepository.getDarkModeState();
        this.improveExperience = settingsFlagsRepository.getVibrationState();
        this.improveFunctionality = settingsFlagsRepository.getSoundState();
        this.improvePerformance = settingsFlagsRepository.getFlashState();
    }

    /**
     * Setters write the same flags: performance to flash, functionality to sound, experience to
     * vibration, design to dark mode.
     */
    public final void setImprovePerformance(boolean z) {
        // Nothing here touches improvePerformance directly; the same holds for the other three
        // setters and their fields.
        this.repository.setFlash(z);
    }

    public final void setImproveFunctionality(boolean z) {
        this.repository.setSound(z);
    }

    public final void setImproveExperience(boolean z) {
        this.repository.setVibration(z);
    }

    public final void setImproveDesign(boolean z) {
        this.repository.setDarkMode(z);
    }
}
