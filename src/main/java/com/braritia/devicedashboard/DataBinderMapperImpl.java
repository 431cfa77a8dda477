/*
 * Turns an inflated layout root into its binding class for the data binding library. A static
 * table maps each of 25 layout resource ids to a private index from 1 to 25. getDataBinder looks
 * up that index, checks the root view's tag against the one string that layout expects, and builds
 * the matching binding. Unknown layouts yield null, while known layouts with a missing or
 * mismatched tag throw. collectMappers adds the library's base-adapter mapper.
 */
package com.braritia.devicedashboard;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braritia.devicedashboard.databinding.BatteryBinding;
import com.braritia.devicedashboard.databinding.CameraBinding;
import com.braritia.devicedashboard.databinding.DeviceBinding;
import com.braritia.devicedashboard.databinding.DisplayBinding;
import com.braritia.devicedashboard.databinding.FeedbackFragmentBinding;
import com.braritia.devicedashboard.databinding.LanguagesBinding;
import com.braritia.devicedashboard.databinding.MainFragmentBinding;
import com.braritia.devicedashboard.databinding.MemoryBinding;
import com.braritia.devicedashboard.databinding.FragmentMoreBinding;
import com.braritia.devicedashboard.databinding.FragmentSensorBinding;
import com.braritia.devicedashboard.databinding.FragmentSettingsBinding;
import com.braritia.devicedashboard.databinding.FragmentSimBinding;
import com.braritia.devicedashboard.databinding.FragmentSystemBinding;
import com.braritia.devicedashboard.databinding.WifiBinding;
import com.braritia.devicedashboard.databinding.ItemAdUnifiedBindingImpl;
import com.braritia.devicedashboard.databinding.InfoItemBinding;
import com.braritia.devicedashboard.databinding.TextItemBinding;
import com.braritia.devicedashboard.databinding.ItemLanguageBinding;
import com.braritia.devicedashboard.databinding.ItemTitleBinding;
import com.braritia.devicedashboard.databinding.ItemMoreTextBinding;
import com.braritia.devicedashboard.databinding.DeviceItemBinding;
import com.braritia.devicedashboard.databinding.LayoutMemoryBinding;
import com.braritia.devicedashboard.databinding.LayoutPermissionBinding;
import com.braritia.devicedashboard.databinding.LayoutRootItemBinding;
import com.braritia.devicedashboard.databinding.LayoutToolbarBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state; every lookup goes through the static table, so one instance can serve
 * any number of calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Indices start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
     * treats anything not above 0 as unknown; a layout given index 0 could never be reached.
     */
    private static final int LAYOUT_FRAGMENTBATTERY = 1;

    private static final int LAYOUT_FRAGMENTCAMERA = 2;

    private static final int LAYOUT_FRAGMENTDEVICE = 3;

    private static final int LAYOUT_FRAGMENTDISPLAY = 4;

    private static final int LAYOUT_FRAGMENTFEEDBACK = 5;

    private static final int LAYOUT_FRAGMENTLANGUAGES = 6;

    private static final int LAYOUT_FRAGMENTMAIN = 7;

    private static final int LAYOUT_FRAGMENTMEMORY = 8;

    private static final int LAYOUT_FRAGMENTMORE = 9;

    private static final int LAYOUT_FRAGMENTSENSOR = 10;

    private static final int LAYOUT_FRAGMENTSETTINGS = 11;

    private static final int LAYOUT_FRAGMENTSIM = 12;

    private static final int LAYOUT_FRAGMENTSYSTEM = 13;

    /**
     * The fourteen fragment layouts take indices 1 to 14; the item and layout_ resources continue
     * from 15, in the same order as the table and the switch cases.
     */
    private static final int LAYOUT_FRAGMENTWIFI = 14;

    private static final int LAYOUT_ITEMADUNIFIED = 15;

    private static final int LAYOUT_ITEMCATEGORY = 16;

    private static final int LAYOUT_ITEMINFO = 17;

    private static final int LAYOUT_ITEMLANGUAGE = 18;

    private static final int LAYOUT_ITEMMORESWITCH = 19;

    private static final int LAYOUT_ITEMMORETEXT = 20;

    private static final int LAYOUT_ITEMUSER = 21;

    private static final int LAYOUT_LAYOUTMEMORY = 22;

    private static final int LAYOUT_LAYOUTPERMISSION = 23;

    private static final int LAYOUT_LAYOUTROOTITEM = 24;

    /**
     * 25 is the highest index. A new layout needs the next number, a put in the static block and a
     * matching case; a put without a case falls out of the switch to null, and a case without a
     * put is never reached.
     */
    private static final int LAYOUT_LAYOUTTOOLBAR = 25;

    /**
     * Sized for the 25 entries put below, with resource ids as keys and private indices as values.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

    static {
        // Example: inflating fragment_battery passes R.layout.fragment_battery, which this entry
        // maps to 1, so the battery case is chosen.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_battery, LAYOUT_FRAGMENTBATTERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera, LAYOUT_FRAGMENTCAMERA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device, LAYOUT_FRAGMENTDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_display, LAYOUT_FRAGMENTDISPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_languages, LAYOUT_FRAGMENTLANGUAGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_memory, LAYOUT_FRAGMENTMEMORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sensor, LAYOUT_FRAGMENTSENSOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sim, LAYOUT_FRAGMENTSIM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_system, LAYOUT_FRAGMENTSYSTEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wifi, LAYOUT_FRAGMENTWIFI);
        // Keys must be distinct resource ids, since a second put with the same key would overwrite
        // the first value.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ad_unified, LAYOUT_ITEMADUNIFIED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info, LAYOUT_ITEMINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_switch, LAYOUT_ITEMMORESWITCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_text, LAYOUT_ITEMMORETEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user, LAYOUT_ITEMUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_memory, LAYOUT_LAYOUTMEMORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_permission, LAYOUT_LAYOUTPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_root_item, LAYOUT_LAYOUTROOTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    }

    /**
     * Resolves in three steps: resource id to private index, then a tag check on the given root,
     * then construction of the binding with the supplied component.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout id missing from the table gives 0, which skips straight to returning null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only for known layouts, so roots of unknown layouts may carry any
            // tag or none.
            final Object tag = view.getTag();
            // A known layout whose root has no tag counts as an error, not as an unknown layout,
            // so the caller gets a RuntimeException instead of null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every index from 1 to 25 has a case, and each case either returns a binding or
            // throws, so no known layout falls out of the switch.
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTBATTERY: {
                    // The tag must equal this exact string. Calling equals on the literal returns
                    // false for a tag that is not a String, which leads to the throw below.
                    if("layout/fragment_battery_0".equals(tag)) {
                        return new BatteryBinding(bindingComponent, view);
                    }
                    // The message includes the received tag so the mismatched root can be
                    // identified.
                    throw new IllegalArgumentException("The tag for fragment_battery is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCAMERA: {
                    if("layout/fragment_camera_0".equals(tag)) {
                        return new CameraBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDEVICE: {
                    if("layout/fragment_device_0".equals(tag)) {
                        return new DeviceBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_device is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDISPLAY: {
                    if("layout/fragment_display_0".equals(tag)) {
                        return new DisplayBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_display is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFEEDBACK: {
                    if("layout/fragment_feedback_0".equals(tag)) {
                        // The fragment_feedback layout is paired with FeedbackFragmentBinding
                        // here; renaming either side means changing this pair.
                        return new FeedbackFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLANGUAGES: {
                    if("layout/fragment_languages_0".equals(tag)) {
                        return new LanguagesBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_languages is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMAIN: {
                    if("layout/fragment_main_0".equals(tag)) {
                        return new MainFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMEMORY: {
                    if("layout/fragment_memory_0".equals(tag)) {
                        return new MemoryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_memory is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMORE: {
                    if("layout/fragment_more_0".equals(tag)) {
                        return new FragmentMoreBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSENSOR: {
                    if("layout/fragment_sensor_0".equals(tag)) {
                        return new FragmentSensorBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sensor is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSETTINGS: {
                    if("layout/fragment_settings_0".equals(tag)) {
                        return new FragmentSettingsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSIM: {
                    // Example: R.layout.fragment_sim maps to 12. A root tagged
                    // "layout/fragment_sim_0" yields a FragmentSimBinding, while a root tagged
                    // "layout/fragment_sim_1" throws an IllegalArgumentException naming that tag.
                    if("layout/fragment_sim_0".equals(tag)) {
                        return new FragmentSimBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sim is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSYSTEM: {
                    if("layout/fragment_system_0".equals(tag)) {
                        return new FragmentSystemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_system is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTWIFI: {
                    if("layout/fragment_wifi_0".equals(tag)) {
                        return new WifiBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_wifi is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMADUNIFIED: {
                    if("layout/item_ad_unified_0".equals(tag)) {
                        // This case constructs ItemAdUnifiedBindingImpl directly, while the other
                        // cases construct classes without the Impl suffix.
                        return new ItemAdUnifiedBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_ad_unified is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCATEGORY: {
                    // The pairing is fixed here and not derived from names: item_category gets
                    // InfoItemBinding, item_info TextItemBinding, item_more_switch
                    // ItemTitleBinding and item_user DeviceItemBinding.
                    if("layout/item_category_0".equals(tag)) {
                        return new InfoItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMINFO: {
                    if("layout/item_info_0".equals(tag)) {
                        return new TextItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLANGUAGE: {
                    if("layout/item_language_0".equals(tag)) {
                        return new ItemLanguageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMORESWITCH: {
                    if("layout/item_more_switch_0".equals(tag)) {
                        return new ItemTitleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_more_switch is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMORETEXT: {
                    if("layout/item_more_text_0".equals(tag)) {
                        return new ItemMoreTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_more_text is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMUSER: {
                    if("layout/item_user_0".equals(tag)) {
                        return new DeviceItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_user is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTMEMORY: {
                    if("layout/layout_memory_0".equals(tag)) {
                        return new LayoutMemoryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_memory is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTPERMISSION: {
                    if("layout/layout_permission_0".equals(tag)) {
                        return new LayoutPermissionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_permission is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTROOTITEM: {
                    if("layout/layout_root_item_0".equals(tag)) {
                        return new LayoutRootItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_root_item is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTTOOLBAR: {
                    if("layout/layout_toolbar_0".equals(tag)) {
                        return new LayoutToolbarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the lookup returned 0, meaning this mapper has no entry for the layout
        // id; null tells the caller the layout is not handled here.
        return null;
    }

    /**
     * Multi-root variant. It returns null for every input; its only other outcome is a
     * RuntimeException when the layout is known and the first view has no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is never read
        // from an empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; later views in the array are not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Lists further mappers for the data binding library to consult; here the single entry is the
     * base-adapters mapper from androidx.databinding.library.
     */
    @Override
    public List<DataBinderMapper> collectMappers() {
        // Capacity 1 matches the single mapper added; each call builds a new list and a new mapper
        // instance.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
