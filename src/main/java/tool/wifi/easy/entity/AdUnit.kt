/*
 * Describes one ad unit read by Gson from short JSON keys: source, type, id and an integer level.
 */
package tool.wifi.easy.entity

import androidx.annotation.Keep

import java.io.Serializable

import com.google.gson.annotations.SerializedName

@Keep
data class AdUnit(
    @SerializedName("ewa24") val source: String, @SerializedName("ewa25") val type: String,
    @SerializedName("ewa26") val id: String, @SerializedName("ewa27") val level: Int
) : Serializable
