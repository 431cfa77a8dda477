/*
 * Collects build, runtime and root-check details as ItemInfo rows and publishes them through the
 * one MutableLiveData that observeInfo returns. loadInfo fills the list once, reading labels from
 * string resources and values from Build fields, system properties and a three-step root check.
 * refreshUptime later rewrites only the final row with a fresh elapsed-time string and posts the
 * same list object again. Both methods take a Continuation in the shape of a Kotlin suspend
 * function, yet they run to completion on the calling thread and return Unit.INSTANCE.
 */
package com.braritia.devicedashboard.info.repository;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;

import androidx.lifecycle.MutableLiveData;

import com.braritia.devicedashboard.R;
import com.braritia.devicedashboard.model.item.ItemInfo;

import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.coroutines.Continuation;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Builds one ordered list of label and value items, then keeps it; only the uptime value is
 * updated afterwards.
 */
public final class SystemInfoRepository implements SystemInfoStore {

    /**
     * Used only for getString calls: the row labels and the yes, no and not_found texts.
     */
    private final Context context;
    /**
     * Starts with no value, which both methods treat the same as an empty list. It is written only
     * through postValue, so getValue shows a new list only after the main thread has applied the
     * post.
     */
    private final MutableLiveData<List<ItemInfo>> infoLiveData;

    /**
     * Only stores the context and creates the empty holder; no device data is read until loadInfo
     * runs.
     */
    public SystemInfoRepository(Context context) {
        this.context = context;
        this.infoLiveData = new MutableLiveData<>();
    }

    /**
     * With ignoreCase false the exact lowercase text must appear somewhere in the tag string, so a
     * TAGS of "dev,test-keys" gives true.
     */
    private final boolean hasTestKeys() {
        String TAGS = Build.TAGS;

        // A null TAGS value counts as no test keys.
        return TAGS != null && StringsKt.contains(TAGS, "test-keys", false);
    }

    private final boolean hasSuBinary() {
        // Each path is only checked for existence, not for whether it can be run.
        String[] paths = {"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"};
        int i = 0;
        // The bound 10 equals the number of paths; a path added to the array is only checked if
        // this bound grows with it.
        while (i < 10) {
            // paths[i++] reads index i and then advances it, so indices 0 to 9 are visited in
            // array order.
            String path = paths[i++];
            File file = new File(path);
            if(file.exists()) {
                return true;
            }
        }
        // Reached only when none of the listed files exists.
        return false;
    }

    private final boolean hasSuCommand() {
        Process process = null;
        try {
            // readLine below blocks until which writes a line or closes its output, so this check
            // waits on the child process. Only standard output is read; the error stream and the
            // exit code are ignored.
            process = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
            // Only the first output line is read; any line at all counts as su being found.
            String pathValue = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
            // readLine returns null at end of stream, which is what a which that prints nothing
            // produces.
            if (pathValue != null)
                return true;
            else return false;
        } catch (Throwable t) {
            // Every failure, including a missing which binary, is reported as not rooted.
            return false;
        } finally {
            // Destroys the process on every path so it does not outlive the check.
            if (process != null) process.destroy();

        }
    }

    /**
     * Hours are not wrapped at 24. For example, 3,725,000 ms gives "01:02:05", and 90,000,000 ms
     * gives "25:00:00" because %02d pads but never truncates.
     */
    private final String formatUptime() {
        // elapsedRealtime counts milliseconds since boot, including deep sleep, so the uptime
        // keeps growing while the device sleeps.
        long ms = SystemClock.elapsedRealtime();
        Object[] args = new Object[3];
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // toHours truncates, so 3,725,000 ms gives 1.
        args[0] = Long.valueOf(unit.toHours(ms));
        // Minutes left after whole hours are removed, so the value is 0 to 59.
        args[1] = Long.valueOf(unit.toMinutes(ms) - TimeUnit.HOURS.toMinutes(unit.toHours(ms)));
        // Seconds left after whole minutes, 0 to 59. For 3,725,000 ms, toSeconds gives 3725 and
        // toMinutes gives 62, so 3725 - 3720 = 5.
        args[2] = Long.valueOf(unit.toSeconds(ms) - TimeUnit.MINUTES.toSeconds(unit.toMinutes(ms)));

        String format = "%02d:%02d:%02d";
        // Arrays.copyOf passes a copy of the three boxed longs as the varargs array. String.format
        // uses the default locale.
        String uptime = String.format(format, Arrays.copyOf(args, args.length));

        return uptime;
    }

    /**
     * Called only from loadInfo, so the root check runs once for each list that is built.
     */
    private final boolean isRooted() {
        // The checks short-circuit in order, so the su process only starts when neither earlier
        // check matches.
        return hasTestKeys() || hasSuBinary() || hasSuCommand();

    }

    @Override
    public MutableLiveData<List<ItemInfo>> observeInfo() {
        return infoLiveData;
    }

