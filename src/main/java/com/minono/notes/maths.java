/*
 * Maths topic menu. After the layout is set, onCreate wires six cards, card1 to card6, each
 * through openOnClick to its own topic screen, with no extras.
 */
package com.minono.notes;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Maths topics. Each card opens the note list of one topic.
 */
public class maths extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because openOnClick looks the cards up in it.
        setContentView(R.layout.activity_maths);
        openOnClick(R.id.card1, maths_discount.class);
        openOnClick(R.id.card2, maths_mensuration.class);
        openOnClick(R.id.card3, maths_partnership.class);
        openOnClick(R.id.card4, maths_profit_loss.class);
        openOnClick(R.id.card5, maths_ratio.class);
        openOnClick(R.id.card6, maths_simple_interest.class);
    }

    /**
     * Looks the view up by id and attaches a listener that starts the given screen. If the id is
     * not in activity_maths, findViewById returns null and setOnClickListener throws.
     */
    private void openOnClick(int card, Class<?> activityName) {
        findViewById(card).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(maths.this, activityName));
            }
        });
    }
}
