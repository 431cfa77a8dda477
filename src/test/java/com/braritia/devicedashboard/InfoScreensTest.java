/*
 * Verifies the nine info screens reached from the dashboard by seeding each device source through
 * Robolectric shadows, opening the category and reading the shown rows. rows gives each list row
 * as its texts, so a label and value pair is a two-item list and an ad slot is the single item
 * "Ad"; value finds a row's value by its label resource. Two custom shadows fill gaps in the stock
 * ones: one lists camera characteristic keys for every test, the other removes Wi-Fi connection
 * info for a single test. Live sources such as the uptime clock, sensor events and network
 * callbacks are driven after opening, with settleUntil waiting for the change.
 */
package com.braritia.devicedashboard;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

import com.braritia.devicedashboard.view.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;
import org.robolectric.shadows.SensorEventBuilder;

import java.net.InetAddress;
import java.util.Arrays;
import java.util.List;

import static com.braritia.devicedashboard.Screens.rows;
import static com.braritia.devicedashboard.Screens.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J13–J21: each info screen, opened from the dashboard, lists what the device reports. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = InfoScreensTest.ListedCameraKeys.class)
public class InfoScreensTest {

    /** Robolectric's CameraCharacteristics cannot list its keys; this lists the ones the tests set. */
    @Implements(CameraCharacteristics.class)
    public static class ListedCameraKeys extends ShadowCameraCharacteristics {
        /**
         * Applies to every test through the class-level Config; the three keys are exactly those
         * the camera test sets on each camera.
         */
        @Implementation
        protected List<CameraCharacteristics.Key<?>> getKeys() {
            return Arrays.<CameraCharacteristics.Key<?>>asList(CameraCharacteristics.LENS_FACING,
                    CameraCharacteristics.SENSOR_ORIENTATION, CameraCharacteristics.FLASH_INFO_AVAILABLE);
        }
    }

    /** A Wi-Fi manager that reports no connection info, as a phone's may; Robolectric's always has one. */
    @Implements(WifiManager.class)
    public static class NoConnectionInfo extends ShadowWifiManager {
        @Implementation
        protected WifiInfo getConnectionInfo() {
            // A null result sends the Wi-Fi screen down its no-connection path, which
            // wifiWithNoConnectionInfoShowsOnlyTheAd checks.
            return null;
        }
    }

    /**
     * Application context whose system services the shadows configure; the activity started later
     * reads the same services.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Starts the dashboard and taps the category with the given label, leaving that info screen
     * current.
     */
    private MainActivity open(String category) {
        MainActivity main = Screens.startMain();
        Screens.openCategory(main, category);
        return main;
    }

    /**
     * How an ad slot appears in the output of rows.
     */
    private static final List<String> AD = List.of("Ad");

    /**
     * Installs a connected access point on the Wi-Fi manager shadow and returns its info so a test
     * can change it further; the Device and Wi-Fi screens read these fields back.
     */
    private WifiInfo connectWifi() throws Exception {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        shadowOf(info).setBSSID("aa:bb:cc:dd:ee:ff");
        // 2412 MHz, which the Wi-Fi screen prints as the number followed by the mhz string.
        shadowOf(info).setFrequency(2412);
        shadowOf(info).setLinkSpeed(72);
        shadowOf(info).setInetAddress(InetAddress.getByName("192.168.1.23"));
        shadowOf(info).setMacAddress("02:00:00:00:00:01");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        return info;
    }

    @Test
    public void deviceListsBuildValuesWithAdsBetweenRows() throws Exception {
        ShadowBuild.setBrand("samsung");
        ShadowBuild.setModel("SM-G991B");
        ShadowBuild.setRadioVersion("M1");
        connectWifi();
        MainActivity main = open("Device");
        List<List<String>> rows = rows(main);
        // 23 rows with an ad at index 3, so ads sit between data rows rather than only at the end.
        assertEquals(rows.toString(), 23, rows.size());
        // Unlike the dashboard header, this screen shows the brand exactly as set, in lowercase.
        assertEquals(List.of(main.getString(R.string.brand), "samsung"), rows.get(0));
        assertEquals(AD, rows.get(3));
        assertEquals("SM-G991B", value(main, R.string.model));
        assertEquals("M1", value(main, R.string.base_band));
        // The IP row comes from the Wi-Fi connection that connectWifi installed.
        assertEquals("192.168.1.23", value(main, R.string.ip));
    }