    /**
     * Ignores the continuation and works synchronously, so a caller on the main thread waits for
     * the whole build, including the su process. Returning Unit.INSTANCE rather than a suspension
     * marker tells a Kotlin caller the call has already finished.
     */
    @Override
    public Object loadInfo(Continuation<? super kotlin.Unit> continuation) {
        // Builds the list only when nothing is held yet. Later calls keep the first result, so
        // only refreshUptime changes it.
        if (infoLiveData.getValue() == null || infoLiveData.getValue().isEmpty()) {
            Context context = this.context;
            // The add calls below fix the row order, which ends with the uptime row.
            List<ItemInfo> infoList = new ArrayList<>();

            // Labels come from resources and so follow the app's locale. Values are added exactly
            // as the system reports them.
            String apiLevel = context.getString(R.string.api_level);
            int APILevel = Build.VERSION.SDK_INT;
            String APILevelValue = String.valueOf(APILevel);
            infoList.add(new ItemInfo(apiLevel, APILevelValue));

            String androidVersion = context.getString(R.string.android_version);
            String VERSIONRELEASE = Build.VERSION.RELEASE;
            infoList.add(new ItemInfo(androidVersion, VERSIONRELEASE));

            String bootloader = context.getString(R.string.bootloader);
            String BOOTLOADER = Build.BOOTLOADER;
            infoList.add(new ItemInfo(bootloader, BOOTLOADER));

            String securityPatchValue;
            // Build.VERSION.SECURITY_PATCH exists from API 23; older devices show not_found.
            if (APILevel >= 23) {
                String securityPatch = context.getString(R.string.security_patch);
                securityPatchValue = Build.VERSION.SECURITY_PATCH;
                infoList.add(new ItemInfo(securityPatch, securityPatchValue));
            } else {
                String securityPatch = context.getString(R.string.security_patch);
                securityPatchValue = context.getString(R.string.not_found);
                infoList.add(new ItemInfo(securityPatch, securityPatchValue));
            }


            // These properties come from the runtime running the app, so they describe that
            // virtual machine rather than Build fields.
            String osNameValue = context.getString(R.string.os_name);
            // Each system property below falls back to not_found when it is null.
            var osName = System.getProperty("os.name");
            if (osName == null) osName = context.getString(R.string.not_found);
            infoList.add(new ItemInfo(osNameValue, osName));

            String osArchValue = context.getString(R.string.os_arch);
            var osArch = System.getProperty("os.arch");
            if (osArch == null) osArch = context.getString(R.string.not_found);
            infoList.add(new ItemInfo(osArchValue, osArch));

            String osVersionValue = context.getString(R.string.os_version);
            var osVersion = System.getProperty("os.version");
            if (osVersion == null) osVersion = context.getString(R.string.not_found);
            infoList.add(new ItemInfo(osVersionValue, osVersion));

            String javaHome = context.getString(R.string.java_home);
            var javaHomeValue = System.getProperty("java.home");
            if (javaHomeValue == null) javaHomeValue = context.getString(R.string.not_found);
            infoList.add(new ItemInfo(javaHome, javaHomeValue));

            String javaClassVersion = context.getString(R.string.java_class_version);
            var javaClassVersionValue = System.getProperty("java.class.version");
            if (javaClassVersionValue == null)
                javaClassVersionValue = context.getString(R.string.not_found);
            infoList.add(new ItemInfo(javaClassVersion, javaClassVersionValue));

            String jvmName = context.getString(R.string.jvm_name);
            var jvmNameValue = System.getProperty("java.vm.name");
            if (jvmNameValue == null)
                jvmNameValue = context.getString(R.string.not_found);
            infoList.add(new ItemInfo(jvmName, jvmNameValue));

            String jvmVendor = context.getString(R.string.jvm_vendor);
            var jvmVendorValue = System.getProperty("java.vm.vendor");
            if (jvmVendorValue == null)
                jvmVendorValue = context.getString(R.string.not_found);
            infoList.add(new ItemInfo(jvmVendor, jvmVendorValue));

            String jvmVersion = context.getString(R.string.jvm_version);
            var jvmVersionValue = System.getProperty("java.vm.version");
            if (jvmVersionValue == null)
                jvmVersionValue = context.getString(R.string.not_found);
            infoList.add(new ItemInfo(jvmVersion, jvmVersionValue));

            String jvmSpecificationName = context.getString(R.string.jvm_specification_name);
            var jvmSpecificationNameValue = System.getProperty("java.vm.specification.name");
            if (jvmSpecificationNameValue == null)
                jvmSpecificationNameValue = context.getString(R.string.not_found);
            infoList.add(new ItemInfo(jvmSpecificationName, jvmSpecificationNameValue));

            String jvmSpecificationVendor = context.getString(R.string.jvm_specification_vendor);
            var jvmSpecificationVendorValue = System.getProperty("java.vm.specification.vendor");
            if (jvmSpecificationVendorValue == null)
                jvmSpecificationVendorValue = context.getString(R.string.not_found);
            infoList.add(new ItemInfo(jvmSpecificationVendor, jvmSpecificationVendorValue));

            String jvmSpecificationVersion = context.getString(R.string.jvm_specification_version);
            var jvmSpecificationVersionValue = System.getProperty("java.vm.specification.version");
            if (jvmSpecificationVersionValue == null)
                jvmSpecificationVersionValue = context.getString(R.string.not_found);
            infoList.add(new ItemInfo(jvmSpecificationVersion, jvmSpecificationVersionValue));

            String fingerprintPartitions;
            String partitionNameSystem;
            String partitionNameSystemValue;
            // Build.getFingerprintedPartitions exists from API 29; older devices show not_found
            // for both rows.
            if (APILevel >= 29) {
                fingerprintPartitions = context.getString(R.string.fingerprint_partitions);
                // List.toString gives a bracketed, comma-separated text built from each element's
                // own toString.
                var fingerprintPartitionsValue = Build.getFingerprintedPartitions().toString();
               infoList.add(new ItemInfo(fingerprintPartitions, fingerprintPartitionsValue));

                partitionNameSystem = context.getString(R.string.partition_name_system);
                // A fixed literal, not a value read from the partition list.
                partitionNameSystemValue = "system";
                infoList.add(new ItemInfo(partitionNameSystem, partitionNameSystemValue));
            } else {
                fingerprintPartitions = context.getString(R.string.fingerprint_partitions);
                var fingerprintedPartitions = context.getString(R.string.not_found);
                infoList.add(new ItemInfo(fingerprintPartitions, fingerprintedPartitions));

                partitionNameSystem = context.getString(R.string.partition_name_system);
                partitionNameSystemValue = context.getString(R.string.not_found);
                infoList.add(new ItemInfo(partitionNameSystem, partitionNameSystemValue));
            }

            String releaseValue = context.getString(R.string.release);
            // Shows the same Build.VERSION.RELEASE value as the Android version row.
            infoList.add(new ItemInfo(releaseValue, VERSIONRELEASE));

            // CODENAME and INCREMENTAL, like BOOTLOADER above, are added as returned, with no
            // not_found fallback.
            String codename = context.getString(R.string.codename);
            var VERSIONCODENAME = Build.VERSION.CODENAME;
            infoList.add(new ItemInfo(codename, VERSIONCODENAME));

            String incremental = context.getString(R.string.incremental);
            var VERSIONINCREMENTAL = Build.VERSION.INCREMENTAL;
            infoList.add(new ItemInfo(incremental, VERSIONINCREMENTAL));

            String rootAccessValue;
            // May start a process through hasSuCommand while the list is being built.
            if (isRooted()) {
                String root_access = context.getString(R.string.root_access);
                rootAccessValue = context.getString(R.string.yes);
               infoList.add(new ItemInfo(root_access, rootAccessValue));
            } else {
                String root_access = context.getString(R.string.root_access);
                rootAccessValue = context.getString(R.string.no);
                infoList.add(new ItemInfo(root_access, rootAccessValue));
            }

            // Must remain the last item, because refreshUptime overwrites whatever sits at the
            // final index.
            String systemUptimeValue = context.getString(R.string.system_uptime);
            // Captures the uptime only at build time. The row changes afterwards only through
            // refreshUptime.
            var uptimeValue = formatUptime();
            infoList.add(new ItemInfo(systemUptimeValue, uptimeValue));

            // postValue hands the list to the main thread later. Until then getValue still returns
            // the old value, so a second loadInfo or a refreshUptime in that window finds no list.
            infoLiveData.postValue(infoList);
        }
        return Unit.INSTANCE;
    }

    /**
     * Like loadInfo, runs synchronously and ignores its continuation. Every row except the last
     * keeps the value read at load time.
     */
    @Override
    public Object refreshUptime(Continuation<? super kotlin.Unit> continuation) {
        List<ItemInfo> infoList = infoLiveData.getValue();
        // Does nothing before loadInfo has produced a non-empty list.
        if (infoList != null && !infoList.isEmpty()) {
            // The uptime entry is always the last item of the list.
            ItemInfo itemInfo = infoList.get(infoList.size() - 1);
            // Changes the existing item in place, so the list instance already handed out sees the
            // new value.
            itemInfo.setInfoValue(formatUptime());
            // Puts the element back in its own place, so the list contents do not change at this
            // step.
            infoList.set(infoList.size() - 1, itemInfo);
            // Sets the same list instance back to signal the change.
            infoLiveData.postValue(infoList);
        }
        // Returns Unit.INSTANCE whether or not a row was updated, so a caller cannot tell the two
        // cases apart.
        return Unit.INSTANCE;
    }
}
