// Stand-in for the Agora RTC SDK: beauty filter settings (not applied: there is no camera image).
package io.agora.rtc.video;

public class BeautyOptions {
    public BeautyOptions(int contrastLevel, float lightening, float smoothness, float redness) {}
}
