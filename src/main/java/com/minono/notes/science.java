package com.minono.notes;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class science extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Static screen that shows the subject's name; its notes are not in the app yet.
        setContentView(R.layout.activity_science);
    }
}
