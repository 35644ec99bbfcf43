// Stand-in for SecVerify (com.mob.secverify): reports whether the one-tap page opened.
package com.mob.secverify;

public interface PageCallback {
    void pageCallback(int code, String desc);
}
