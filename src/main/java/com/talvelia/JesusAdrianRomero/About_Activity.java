/*
 * Inflates view_about as the whole screen in onCreate and does nothing else, so the layout alone
 * decides what appears.
 */
package com.talvelia.JesusAdrianRomero;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows the app's about text.
 */
public class About_Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_about);
    }
}
