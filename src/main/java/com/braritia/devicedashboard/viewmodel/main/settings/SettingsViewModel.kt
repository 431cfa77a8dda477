package com.braritia.devicedashboard.viewmodel.main.settings

import androidx.lifecycle.viewModelScope
import com.braritia.devicedashboard.viewmodel.StatusViewModel
import com.braritia.devicedashboard.model.item.Language
import com.braritia.devicedashboard.data.repository.device.settings.LanguageSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingsViewModel(private val repository: LanguageSettings)
    : StatusViewModel() {

    val languages = repository.getLanguages()

    fun loadLanguages() {
        viewModelScope.launch(Dispatchers.IO) {
            try { repository.initLanguages()
          } catch (e: Exception) { this@SettingsViewModel.handleException(e) }
        }
    }

    fun isDarkThemeEnabled(): Boolean {
        return repository.isNotificationsEnabled()
    }

    fun getLanguageCode(): String {
        return repository.getLanguageName()
    }

    fun getTextSize(): Int {
        return repository.getThemeMode()
    }

    fun getCountryCode(): String {
        return repository.getThemeName()
    }

    fun isLanguageSelected(lang: Language): Boolean {
        return repository.isLanguageSelected(lang)
    }

    /**
     * Launched on IO, so this returns before the selection is stored. isLanguageSelected called
     * right afterwards may not yet reflect it.
     */
    fun setLanguage(lang: Language) {
        viewModelScope.launch(Dispatchers.IO) {
            try { repository.selectLanguage(lang)
            } catch (e: Exception) { this@SettingsViewModel.handleException(e) }
        }
    }

    /**
     * Unlike setLanguage, this runs on the caller's thread, and an exception reaches the caller
     * instead of handleException.
     */
    fun setDarkTheme(enabled: Boolean) {
        repository.setNotificationsEnabled(enabled)
    }

    fun setTextSize(size: Int) {
        repository.setThemeMode(size)
    }
}
