// Stand-in for SVGAPlayer (com.opensource.svgaplayer): the player's callback, as the app implements it.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
