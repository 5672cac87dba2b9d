package com.minono.notes;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

/**
 * Home screen, the launcher. It reads the level that the level picker saved, and its cards open
 * the notes of that level, the papers, the quiz and the level picker.
 */
public class MainActivity extends AppCompatActivity {

    CardView notes, papers, quiz, level;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Same preferences name and key as the level picker writes; 0 means no level saved yet.
        SharedPreferences preferences = getSharedPreferences("ReetSharedPref", Context.MODE_PRIVATE);
        global_data.reet_level = preferences.getInt("level", 0);

        notes = findViewById(R.id.notes);
        papers = findViewById(R.id.papers);
        quiz = findViewById(R.id.quiz);
        level = findViewById(R.id.level);

        notes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no level saved, the level picker opens first.
                switch (global_data.reet_level) {
                    case 1: nextActivity(level_1.class); break;
                    case 2: nextActivity(level_2.class); break;
                    default: nextActivity(level.class); break;
                }
            }
        });
        papers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextActivity(papers.class);
            }
        });
        quiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextActivity(quiz.class);
            }
        });
        level.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextActivity(level.class);
            }
        });
    }

    private void nextActivity(Class<?> activityName) {
        startActivity(new Intent(MainActivity.this, activityName));
    }
}
