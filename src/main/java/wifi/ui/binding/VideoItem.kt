package wifi.ui.binding

import tool.wifi.easy.core.SpeedResult

/** The video card's row: the measured speed. */
class VideoItem(@JvmField val speedResult: SpeedResult)
