// Stand-in for the GDT (Tencent ads) SDK's ADRewardListener.
package com.qq.e.comm.listeners;

import java.util.Map;

public interface ADRewardListener {
    void onReward(Map<String, Object> rewardInfo);
}
