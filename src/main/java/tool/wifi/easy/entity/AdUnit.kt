package tool.wifi.easy.entity

import androidx.annotation.Keep

import java.io.Serializable

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class AdUnit(
    @b_2("ewa24") val source: String, @b_2("ewa25") val type: String,
    @b_2("ewa26") val id: String, @b_2("ewa27") val level: Int
) : Serializable
