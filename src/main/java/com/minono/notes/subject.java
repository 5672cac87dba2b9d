/*
 * Subject screen opened with two extras. It sets its title from subject_name and, when the notes
 * card is tapped, maps subject_id to a notes screen and starts it. The id is read once in onCreate
 * and captured by the listener, while the target class is written to a field on each tap.
 */
package com.minono.notes;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

/**
 * Level 1 subject screen. It shows the subject_name extra, and its card opens the notes of the
 * subject_id extra, numbered as in level_2.
 */
public class subject extends AppCompatActivity {

    TextView subject_name;
    CardView notes;
    Class<?> activityName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject);
        subject_name = findViewById(R.id.subject_name);
        subject_name.setText(getIntent().getStringExtra("subject_name"));
        // A missing subject_id reads as 0, which lands in the default branch and opens error.
        int subject_id = getIntent().getIntExtra("subject_id", 0);

        notes = findViewById(R.id.notes);
        notes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: subject_id 6 picks evs, as the level 1 flow test expects. Any id
                // outside 1 to 6 opens error.
                switch (subject_id) {
                    case 1: activityName = hindi.class; break;
                    case 2: activityName = maths.class; break;
                    case 3: activityName = english.class; break;
                    case 4: activityName = sanskrit.class; break;
                    case 5: activityName = child_development.class; break;
                    case 6: activityName = evs.class; break;
                    default: activityName = error.class; break;
                }
                startActivity(new Intent(subject.this, activityName));
            }
        });
    }
}
