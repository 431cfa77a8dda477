/*
 * Exposes CategoryRepository's category LiveData and starts background reloads on request, handing
 * failures to the inherited handleException.
 */
package com.braritia.devicedashboard.viewmodel.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.braritia.devicedashboard.viewmodel.StatusViewModel
import com.braritia.devicedashboard.model.item.Category
import com.braritia.devicedashboard.repository.CategoryRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainViewModel(private val repository: CategoryRepository) : StatusViewModel() {

    /**
     * Taken once at construction, so observers keep this same instance across reloads.
     */
    val categories: LiveData<List<Category>> = repository.getCategories()

    fun loadCategories() {
        // Cancelled with viewModelScope when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                repository.loadCategories()
            } catch (e: Exception) {
                handleException(e)
            }
        }
    }

}
