/*
 * Reads SIM, network and radio details from the platform TelephonyManager and publishes them as
 * label/value ItemInfo rows through one LiveData. The first loadInfo call, or any call while the
 * published list is null or empty, builds every row. Later calls change only the data-enabled row
 * in the existing list and post that list again. observeInfo returns the same LiveData, so
 * observers receive each post.
 */
package com.braritia.devicedashboard.info.source

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import androidx.lifecycle.MutableLiveData
import com.braritia.devicedashboard.R
import com.braritia.devicedashboard.model.item.ItemInfo

class TelephonyRepository(private val context:Context):  SimInfoSource {

    /**
     * Holds the last posted list. Whether it is null or empty decides if loadInfo builds the list
     * or refreshes it.
     */
    private val telephonyReadings = MutableLiveData<List<ItemInfo>>()
    /**
     * Fetched once and used by every read in this class.
     */
    private val telephonyManager: TelephonyManager =
        context.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    /**
     * Returns "true" or "false" on API 26 and up, where isDataEnabled exists. Older devices get
     * the localized unknown string.
     */
    private fun areDataEnabled(context:Context):String{
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            telephonyManager.isDataEnabled.toString()
        }else{
            context.getString(R.string.unknown)
        }
    }

    override suspend fun loadInfo() {

        // The other rows are read only on this path. Later calls rebuild none of them.
        if (telephonyReadings.value == null || telephonyReadings.value!!.isEmpty()) {
            val telephonyDataList = ArrayList<ItemInfo>()
            telephonyDataList.add(
                ItemInfo(
                    context.getString(R.string.country_iso),
                    telephonyManager.simCountryIso
                )
            )
            telephonyDataList.add(
                ItemInfo(
                    context.getString(R.string.network_operator_id),
                    telephonyManager.networkOperator
                )
            )
            telephonyDataList.add(
                ItemInfo(
                    context.getString(R.string.network_operator_name),
                    telephonyManager.networkOperatorName
                )
            )
            telephonyDataList.add(
                ItemInfo(
                    context.getString(R.string.sim_operator_id),
                    telephonyManager.simOperator
                )
            )
            telephonyDataList.add(
                ItemInfo(
                    context.getString(R.string.sim_operator_name),
                    telephonyManager.simOperatorName
                )
            )
            telephonyDataList.add(
                ItemInfo(
                    context.getString(R.string.base_band),
                    Build.getRadioVersion()
                )
            )
            telephonyDataList.add(
                ItemInfo(
                    context.getString(R.string.sms_capable),
                    telephonyManager.isSmsCapable.toString()
                )
            )
            // isVoiceCapable exists from API 22 (LOLLIPOP_MR1). Older devices show unknown.
            val isVoiceCapable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1){
                telephonyManager.isVoiceCapable.toString()
            }else{
                context.getString(R.string.unknown)
            }
            telephonyDataList.add(
                ItemInfo(
                    context.getString(R.string.voice_capable),
                    isVoiceCapable
                )
            )

            telephonyDataList.add(
                ItemInfo(
                    context.getString(R.string.data_enabled),
                    areDataEnabled(context)
                )
            )


            // Get the Phone Type from
            // getPhoneType() method
            val values = telephonyManager.phoneType
            // Stays unknown for any phoneType code outside 0–3. For example, 2 selects the cdma
            // label.
            var key = R.string.unknown
            when (values) {
                0 -> {
                    key = R.string.none
                }
                1 -> {
                    key = R.string.gsm
                }
                2 -> {
                    key = R.string.cdma
                }
                3 -> {
                    key = R.string.sip
                }
            }
            telephonyDataList.add(ItemInfo(context.getString(R.string.phone_type), context.getString(key)))


            // Get the Sim State from
            // getSimState() method
            key = when (telephonyManager.simState) {
                // Codes 1–9 each get a label. Any other value, 0 included, falls to unknown.
                1 -> R.string.absent
                2 -> R.string.pin_required
                3 -> R.string.puk_required
                4 -> R.string.network_locked
                5 -> R.string.ready
                6->R.string.not_ready
                7->R.string.permanent_disabled
                8->R.string.card_io_error
                9->R.string.card_restricted
                else -> R.string.unknown
            }
            telephonyDataList.add(ItemInfo(context.getString(R.string.sim_state), context.getString(key)))

            // Runs after every other row is added, so index 3 exists. It places the "ad"/"small"
            // row after the three country and network rows, and every later row shifts down by
            // one.
            telephonyDataList.add(3, ItemInfo("ad", "small"))
            telephonyReadings.postValue(telephonyDataList)
        } else {
            // The list posted earlier was built as an ArrayList, so this cast holds for lists this
            // class posted.
            val telephonyDataList = telephonyReadings.value as MutableList<ItemInfo>?
            if (telephonyDataList != null) {
                // The row is found by its localized label, not a fixed position. If no row has
                // that label, indexOfFirst gives -1 and the next line's index access throws.
                val dataEnabledIndex = telephonyDataList.indexOfFirst { it.infoKey == context.getString(R.string.data_enabled) }
                val dataEnabledItem = telephonyDataList[dataEnabledIndex]
                // Changes the existing ItemInfo object in place.
                dataEnabledItem.infoValue = areDataEnabled(context)
                telephonyDataList[dataEnabledIndex] = dataEnabledItem

                // Posts the same list instance again so observers are notified of the new value.
                telephonyReadings.postValue(telephonyDataList)
            }
        }

    }

    /**
     * Returns the mutable LiveData itself, so callers can observe it and can also post to it.
     */
    override fun observeInfo(): MutableLiveData<List<ItemInfo>> {
      return telephonyReadings
    }


}
