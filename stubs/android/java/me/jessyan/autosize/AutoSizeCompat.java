// Stand-in for AndroidAutoSize (me.jessyan.autosize): keeps the device's own density (no design-width scaling).
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
    }
}
