package com.tt.miniapphost.process.data;

import android.os.Bundle;

/**
 * Stand-in for the mini-app runtime's cross-process data: the values one process hands another,
 * read by key.
 */
public class CrossProcessDataEntity {
    private final Bundle data;

    public CrossProcessDataEntity(Bundle data) {
        this.data = data;
    }

    public String getString(String key) {
        return data.getString(key);
    }
}
