package wifi.ui.binding

import tool.wifi.easy.core.SpeedResult

/** The security result's level row: the measured speed. */
class LevelSpeedModel(@JvmField val speedResult: SpeedResult)
