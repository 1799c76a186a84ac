/*
 * Stores the string passed to saveDatabasePsw in shared preferences under one fixed key and reads
 * it back, so the last value survives app restarts.
 */
package com.allavio.template.provider;

import android.content.Context;

import com.allavio.base.utils.SPreferencesUtils;
import com.allavio.provider.provider.IDatabaseProvider;

public class DatabaseProvider implements IDatabaseProvider {
    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void saveDatabasePsw(String pswStr) {
        SPreferencesUtils.getInstance().putString("sp_verify_code", pswStr);
    }

    @Override
    public String readDatabasePsw() {
        // Objects.toString turns a missing (null) stored value into an empty string, so callers
        // get text rather than null.
        return java.util.Objects.toString(SPreferencesUtils.getInstance().getString("sp_verify_code"), "");
    }
}
