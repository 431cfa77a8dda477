/*
 * Supplies the fixed set of dashboard categories through a MutableLiveData. loadCategories builds
 * nine Category objects with ids 1 to 9, names resolved from string resources through the stored
 * Context, and matching drawable ids, then posts the list. getCategories hands out the same live
 * data each time, so observers see that post. Callers observe getCategories and call
 * loadCategories, and the posted list reaches observers whenever it arrives.
 */
package com.braritia.devicedashboard.repository;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.braritia.devicedashboard.R;
import com.braritia.devicedashboard.model.item.Category;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class CategoryRepositoryImpl implements CategoryRepository {
    /**
     * Starts with no value, which loadCategories reads as the signal to build the list.
     */
    private final MutableLiveData<List<Category>> categories = new MutableLiveData<>();
    private final Context context;

    public CategoryRepositoryImpl(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public MutableLiveData<List<Category>> getCategories() {
        return this.categories;
    }

    @Override
    public Object loadCategories(Continuation<? super Unit> continuation) {
        // Rebuilds only when categories.getValue() is null or an empty list, so later calls after a load
        // do nothing and names keep the locale of that first load.
        if (this.categories.getValue() == null || ((List) this.categories.getValue()).isEmpty()) {
            Context appContext = this.context;
            // The add order fixes the list order, and ids 1 to 9 equal list positions 0 to 8 plus
            // one.
            ArrayList arrayList = new ArrayList();
            String string = appContext.getString(R.string.device);
            // Guards the non-null name that the Category constructor requires.
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.device)");
            arrayList.add(new Category(1, string, R.drawable.ic_device));
            String string2 = appContext.getString(R.string.system);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.system)");
            arrayList.add(new Category(2, string2, R.drawable.ic_system));
            String string3 = appContext.getString(R.string.display);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.display)");
            arrayList.add(new Category(3, string3, R.drawable.ic_display));
            String string4 = appContext.getString(R.string.memory);
            Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.memory)");
            arrayList.add(new Category(4, string4, R.drawable.ic_memory));
            String string5 = appContext.getString(R.string.battery);
            Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.battery)");
            arrayList.add(new Category(5, string5, R.drawable.ic_battery));
            String string6 = appContext.getString(R.string.camera);
            Intrinsics.checkNotNullExpressionValue(string6, "getString(R.string.camera)");
            arrayList.add(new Category(6, string6, R.drawable.ic_camera));
            String string7 = appContext.getString(R.string.sensors);
            Intrinsics.checkNotNullExpressionValue(string7, "getString(R.string.sensors)");
            arrayList.add(new Category(7, string7, R.drawable.ic_sensor));
            String string8 = appContext.getString(R.string.wifi);
            Intrinsics.checkNotNullExpressionValue(string8, "getString(R.string.wifi)");
            arrayList.add(new Category(8, string8, R.drawable.ic_wifi));
            String string9 = appContext.getString(R.string.sim);
            Intrinsics.checkNotNullExpressionValue(string9, "getString(R.string.sim)");
            arrayList.add(new Category(9, string9, R.drawable.ic_sim));
            // postValue hands the list to the main thread asynchronously, so getValue may still
            // return the old value right after this call.
            this.categories.postValue(arrayList);
            // Suspension marker check of the suspend function.
            if (appContext == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return appContext;
            }
        }
        // Unit.INSTANCE is the ordinary completion result, returned both after a build and when
        // the list already exists.
        return Unit.INSTANCE;
    }
}
