// Stand-in for the PatternLocker demo's PatternHelper (com.github.ihsg.demo.util): setting and checking a user's pattern, kept in MMKV.
package com.github.ihsg.demo.util;

import com.tencent.mmkv.MMKV;

import java.util.List;

public class PatternHelper {
    public static final int MAX_SIZE = 4;
    public static final int MAX_TIMES = 5;
    private static final String KEY = "pattern_validate";

    private final MMKV kv;
    private String message;
    private String tmpPwd;
    private int times;
    private boolean isFinish;
    private boolean isOk;

    public PatternHelper(String userId) {
        kv = MMKV.mmkvWithID("pattern_" + userId);
    }

    /** First drawing is kept, the second must repeat it; then the pattern is saved. */
    public void validateForSetting(List<Integer> hitIndexList) {
        isFinish = false;
        if (hitIndexList == null || hitIndexList.size() < MAX_SIZE) {
            tmpPwd = null;
            isOk = false;
            message = "至少连接" + MAX_SIZE + "个点，请重新绘制";
            return;
        }
        String pwd = hitIndexList.toString();
        if (tmpPwd == null) {
            tmpPwd = pwd;
            isOk = true;
            message = "请再次绘制解锁图案";
        } else if (tmpPwd.equals(pwd)) {
            kv.encode(KEY, pwd);
            isOk = true;
            isFinish = true;
            message = "设置成功";
        } else {
            tmpPwd = null;
            isOk = false;
            message = "与上次绘制不一致，请重新设置";
        }
    }

    /** Right pattern finishes with isOk; the MAX_TIMES-th wrong one finishes without. */
    public void validateForChecking(List<Integer> hitIndexList) {
        isOk = hitIndexList != null && hitIndexList.toString().equals(getValidate());
        if (isOk) {
            isFinish = true;
            message = "图案正确";
        } else {
            times++;
            isFinish = times >= MAX_TIMES;
            message = isFinish ? "图案错误次数过多" : "图案错误，还可以再输入" + (MAX_TIMES - times) + "次";
        }
    }

    /** The saved pattern, "" when none is set. */
    public String getValidate() {
        return kv.decodeString(KEY, "");
    }

    public void cleanValidate() {
        kv.encode(KEY, "");
    }

    public String getMessage() {
        return message;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public boolean isOk() {
        return isOk;
    }
}
