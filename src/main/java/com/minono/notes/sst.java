/*
 * Social-studies topic menu, wired like the maths one: two cards, geography and polity, each get a
 * listener through openOnClick that starts their topic screen.
 */
package com.minono.notes;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Social-studies topics. Each card opens the note list of one topic.
 */
public class sst extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sst);
        openOnClick(R.id.ind_geography, sst_ind_geography.class);
        openOnClick(R.id.ind_polity, sst_ind_polity.class);
    }

    /**
     * If the id is missing from activity_sst, findViewById gives null and the listener call
     * throws.
     */
    private void openOnClick(int card, Class<?> activityName) {
        findViewById(card).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(sst.this, activityName));
            }
        });
    }
}