    @Test
    public void systemListsRowsAndItsUptimeCountsOn() {
        // test-keys tags make the root check answer yes; release-keys in the next test make it
        // answer no.
        ShadowBuild.setTags("test-keys");
        MainActivity main = open("System");
        assertEquals(main.getString(R.string.yes), value(main, R.string.root_access));
        assertTrue(value(main, R.string.os_name).length() > 0);
        String before = value(main, R.string.system_uptime);
        // 3725000 ms is 1 h 2 min 5 s, so the ticking uptime must read 01:02:05; settleUntil first
        // waits for the row to move off its starting value.
        SystemClock.setCurrentTimeMillis(3_725_000);
        Screens.settleUntil(() -> !value(main, R.string.system_uptime).equals(before));
        assertEquals("01:02:05", value(main, R.string.system_uptime));
        // 90000000 ms is 25 h, and the hours field must not wrap at 24.
        SystemClock.setCurrentTimeMillis(90_000_000);
        Screens.settleUntil(() -> !value(main, R.string.system_uptime).equals("01:02:05"));
        assertEquals("25:00:00", value(main, R.string.system_uptime));
    }

    @Test
    public void systemRootCheckSaysNoForReleaseKeys() {
        ShadowBuild.setTags("release-keys");
        MainActivity main = open("System");
        assertEquals(main.getString(R.string.no), value(main, R.string.root_access));
    }

    /** The activity's own display context: 360 x 800 dp at 480 dpi is a 1080 x 2400 pixel panel. */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void displayListsSizeResolutionAndRate() {
        // Physical densities of 400 per inch make the panel 1080/400 = 2.7 by 2400/400 = 6 inches,
        // a diagonal of sqrt(43.29) ≈ 6.58, shown as 6.6 inches.
        ShadowDisplay shadow = shadowOf(ShadowDisplay.getDefaultDisplay());
        shadow.setXdpi(400);
        shadow.setYdpi(400);
        shadow.setRefreshRate(60);
        MainActivity main = open("Display");
        assertEquals("6.6 inches", value(main, R.string.screen_size));
        assertEquals("1080 x 2400 pixels", value(main, R.string.screen_resolution));
        assertEquals("60 fps", value(main, R.string.refresh_rate));
        // The default display reports no cutout, so the row says no.
        assertEquals(main.getString(R.string.no), value(main, R.string.cutout));
        assertTrue(rows(main).contains(AD));
    }

