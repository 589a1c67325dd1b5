// Stand-in for the GDT (Tencent ads) SDK's AdData: what a loaded ad tells about itself.
package com.qq.e.comm.pi;

public interface AdData {
    String getTitle();

    String getDesc();

    int getAdPatternType();

    int getECPM();

    String getECPMLevel();
}
