package com.welsalia.common.util

/** Whether pages offer reward videos (the stored remote switch; off until the configuration turns it on). */
object RewardUtil {
    @JvmStatic
    fun isRewardEnabled(): Boolean = AhzyConfigHelper.getFlag("reward_video")
}
