// Stand-in for LoadSir (com.kingja.loadsir): changes a state page's views before it shows.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

public interface Transport {
    void order(Context context, View view);
}
