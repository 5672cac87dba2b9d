/*
 * Shows a waiting screen while the device is offline and closes itself once a connection returns.
 * onCreate reads the url extra and schedules a Runnable on a Handler that calls
 * DetectConnection.checkInternetConnection 100 ms later; the Runnable re-posts itself each time
 * the check fails. When the check succeeds it shows a green Connected Snackbar and finishes.
 */
package com.minono.notes;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;

public class no_internet extends AppCompatActivity {
    RelativeLayout relativeLayout;
    String weburl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_internet);
        relativeLayout=findViewById(R.id.relative_layout);
        Intent in=getIntent();
        weburl=in.getStringExtra("url");
        // Created on the main thread in onCreate, so each connection check runs on the UI thread.
        final Handler handler=new Handler();

        // Poll the connection every 100 ms and close once it is back.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                boolean isinternet=DetectConnection.checkInternetConnection(no_internet.this);
                if(isinternet == false){
                    // Re-posts this same Runnable, so the check repeats every 100 ms on the main
                    // looper until connectivity returns or the screen is gone.
                    if(!isDestroyed()) handler.postDelayed(this,100);
                }else{
                    Snackbar.make(relativeLayout,"Connected",Snackbar.LENGTH_LONG)
                            .setCallback(new Snackbar.Callback(){
                                @Override
                                public void onDismissed(Snackbar transientBottomBar, int event) {

                                }

                            })
                            .setTextColor(getResources().getColor(R.color.white))
                            .setBackgroundTint(getResources().getColor(R.color.green))
                            . setAction("Action", null).show();
                    // Nothing is re-posted on this path, which ends the polling, and finish runs
                    // right after show without waiting for the Snackbar.
                    finish();
                }
            }
        },100);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
