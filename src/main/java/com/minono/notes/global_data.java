package com.minono.notes;

import android.util.Log;

public class global_data {
    public static int a=1;
    public static int b=3;
    public static int reet_level=0;
    /**
     * Advances the shared open counter and returns the new value.
     */
    public static int update(){
        int new_count=a+1;
        Log.d("admob",""+new_count);
        return ++a;
    }
}
