/*
 * Reads RAM figures from ActivityManager and storage figures from StorageStats.instance. Each set
 * becomes a used percentage plus three size strings formatted by Formatter.formatFileSize, and is
 * posted to its own LiveData holder. The two loaders are independent and can run in either order.
 * Each call builds a fresh MemoryInfo rather than editing the previous one.
 */
package com.braritia.devicedashboard.memory

import android.app.ActivityManager
import android.content.Context
import android.text.format.Formatter
import androidx.lifecycle.MutableLiveData
import com.braritia.devicedashboard.ads.StorageStats
import com.braritia.devicedashboard.model.item.MemoryInfo

class MemoryRepositoryImpl(private val context: Context) : MemoryRepository {

    private val memoryLiveData = MutableLiveData<MemoryInfo>()
    private val storageLiveData = MutableLiveData<MemoryInfo>()

    /**
     * Looked up once, at construction, so the context must already supply system services at that
     * point.
     */
    private val activityManager: ActivityManager =
        context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager


    override suspend fun loadRamInfo() {
        val memoryInfo = ActivityManager.MemoryInfo()
        // getMemoryInfo fills the object passed in, so the fields read below all come from one
        // snapshot.
        activityManager.getMemoryInfo(memoryInfo)
        val memFree = memoryInfo.availMem
        // Used memory is derived as total minus available rather than read directly.
        val usedMem = memoryInfo.totalMem - memFree

        val ramMemory = MemoryInfo()
        // Truncates toward zero: 4 GiB total with 1 GiB available gives 3 GiB used and 75. If
        // totalMem and availMem are both 0, the NaN result converts to 0.
        ramMemory.usagePercent = (usedMem.toDouble() / memoryInfo.totalMem.toDouble() * 100).toInt()
        ramMemory.setAvailable(Formatter.formatFileSize(context, memFree))
        ramMemory.used = Formatter.formatFileSize(context, usedMem)
        ramMemory.total = Formatter.formatFileSize(context, memoryInfo.totalMem)
        // postValue delivers on the main thread later, so this loader may run on a background
        // thread.
        memoryLiveData.postValue(ramMemory)
    }

    override fun getStorageInfo(): MutableLiveData<MemoryInfo> = storageLiveData

    override fun getRamInfo(): MutableLiveData<MemoryInfo> = memoryLiveData

    override suspend fun loadStorageInfo() {
        val stats = StorageStats.instance
        val availableSpace = stats.availableBytes
        val totalSpace = stats.totalBytes
        // Used space is total minus available. A total of 0 makes the percentage below 0, because
        // the NaN converts to 0.
        val usedSpace = totalSpace - availableSpace

        val memoryInfo = MemoryInfo()
        // Same truncating percentage as for RAM: 64 GB total with 16 GB available gives 75.
        memoryInfo.usagePercent = (usedSpace.toDouble() / totalSpace.toDouble() * 100).toInt()
        memoryInfo.setAvailable(Formatter.formatFileSize(context, availableSpace))
        memoryInfo.used = Formatter.formatFileSize(context, usedSpace)
        memoryInfo.total = Formatter.formatFileSize(context, totalSpace)
        storageLiveData.postValue(memoryInfo)
    }

}
