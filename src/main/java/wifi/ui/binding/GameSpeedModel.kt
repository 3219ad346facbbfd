package wifi.ui.binding

import kotlin.random.Random
import tool.wifi.easy.core.SpeedResult

/**
 * The game card's row: the measured speed and three delays. Nothing measures a delay, so they
 * are drawn at random, ordered min <= avg <= max.
 */
class GameSpeedModel(@JvmField val speedResult: SpeedResult) {
    @JvmField
    val minDelayMs = Random.nextInt(20, 60)

    @JvmField
    val avgDelayMs = minDelayMs + Random.nextInt(0, 40)

    @JvmField
    val maxDelayMs = avgDelayMs + Random.nextInt(0, 80)
}
