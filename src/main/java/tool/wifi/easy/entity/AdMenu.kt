package tool.wifi.easy.entity

import androidx.annotation.Keep

import java.io.Serializable

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class AdMenu(
    @b_2("ewa31") val dailyShow: Int = 50,
    @b_2("ewa32") val dailyClick: Int = 45,
    @b_2("ewa33") val open: List<AdUnit> = emptyList(),
    @b_2("ewa34") val home: List<AdUnit> = emptyList(),
    @b_2("ewa35") val wifiInput: List<AdUnit> = emptyList(),
    @b_2("ewa36") val wifiResult: List<AdUnit> = emptyList(),
    @b_2("ewa37") val wifiEnter: List<AdUnit> = emptyList(),
    @b_2("ewa38") val wifiConnect: List<AdUnit> = emptyList(),
) : Serializable {

}
