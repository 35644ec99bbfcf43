// Stand-in for SVGAPlayer (com.opensource.svgaplayer): a parsed animation; here it keeps the fetched bytes and draws nothing.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    private final byte[] data;

    public SVGAVideoEntity(byte[] data) {
        this.data = data;
    }
}
