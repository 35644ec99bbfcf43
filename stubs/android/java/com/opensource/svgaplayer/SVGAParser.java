// Stand-in for SVGAPlayer (com.opensource.svgaplayer): parse() fetches the file off the main thread and reports on it.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
    }

    public void parse(final URL url, final ParseCompletion callback) {
        new Thread(() -> {
            try (InputStream in = url.openStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                // The bytes are kept undecoded, so any readable URL reports success, where the
                // library decodes the SVGA data and fails on malformed files.
                SVGAVideoEntity entity = new SVGAVideoEntity(out.toByteArray());
                handler.post(() -> callback.onComplete(entity));
            } catch (Exception e) {
                handler.post(callback::onError);
            }
        }).start();
    }
}
