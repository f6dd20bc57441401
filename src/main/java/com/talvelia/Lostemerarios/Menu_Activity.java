/*
 * Builds a menu screen with a banner ad, a full-screen interstitial ad, a two-second loading
 * dialog and seven image buttons. Three buttons open screens in this package, and four open a URI
 * through ACTION_VIEW. onCreate sets up both ads, then starts LoadingDialogTask, then wires the
 * buttons. onDestroy releases the dialog and both ads. mProgressDialog is shared: the task creates
 * and dismisses it on the main thread, and onDestroy dismisses it too. cekinternet and NoticeShow
 * give callers a connectivity check and a no-connection alert.
 */
package com.talvelia.Lostemerarios;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class Menu_Activity extends AppCompatActivity {
    /**
     * Banner view placed into adViewContainer; it must be released in onDestroy.
     */
    private AdView adView;
    /**
     * The interstitial ad; the listener below shows it once it loads.
     */
    private InterstitialAd interstitialAd;
    /**
     * Package-visible so the inner task can assign it; set in onPreExecute and dismissed in both
     * onPostExecute and onDestroy.
     */
    ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        // The banner's placement id comes from the bannerid string resource, at the library's 50
        // dp banner height.
        this.adView = new AdView(this, getString(R.string.bannerid), AdSize.BANNER_HEIGHT_50);
        ((RelativeLayout) findViewById(R.id.adViewContainer)).addView(this.adView);
        this.adView.loadAd();
        this.interstitialAd = new InterstitialAd(this, getString(R.string.interstitial_id));
        // Only onAdLoaded acts. If loading fails or the ad is dismissed or clicked, nothing
        // happens, and the menu stays as it is.
        this.interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Menu_Activity.this.interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        // loadAd returns before the ad arrives. The isAdLoaded check shows it at once only if it
        // is already loaded; otherwise onAdLoaded shows it later.
        this.interstitialAd.loadAd();
        if (this.interstitialAd.isAdLoaded()) {
            this.interstitialAd.show();
        }
        // execute() runs onPreExecute on this thread before it returns, so mProgressDialog is set
        // before onCreate ends, which onDestroy relies on.
        new LoadingDialogTask().execute();
        // Listeners are attached while the loading dialog is already up over the screen.
        showmenubutton();
    }

    // The loading dialog and the ads go with this screen, even within the two-second wait.
    @Override
    protected void onDestroy() {
        this.mProgressDialog.dismiss();
        this.adView.destroy();
        this.interstitialAd.destroy();
        super.onDestroy();
    }

    /**
     * Each lookup expects an ImageButton with that id in activity_menu; a missing id gives null
     * and the next call throws. All seven buttons get the same gradasi1 background.
     */
    public void showmenubutton() {
        ImageButton musicButton = (ImageButton) findViewById(R.id.topplay);
        musicButton.setImageResource(R.drawable.musi);
        musicButton.setBackgroundResource(R.drawable.gradasi1);
        musicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens Main_Activity with no extras.
                Menu_Activity.this.startActivity(new Intent(Menu_Activity.this, Main_Activity.class));
            }
        });
        ImageButton videoButton = (ImageButton) findViewById(R.id.videogo);
        videoButton.setImageResource(R.drawable.vdo);
        videoButton.setBackgroundResource(R.drawable.gradasi1);
        videoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No title_track extra is passed, so Video_Activity takes its artist-only branch.
                Menu_Activity.this.startActivity(new Intent(Menu_Activity.this, Video_Activity.class));
            }
        });
        ImageButton facebookButton = (ImageButton) findViewById(R.id.fbview);
        facebookButton.setImageResource(R.drawable.fb);
        facebookButton.setBackgroundResource(R.drawable.gradasi1);
        facebookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The URI comes from the facebook string resource. If no installed app handles it,
                // startActivity throws ActivityNotFoundException.
                Menu_Activity.this.startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(Menu_Activity.this.getString(R.string.facebook))));
            }
        });
        ImageButton twitterButton = (ImageButton) findViewById(R.id.twtview);
        twitterButton.setImageResource(R.drawable.twtt);
        twitterButton.setBackgroundResource(R.drawable.gradasi1);
        twitterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Menu_Activity.this.startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(Menu_Activity.this.getString(R.string.twitter))));
            }
        });
        ImageButton instagramButton = (ImageButton) findViewById(R.id.instview);
        instagramButton.setImageResource(R.drawable.ints);
        instagramButton.setBackgroundResource(R.drawable.gradasi1);
        instagramButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Menu_Activity.this.startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(Menu_Activity.this.getString(R.string.instag))));
            }
        });
        ImageButton otherAppsButton = (ImageButton) findViewById(R.id.otherview);
        otherAppsButton.setBackgroundResource(R.drawable.gradasi1);
        otherAppsButton.setImageResource(R.drawable.shr);
        otherAppsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the other link buttons, this URI is fixed in code, so changing it needs a
                // code edit rather than a resource edit.
                Menu_Activity.this.startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/developer?id=sampledeveloper")));
            }
        });
        ImageButton aboutButton = (ImageButton) findViewById(R.id.aboutview);
        aboutButton.setImageResource(R.drawable.about);
        aboutButton.setBackgroundResource(R.drawable.gradasi1);
        aboutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens About_Activity with no extras.
                Menu_Activity.this.startActivity(new Intent(Menu_Activity.this, About_Activity.class));
            }
        });
    }

    /**
     * Returns false when there is no active network. "Connecting" also counts as true, so true
     * does not promise traffic can flow yet.
     */
    public boolean cekinternet() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Shows a dialog, so it must be called on the main thread while this screen is alive.
     */
    public void NoticeShow() {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("ALERT No Conection!");
        alertDialog.setMessage("Please check your internet or Wifi connection.");
        // The neutral button only dismisses the dialog.
        alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * The two callbacks run on the main thread and doInBackground runs on a worker, so the dialog
     * shows for about 2000 ms.
     */
    private class LoadingDialogTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Menu_Activity.this.mProgressDialog = new ProgressDialog(Menu_Activity.this);
            Menu_Activity.this.mProgressDialog.setIndeterminate(false);
            Menu_Activity.this.mProgressDialog.setMessage("Loading.....");
            Menu_Activity.this.mProgressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // An interrupt ends the wait early and only prints the trace, so the dialog then
                // closes sooner.
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // mProgressDialog was set in onPreExecute, so it is never null here. If the screen is
            // gone, onDestroy has dismissed it already and this does nothing.
            Menu_Activity.this.mProgressDialog.dismiss();
        }
    }
}
