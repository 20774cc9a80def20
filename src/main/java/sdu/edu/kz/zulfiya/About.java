package sdu.edu.kz.zulfiya;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

/**
 * Shows a short text on the app. Opened by the info item of each screen's menu.
 */
public class About extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }
}
