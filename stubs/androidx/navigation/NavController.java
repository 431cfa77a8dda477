// Stand-in for androidx.navigation NavController: reads the navigation graph XML (fragment destinations with android:id and android:name, actions with app:destination, app:startDestination), shows one destination fragment at a time in the host's child FragmentManager and keeps the back stack; back presses pop it until the start destination. saveState and restoreState keep the back stack's destinations across a recreated activity.
package androidx.navigation;

import android.content.res.XmlResourceParser;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NavController {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    private static final String APP = "http://schemas.android.com/apk/res-auto";

    private final Fragment host;
    private final Map<Integer, String> destinations = new HashMap<>();
    private final Map<Integer, int[]> actions = new HashMap<>();
    private final List<Integer> backStackIds = new ArrayList<>();
    private final List<Fragment> backStack = new ArrayList<>();
    private final OnBackPressedCallback onBackPressed = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            popBackStack();
        }
    };

    /**
     * The library's NavController is built from a Context and given its graph afterwards, while
     * this one reads the graph at once from the host fragment's resources.
     */
    public NavController(Fragment host, int graphResId) {
        this.host = host;
        int start = 0;
        int source = 0;
        try (XmlResourceParser parser = host.getResources().getXml(graphResId)) {
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                int id = parser.getAttributeResourceValue(ANDROID, "id", 0);
                if (parser.getName().equals("navigation")) {
                    start = parser.getAttributeResourceValue(APP, "startDestination", 0);
                } else if (parser.getName().equals("action")) {
                    actions.put(id, new int[] {source, parser.getAttributeResourceValue(APP, "destination", 0)});
                } else {
                    source = id;
                    destinations.put(id, parser.getAttributeValue(ANDROID, "name"));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read navigation graph", e);
        }
        host.getActivity().getOnBackPressedDispatcher().addCallback(host, onBackPressed);
        show(start);
    }

    public void navigate(int resId) {
        int[] action = actions.get(resId);
        int current = backStackIds.get(backStackIds.size() - 1);
        if (action != null && action[0] == current) {
            resId = action[1];
        } else if (!destinations.containsKey(resId)) {
            throw new IllegalArgumentException("Navigation action/destination "
                    + host.getResources().getResourceName(resId) + " cannot be found from the current destination");
        }
        host.getChildFragmentManager().detach(backStack.get(backStack.size() - 1));
        show(resId);
    }

    public void navigate(NavDirections directions) {
        // The directions' arguments are dropped here, while the library passes getArguments() on
        // to the destination it shows.
        navigate(directions.getActionId());
    }

    public boolean popBackStack() {
        int last = backStack.size() - 1;
        if (last < 1) {
            return false;
        }
        FragmentManager fragmentManager = host.getChildFragmentManager();
        fragmentManager.remove(backStack.remove(last));
        backStackIds.remove(last);
        fragmentManager.attach(backStack.get(last - 1));
        onBackPressed.setEnabled(last > 1);
        return true;
    }

    public boolean navigateUp() {
        return popBackStack();
    }

    public Bundle saveState() {
        int[] ids = new int[backStackIds.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = backStackIds.get(i);
        }
        Bundle state = new Bundle();
        state.putIntArray("backStackIds", ids);
        return state;
    }

    public void restoreState(Bundle state) {
        int[] ids = state.getIntArray("backStackIds");
        for (int i = 1; i < ids.length; i++) {
            navigate(ids[i]);
        }
    }

    private void show(int destinationId) {
        Fragment fragment = Fragment.instantiate(host.requireContext(), destinations.get(destinationId));
        backStackIds.add(destinationId);
        backStack.add(fragment);
        onBackPressed.setEnabled(backStack.size() > 1);
        host.getChildFragmentManager().add(fragment, host.getId());
    }
}
