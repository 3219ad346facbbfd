/*
 * Holds ad settings that Gson maps from short JSON keys: daily show and click limits, defaulting
 * to 50 and 45, and one list of ad units per screen placement, each defaulting to empty.
 */
package tool.wifi.easy.entity

import androidx.annotation.Keep

import java.io.Serializable

import com.google.gson.annotations.SerializedName

@Keep
data class AdMenu(
    @SerializedName("ewa31") val dailyShow: Int = 50,
    @SerializedName("ewa32") val dailyClick: Int = 45,
    @SerializedName("ewa33") val open: List<AdUnit> = emptyList(),
    @SerializedName("ewa34") val home: List<AdUnit> = emptyList(),
    @SerializedName("ewa35") val wifiInput: List<AdUnit> = emptyList(),
    @SerializedName("ewa36") val wifiResult: List<AdUnit> = emptyList(),
    @SerializedName("ewa37") val wifiEnter: List<AdUnit> = emptyList(),
    @SerializedName("ewa38") val wifiConnect: List<AdUnit> = emptyList(),
) : Serializable {

}
