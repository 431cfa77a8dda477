/*
 * Holds four in-memory Boolean LiveData flags that start false on each new instance; nothing is
 * read from or saved to storage, so values last only as long as the object.
 */
package com.braritia.devicedashboard.data.repository.device.flags;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

public final class SettingsFlagsRepositoryImpl implements SettingsFlagsRepository {
    private final MutableLiveData<Boolean> darkModeState;
    private final MutableLiveData<Boolean> flashState;
    private final MutableLiveData<Boolean> soundState;
    private final MutableLiveData<Boolean> vibrationState;

    public SettingsFlagsRepositoryImpl(Context context) {
        // Each flag gets an initial value, so observers receive false at once rather than nothing.
        this.darkModeState = new MutableLiveData<>(Boolean.FALSE);
        this.soundState = new MutableLiveData<>(Boolean.FALSE);
        this.vibrationState = new MutableLiveData<>(Boolean.FALSE);
        this.flashState = new MutableLiveData<>(Boolean.FALSE);
    }

    @Override
    public MutableLiveData<Boolean> getDarkModeState() {
        return this.darkModeState;
    }

    @Override
    public void setDarkMode(boolean enabled) {
        // postValue lets setters run on any thread, but the change lands later on the main thread,
        // so getValue just after a setter may still return the old flag; the other three setters
        // behave the same.
        this.darkModeState.postValue(Boolean.valueOf(enabled));
    }

    @Override
    public MutableLiveData<Boolean> getSoundState() {
        return this.soundState;
    }

    @Override
    public void setSound(boolean enabled) {
        this.soundState.postValue(Boolean.valueOf(enabled));
    }

    @Override
    public MutableLiveData<Boolean> getVibrationState() {
        return this.vibrationState;
    }

    @Override
    public void setVibration(boolean enabled) {
        this.vibrationState.postValue(Boolean.valueOf(enabled));
    }

    @Override
    public MutableLiveData<Boolean> getFlashState() {
        return this.flashState;
    }

    @Override
    public void setFlash(boolean enabled) {
        this.flashState.postValue(Boolean.valueOf(enabled));
    }
}