    @Test
    public void memoryScreenShowsTheRamCardWithAds() {
        // Same 4 GiB total and 1 GiB free as the dashboard card, hence 3.22 GB used of 4.29 GB.
        android.app.ActivityManager.MemoryInfo info = new android.app.ActivityManager.MemoryInfo();
        info.totalMem = 4294967296L;
        info.availMem = 1073741824L;
        shadowOf((android.app.ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(info);
        MainActivity main = open("Memory");
        // The RAM figure arrives after loading, so the test waits until its text view holds text.
        Screens.settleUntil(() -> ((android.widget.TextView) main.findViewById(R.id.tv_ram_usage)).length() > 0);
        List<String> shown = Screens.texts(Screens.root(main));
        assertTrue(shown.toString(), shown.contains("3.22 GB / 4.29 GB"));
        // Different first and last positions prove the screen shows at least two ads.
        assertTrue(shown.toString(), shown.indexOf("Ad") != shown.lastIndexOf("Ad"));
    }

    /**
     * Builds a battery-changed intent with level 57 of scale 100, temperature 315 and voltage
     * 4012, while health, plug, status and technology vary per test.
     */
    private static Intent battery(int health, int plugged, int status, String technology) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_PRESENT, true)
                .putExtra(BatteryManager.EXTRA_HEALTH, health).putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_LEVEL, 57)
                .putExtra(BatteryManager.EXTRA_STATUS, status).putExtra(BatteryManager.EXTRA_TECHNOLOGY, technology)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 315).putExtra(BatteryManager.EXTRA_VOLTAGE, 4012);
    }

    @Test
    public void batteryListsTheStickyIntentsValues() {
        // Sent sticky, so the screen finds this intent already present when it reads battery state
        // on opening.
        app.sendStickyBroadcast(battery(2, 1, 2, "Li-ion"));
        MainActivity main = open("Battery");
        List<List<String>> rows = rows(main);
        // Eleven rows, with the ad at index 3.
        assertEquals(rows.toString(), 11, rows.size());
        assertEquals(AD, rows.get(3));
        // Codes 2, 1 and 2 are BatteryManager's good health, AC plug and charging status; level
        // over scale gives 57 %.
        assertEquals(main.getString(R.string.good), value(main, R.string.health));
        assertEquals(main.getString(R.string.ac), value(main, R.string.plugged));
        assertEquals("57 %", value(main, R.string.level));
        assertEquals(main.getString(R.string.charging), value(main, R.string.status));
        assertEquals("Li-ion", value(main, R.string.technology));
        assertEquals("4012 mV", value(main, R.string.voltage));
    }

    @Test
    public void batteryCodesMapToTheirLabelsAndAbsentTechnologyDropsItsRow() {
        // Codes 3, 2 and 5 map to overheat, USB and full, and a null technology removes that row,
        // leaving 10.
        app.sendStickyBroadcast(battery(3, 2, 5, null));
        MainActivity main = open("Battery");
        assertEquals(10, rows(main).size());
        assertEquals(main.getString(R.string.overheat), value(main, R.string.health));
        assertEquals(main.getString(R.string.usb), value(main, R.string.plugged));
        assertEquals(main.getString(R.string.full), value(main, R.string.status));

        // A later broadcast with other codes and EXTRA_PRESENT false must leave the shown health
        // unchanged.
        app.sendStickyBroadcast(battery(9, 8, 9, null).putExtra(BatteryManager.EXTRA_PRESENT, false));
        Screens.settle();
        assertEquals(main.getString(R.string.overheat), value(main, R.string.health));
    }

    @Test
    public void cameraListsCharacteristicsAndItsButtonSwitchesCamera() {
        // Grants the camera permission first; the two cameras differ in every key set below, so a
        // switch is visible.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CameraManager manager = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        for (String id : new String[] {"0", "1"}) {
            CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
            // Camera 0 faces back (LENS_FACING 1) at orientation 90 with flash; camera 1 faces
            // front (0) at 270 without flash.
            shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, id.equals("0") ? 1 : 0);
            shadowOf(characteristics).set(CameraCharacteristics.SENSOR_ORIENTATION, id.equals("0") ? 90 : 270);
            shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, id.equals("0"));
            shadowOf(manager).addCamera(id, characteristics);
        }
        MainActivity main = open("Camera");
        List<List<String>> rows = rows(main);
        // For camera 0 there are three characteristic rows plus the ad at index 3, and Facing
        // shows the raw code.
        assertEquals(rows.toString(), 4, rows.size());
        assertEquals(AD, rows.get(3));
        assertTrue(rows.contains(List.of("Facing", "1")));
        List<List<String>> first = rows;
        // Tapping switch_camera loads the other camera; the test waits for the rows to change,
        // then expects three rows with camera 1's orientation.
        Screens.tap(Screens.withText(Screens.root(main), main.getString(R.string.switch_camera)));
        Screens.settleUntil(() -> !rows(main).equals(first));
        rows = rows(main);
        assertEquals(rows.toString(), 3, rows.size());
        assertTrue(rows.contains(List.of("Orientation", "270")));
    }

    @Test
    public void sensorsShowLiveValues() {
        SensorManager manager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // The accelerometer is registered with the sensor manager before the screen opens, so the
        // screen can list it and listen to it.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(accelerometer).setName("Accel");
        shadowOf(manager).addSensor(accelerometer);
        MainActivity main = Screens.startMain();
        Screens.openCategory(main, "Sensors");
        // The event reaches the screen's listener, and values appear rounded to one decimal: 9.81
        // becomes 9.8 and -0.24 becomes -0.2.
        shadowOf(manager).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[] {9.81f, 0f, -0.24f}).setTimestamp(1).build());
        Screens.settleUntil(() -> Screens.texts(Screens.root(main)).contains("[9.8, 0.0, -0.2]"));
        List<String> shown = Screens.texts(Screens.root(main));
        assertTrue(shown.toString(), shown.contains("[9.8, 0.0, -0.2]"));
    }

    @Test
    public void wifiListsConnectionAndNetworkRows() throws Exception {
        connectWifi();
        DhcpInfo dhcp = new DhcpInfo();
        // The screen must render this int lowest byte first as the dotted gateway asserted below:
        // 0xC0 is 192, 0xA8 is 168, then 1 and 1.
        dhcp.gateway = 0x0101A8C0;
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(dhcp);
        MainActivity main = open("Wi-Fi");
        List<List<String>> rows = rows(main);
        // Ten rows, with the ad at index 3.
        assertEquals(rows.toString(), 10, rows.size());
        assertEquals(AD, rows.get(3));
        assertEquals("192.168.1.1", value(main, R.string.network_ip));
        // The lowercase BSSID set by connectWifi is shown uppercased as the network MAC.
        assertEquals("AA:BB:CC:DD:EE:FF", value(main, R.string.network_mac));
        assertEquals("2412 " + main.getString(R.string.mhz), value(main, R.string.frequency));
    }

    @Test
    public void wifiWithNoAccessPointShowsAnUnknownNetworkMac() throws Exception {
        // A null BSSID must show the unknown text while still keeping all ten rows.
        shadowOf(connectWifi()).setBSSID(null);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(new DhcpInfo());
        MainActivity main = open("Wi-Fi");
        assertEquals(main.getString(R.string.unknown), value(main, R.string.network_mac));
        assertEquals(10, rows(main).size());
    }

    @Test
    @Config(shadows = NoConnectionInfo.class)
    public void wifiWithNoConnectionInfoShowsOnlyTheAd() {
        MainActivity main = open("Wi-Fi");
        // With no connection info the list holds only the ad, and no error toast is raised.
        assertEquals(List.of(AD), rows(main));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wifiDisabledShowsTheDisabledTextInEveryRow() throws Exception {
        connectWifi();
        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(false);
        MainActivity main = open("Wi-Fi");
        for (List<String> row : rows(main)) {
            assertTrue(row.toString(), row.equals(AD) || row.get(1).equals(main.getString(R.string.wifi_is_disabled)));
        }
    }

    /**
     * Seeds the telephony shadow with fixed country, operator and SIM values, the given phone type
     * and SIM state, data enabled, radio version M1 and the phone-state permission. It returns the
     * manager so a test can change it later.
     */
    private TelephonyManager telephony(int phoneType, int simState) {
        TelephonyManager manager = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(manager).setSimCountryIso("us");
        shadowOf(manager).setNetworkOperator("310260");
        shadowOf(manager).setNetworkOperatorName("T-Mobile");
        shadowOf(manager).setSimOperator("310260");
        shadowOf(manager).setSimOperatorName("T-Mobile");
        shadowOf(manager).setPhoneType(phoneType);
        shadowOf(manager).setSimState(simState);
        shadowOf(manager).setDataEnabled(true);
        ShadowBuild.setRadioVersion("M1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        return manager;
    }

    @Test
    public void simListsTelephonyValues() {
        telephony(TelephonyManager.PHONE_TYPE_GSM, TelephonyManager.SIM_STATE_READY);
        MainActivity main = open("SIM");
        List<List<String>> rows = rows(main);
        // Twelve rows, with country ISO first and the ad at index 3.
        assertEquals(rows.toString(), 12, rows.size());
        assertEquals(List.of(main.getString(R.string.country_iso), "us"), rows.get(0));
        assertEquals(AD, rows.get(3));
        assertEquals("M1", value(main, R.string.base_band));
        assertEquals("true", value(main, R.string.data_enabled));
        // Phone type and SIM state codes are mapped to label strings rather than shown raw.
        assertEquals(main.getString(R.string.gsm), value(main, R.string.phone_type));
        assertEquals(main.getString(R.string.ready), value(main, R.string.sim_state));
    }

    @Test
    public void simCodesMapToTheirLabelsAndLaterLoadsRefreshDataEnabled() {
        TelephonyManager manager = telephony(TelephonyManager.PHONE_TYPE_CDMA, TelephonyManager.SIM_STATE_ABSENT);
        MainActivity main = open("SIM");
        assertEquals(main.getString(R.string.cdma), value(main, R.string.phone_type));
        assertEquals(main.getString(R.string.absent), value(main, R.string.sim_state));
        // After going back and reopening, the data-enabled value is read again, yet the SIM state
        // keeps its earlier absent label even though the shadow now reports ready.
        Screens.back(main);
        shadowOf(manager).setDataEnabled(false);
        shadowOf(manager).setSimState(TelephonyManager.SIM_STATE_READY);
        Screens.openCategory(main, "SIM");
        assertEquals("false", value(main, R.string.data_enabled));
        assertEquals(main.getString(R.string.absent), value(main, R.string.sim_state));
    }

    @Test
    public void simErrorsAreReportedAsAMessage() {
        telephony(TelephonyManager.PHONE_TYPE_GSM, TelephonyManager.SIM_STATE_READY);
        // A null radio version makes loading fail, and the failure is shown as a toast whose text
        // begins with the exception's class name.
        ShadowBuild.setRadioVersion(null);
        open("SIM");
        Screens.settleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("java.lang.NullPointerException"));
    }

    @Test
    public void wifiReloadsWhenTheNetworkComesBack() throws Exception {
        connectWifi();
        MainActivity main = open("Wi-Fi");
        // The SSID is shown wrapped in quotes.
        assertEquals("\"Home\"", value(main, R.string.wifi_name));
        WifiInfo other = connectWifi();
        shadowOf(other).setSSID("Office");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(other);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Calls onAvailable on every registered network callback, as the system does when a
        // network appears, which should make the screen reload.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(connectivity.getActiveNetwork());
        }
        Screens.settleUntil(() -> !value(main, R.string.wifi_name).equals("\"Home\""));
        assertEquals("\"Office\"", value(main, R.string.wifi_name));
    }
}
