// Stand-in for LoadSir (com.kingja.loadsir): the registered view itself, shown as the default state.
package com.kingja.loadsir.callback;

public class SuccessCallback extends Callback {
    @Override
    protected int onCreateView() {
        return 0;
    }
}
