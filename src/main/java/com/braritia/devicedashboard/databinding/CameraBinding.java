/*
 * Binds the camera screen: a switch-camera button, a container, a list, and included toolbar,
 * permission-note and root-item bindings. setCamera stores the fragment and schedules a rebind. A
 * ClickListener with id 1 routes button clicks to onClick, which toggles the stored fragment's
 * camera facing. invalidateAll() sets bit 16 and invalidates the three children. executeBindings()
 * then attaches the listener, sets the permission message and the toolbar's title and back arrow,
 * and runs each child's pending bindings.
 */
package com.braritia.devicedashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braritia.devicedashboard.R;
import com.braritia.devicedashboard.generated.callback.ClickListener;
import com.braritia.devicedashboard.generated.callback.ClickListener.ClickHandler;
import com.braritia.devicedashboard.view.main.camera.CameraFragment;

public class CameraBinding extends CameraBindingBase implements ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ConstraintLayout cameraLayout;
    @NonNull
    private final View.OnClickListener switchCameraClickListener;
    private long dirtyFlags;

    static {
        // Eight slots: 0 root, 1 camera layout, 2 container, 3 button, 4 toolbar, 5 permission, 6
        // root item, 7 list. Each include sits under its parent view: the toolbar under index 0,
        // the permission note under index 1, the root item under index 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {4}, new int[] {R.layout.layout_toolbar});
        includedLayouts.setIncludes(1, new String[] {"layout_permission"}, new int[] {5}, new int[] {R.layout.layout_permission});
        includedLayouts.setIncludes(2, new String[] {"layout_root_item"}, new int[] {6}, new int[] {R.layout.layout_root_item});
        viewsWithIds = new SparseIntArray();
        // Only the list is found by its plain id. The other views are found by their tags.
        viewsWithIds.put(R.id.rv_info, 7);
    }


    public CameraBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }

    private CameraBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the base constructor's order. The button comes from index 3
        // and the container from index 2, so the two indices are swapped relative to the argument
        // order.
        super(bindingComponent, root, 3
                , (AppCompatButton) bindings[3]
                , (LinearLayout) bindings[2]
                , (LayoutPermissionBinding) bindings[5]
                , (LayoutRootItemBinding) bindings[6]
                , (LayoutToolbarBinding) bindings[4]
                , (RecyclerView) bindings[7]
        );

        // invalidateAll() at the end of the constructor replaces this with just bit 16.
        this.dirtyFlags = -1L;
        // Clears the tags that mapBindings read to locate the button and the container.
        this.button.setTag((Object) null);
        this.container.setTag((Object) null);
        // The three includes get this binding as parent, so their rebinds run through this one.
        setContainedBinding(this.permissionLayout);
        setContainedBinding(this.rootItemLayout);
        setContainedBinding(this.toolbarLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.cameraLayout = (ConstraintLayout) bindings[1];
        this.cameraLayout.setTag((Object) null);
        setRootTag(root);
        // Id 1 is passed through to onClick as sourceId. This is assigned before invalidateAll(), and the
        // bit-16 branch of executeBindings() attaches it to the button.
        this.switchCameraClickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void setCamera(@Nullable CameraFragment camera) {
        // The field is written before the lock is taken. Because onClick reads it directly, a
        // click after this line already reaches the new fragment.
        this.camera = camera;
        synchronized(this) {
            // Bit 8 marks the camera as changed. It is kept separate from bit 16, which only invalidateAll()
            // sets.
            this.dirtyFlags |= 8L;
        }

        // Notifies observers of property id 4. requestRebind then schedules executeBindings().
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The field is copied to a local once, so the null check and the call use the same
        // reference even if setCamera runs between them.
        CameraFragment camera = this.camera;
        if(camera != null) {
            camera.toggleCameraFacing();
        }

    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Taking the snapshot and clearing the field under the lock keeps a bit set concurrently
        // for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Bit 16 comes only from invalidateAll(). The listener, permission message and toolbar are applied
        // once per reset.
        if((dirtyFlags & 16L) != 0L) {
            // The listener looks up the fragment at click time, so attaching it once per reset is
            // enough even after setCamera swaps the fragment.
            this.button.setOnClickListener(this.switchCameraClickListener);
            this.permissionLayout.setMessage(this.getRoot().getResources().getString(R.string.camera_permission_note));
            this.toolbarLayout.setShowBack(true);
            this.toolbarLayout.setTitle(this.getRoot().getResources().getString(R.string.camera));
        }

        // The children run on every pass in toolbar, permission, root-item order, whether or not
        // bit 16 was set.
        ViewDataBinding.executeBindingsOn(this.toolbarLayout);
        ViewDataBinding.executeBindingsOn(this.permissionLayout);
        ViewDataBinding.executeBindingsOn(this.rootItemLayout);
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }

        // After this binding's own flags, the check goes toolbar, then permission, then root item.
        // The first dirty one returns true.
        if(this.toolbarLayout.hasPendingBindings()) {
            return true;
        } else if(this.permissionLayout.hasPendingBindings()) {
            return true;
        } else {
            return this.rootItemLayout.hasPendingBindings();
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 16L;
        }

        // All three children are invalidated before the single rebind request.
        this.toolbarLayout.invalidateAll();
        this.permissionLayout.invalidateAll();
        this.rootItemLayout.invalidateAll();
        this.requestRebind();
    }


}
