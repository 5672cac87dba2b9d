/*
 * Old-papers screen: once the layout is set, its single card starts sample_paper with a plain
 * intent that carries no extras.
 */
package com.minono.notes;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

/**
 * Old papers. The card opens the sample paper.
 */
public class pre_paper extends AppCompatActivity {

    CardView cardView1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_paper);
        // The card must exist in activity_pre_paper, or the next line throws on null.
        cardView1 = findViewById(R.id.card1);
        cardView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(pre_paper.this, sample_paper.class));
            }
        });
    }
}
