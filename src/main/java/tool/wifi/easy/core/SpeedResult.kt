package tool.wifi.easy.core

import androidx.annotation.Keep

import java.io.Serializable

/**
 * 速度数据模型
 * @param speed 当前速度
 * @param maxSpeed 最大速度
 */
@Keep
data class SpeedResult(
    val speed: Double = 0.0,
    val maxSpeed: Double = 0.0,
) : Serializable
