package dev.selronex.tikfanspro.guide;

import android.app.Activity;
import android.os.Bundle;

import dev.selronex.tikfanspro.R;

/**
 * Plain screen telling how to copy a video's link in the TikTok app.
 */
public class GuideActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
    }
}
