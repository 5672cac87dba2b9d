/*
 * Activity that only shows the activity_error layout, with no logic or state of its own.
 */
package com.minono.notes;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class error extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error);
    }
}
