package com.braritia.devicedashboard.viewmodel.main.feedback;

import androidx.lifecycle.MutableLiveData;

import com.braritia.devicedashboard.viewmodel.StatusViewModel;
import com.braritia.devicedashboard.data.repository.device.flags.SettingsFlagsRepository;

/**
 * Feedback options backed by SettingsFlagsRepository flags.
 */
public final class FeedbackViewModel extends StatusViewModel {
    private final MutableLiveData<Boolean> enabled;
    private final MutableLiveData<Boolean> failed;
    private final SettingsFlagsRepository repository;
    private final MutableLiveData<Boolean> submitted;
    private final MutableLiveData<Boolean> submitting;

    public final MutableLiveData<Boolean> getSubmitting() {
        return this.submitting;
    }

    public final MutableLiveData<Boolean> getSubmitted() {
        return this.submitted;
    }

    public final MutableLiveData<Boolean> getFailed() {
        return this.failed;
    }

    public final MutableLiveData<Boolean> getEnabled() {
        return this.enabled;
    }

    /**
     * Fields are read from the repository once: submitting is dark mode, submitted vibration,
     * failed sound, enabled flash.
     */
    public FeedbackViewModel(SettingsFlagsRepository settingsFlagsRepository) {
        this.repository = settingsFlagsRepository;
        this.submitting = settingsFlagsRepository.getDarkModeState();
        this.submitted = settingsFlagsRepository.getVibrationState();
        this.failed = settingsFlagsRepository.getSoundState();
        this.enabled = settingsFlagsRepository.getFlashState();
    }

    /**
     * Setters write the same flags: opted-in to flash, consent to sound, attach-logs to vibration,
     * include-device to dark mode.
     */
    public final void setOptedIn(boolean z) {
        this.repository.setFlash(z);
    }

    public final void setConsent(boolean z) {
        this.repository.setSound(z);
    }

    public final void setAttachLogs(boolean z) {
        this.repository.setVibration(z);
    }

    public final void setIncludeDevice(boolean z) {
        this.repository.setDarkMode(z);
    }
}
