// Stand-in for the GDT (Tencent ads) SDK's LADI: an ad's price and bidding notices.
package com.qq.e.comm.pi;

import java.util.Map;

public interface LADI {
    int getECPM();

    String getECPMLevel();

    Map<String, Object> getExtraInfo();

    void setBidECPM(int price);

    void sendWinNotification(int price);

    void sendLossNotification(int price, int reason, String adnId);
}
