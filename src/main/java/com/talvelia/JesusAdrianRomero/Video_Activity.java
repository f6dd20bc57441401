package com.talvelia.JesusAdrianRomero;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the artist's video page in a WebView, narrowed to one track when a title is passed.
 */
public class Video_Activity extends Activity {
    private String artist;
    private String track_title;
    private WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_video);
        this.artist = getResources().getString(R.string.artis_name);
        this.webView = (WebView) findViewById(R.id.webView_video);
        this.webView.getSettings().setJavaScriptEnabled(false);
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            this.track_title = extra.getString("title_track");
        }
        // Example: artist "A" with title_track "B" loads url_video + "A - B", with B URL-encoded so
        // that a "&", "#" or "?" in it stays in the search. With no extra, it
        // loads url_video + "A". The menu starts this screen with no extras.
        if (this.track_title != null) {
            this.webView.loadUrl(getString(R.string.url_video) + this.artist + " - " + Uri.encode(this.track_title));
        } else {
            this.webView.loadUrl(getString(R.string.url_video) + this.artist);
        }
    }
}
