/*
 * Fronts LanguageSettings for the settings screen: languages is read once at construction, and
 * language loading and selection run on Dispatchers.IO. The getters and the notification and theme
 * setters call the repository directly on the caller's thread.
 */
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
        // Failures here and in setLanguage go to the inherited handleException rather than to the
        // caller.
        viewModelScope.launch(Dispatchers.IO) {
            try { repository.initLanguages()
          } catch (e: Exception) { this@SettingsViewModel.handleException(e) }
        }
    }

    fun isNotificationsEnabled(): Boolean {
        return repository.isNotificationsEnabled()
    }

    fun getLanguageName(): String {
        return repository.getLanguageName()
    }

    fun getThemeMode(): Int {
        return repository.getThemeMode()
    }

    fun getThemeName(): String {
        return repository.getThemeName()
    }

    fun isLanguageSelected(lang: Language): Boolean {
        return repository.isLanguageSelected(lang)
    }

    fun setLanguage(lang: Language) {
        // Returns before selectLanguage finishes, so getLanguageName or isLanguageSelected called
        // right after may not yet reflect lang.
        viewModelScope.launch(Dispatchers.IO) {
            try { repository.selectLanguage(lang)
            } catch (e: Exception) { this@SettingsViewModel.handleException(e) }
        }
    }

    fun setNotificationsEnabled(enabled: Boolean) {
        repository.setNotificationsEnabled(enabled)
    }

    fun setThemeMode(mode: Int) {
        repository.setThemeMode(mode)
    }
}
