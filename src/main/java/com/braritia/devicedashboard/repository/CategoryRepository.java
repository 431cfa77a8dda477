/*
 * Contract exposing an observable category list and a Kotlin suspend function, seen from Java with
 * a Continuation, that fills it.
 */
package com.braritia.devicedashboard.repository;

import androidx.lifecycle.MutableLiveData;

import com.braritia.devicedashboard.model.item.Category;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface CategoryRepository {
    MutableLiveData<List<Category>> getCategories();

    Object loadCategories(Continuation<? super Unit> continuation);
}
