package com.minono.notes;

import android.util.Log;

public class global_data {
    public static int adCount=1;
    public static int adInterval=3;
    public static int reet_level=0;
    /**
     * Increments adCount and returns the new value, logging it first with the "admob" tag.
     */
    public static int update(){
        int new_count=adCount+1;
        Log.d("admob",""+new_count);
        return ++adCount;
    }
}
