/*
 * Shows the fixed sample paper layout and does nothing else: no state, no listeners, no ads.
 */
package com.minono.notes;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class sample_paper extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sample_paper);
    }
}
