/*
 * Contract for four on/off settings, dark mode, flash, sound and vibration, each read as an
 * observable Boolean LiveData and changed through its own setter.
 */
package com.braritia.devicedashboard.data.repository.device.flags;

import androidx.lifecycle.MutableLiveData;

public interface SettingsFlagsRepository {
    MutableLiveData<Boolean> getDarkModeState();

    MutableLiveData<Boolean> getFlashState();

    MutableLiveData<Boolean> getSoundState();

    MutableLiveData<Boolean> getVibrationState();

    void setDarkMode(boolean enabled);

    void setFlash(boolean enabled);

    void setSound(boolean enabled);

    void setVibration(boolean enabled);
}
