// Stand-in for TPNS/XG push (com.tencent.android.tpush, push service): keeps the accounts bound to this device and reports success.
package com.tencent.android.tpush;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class XGPushManager {
    private static final Map<String, AccountInfo> accounts = new LinkedHashMap<>();

    private XGPushManager() {
    }

    public enum AccountType {
        UNKNOWN(0);

        public final int value;

        AccountType(int value) {
            this.value = value;
        }
    }

    public static class AccountInfo {
        public final int accountType;
        public final String accountName;

        public AccountInfo(int accountType, String accountName) {
            this.accountType = accountType;
            this.accountName = accountName;
        }

        @Override
        public String toString() {
            return accountType + ":" + accountName;
        }
    }

    /** An account of the same type and name replaces the bound one. */
    public static void upsertAccounts(Context context, List<AccountInfo> list, XGIOperateCallback callback) {
        synchronized (accounts) {
            for (AccountInfo a : list) accounts.put(a.accountType + ":" + a.accountName, a);
        }
        if (callback != null) callback.onSuccess(new ArrayList<>(list), 0);
    }

    public static void clearAccounts(Context context) {
        synchronized (accounts) {
            accounts.clear();
        }
    }
}
