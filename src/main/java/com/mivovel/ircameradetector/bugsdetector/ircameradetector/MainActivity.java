/*
 * Runs the app's home screen. Three buttons lead to the field meter, the instructions and the
 * sensor info screens, and the options menu opens a web page, the store listing or a share sheet.
 * Native and interstitial ads are wired in: onCreate builds a native ad loader inside a listener
 * handed to h.i.x0 and shows its ad in templateView, and onResume hands h.i.x0 another listener
 * that calls loadInterstitial. onClick shows interstitialAd when it is set and otherwise opens the
 * target screen directly. Back presses close the drawer first, then need a second press within two
 * seconds to leave.
 */
package com.mivovel.ircameradetector.bugsdetector.ircameradetector;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ads.InterstitialLoadCallback;

import b.b.k.h;

import c.e.b.b.a.f_2;
import c.e.b.b.a.l;
import c.e.b.b.h.a.bq;
import c.e.b.b.h.a.cs;
import c.e.b.b.h.a.er;
import c.e.b.b.h.a.jq;
import c.e.b.b.h.a.jr;
import c.e.b.b.h.a.lr;
import c.e.b.b.h.a.m60;
import c.e.b.b.h.a.mu;
import c.e.b.b.h.a.nu;
import c.e.b.b.h.a.s90;
import c.e.b.b.h.a.xx;
import c.e.b.b.h.a.yt;
import c.e.b.b.h.a.zt;

import com.mivovel.ircameradetector.bugsdetector.ircameradetector.sensorInfo.SensorInfoActivity;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set by onClick just before the interstitial is shown: false for the meter button, true for
     * the instructions button. It is public and is not read in this class.
     */
    public boolean openInstructionsAfterAd = true;

    /**
     * The interstitial to show, or null; while it is null onClick starts the chosen screen itself.
     * This class never assigns it.
     */
    public c.e.b.b.a.a0.a_2 interstitialAd;

    /**
     * True for two seconds after a first back press with the drawer closed; a second press in that
     * window exits.
     */
    public boolean readyToExit = false;
    public TemplateView templateView;


    /**
     * Passes a request built from a fresh f_2.a_2, the interstitial_id string and an
     * InterstitialLoadCallback bound to this activity to c.e.b.b.a.a0.a_2.a. The listener
     * registered in onResume calls it, so each resume can ask again.
     */
    public static void loadInterstitial(final MainActivity activity) {

        f_2 adRequest = new f_2(new f_2.a_2());
        c.e.b.b.a.a0.a_2.a(activity, App.appContext.getString(R.string.interstitial_id), adRequest, new InterstitialLoadCallback(activity));
    }


    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);

        // An open drawer takes the press: it is closed with animation and the exit flag is left as
        // it is.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START, true);
        } else {

            if (readyToExit) {

                super.onBackPressed();
                return;
            }
            // First press arms the flag and shows the hint; the Runnable clears it after 2000 ms,
            // so a press after that is treated as a first press again.
            readyToExit = true;
            Toast.makeText(MainActivity.this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    readyToExit = false;
                }
            }, 2000);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSharedPreferences("PRIVATE", MODE_PRIVATE);

        findViewById(R.id.radiation).setOnClickListener(this);
        findViewById(R.id.how).setOnClickListener(this);
        findViewById(R.id.sensor).setOnClickListener(this);

        // Holds the native ad; the failure listener below hides it.
        templateView = findViewById(R.id.my_template);

        // The body of a runs only when the listener is invoked; it is handed to h.i.x0 at the end
        // of onCreate.
        c.e.b.b.a.y.c_2 initializationListener = new c.e.b.b.a.y.c_2() {
            @Override
            public void a(c.e.b.b.a.y.b_2 initializationStatus)
            {

                Log.d("sdkgoogle","Google SDK Initialized");

                // Build the native ad loader
                MainActivity activity = MainActivity.this;
                String adUnitId = App.appContext.getString(R.string.native_ad);
                h.i.t(activity, "context cannot be null");
                jr clientFactory = lr.f.b;
                m60 adapterCreator = new m60();
                // Each configuration call on this builder can throw RemoteException; every failure
                // is logged and skipped, so the remaining steps still run.
                cs adLoaderBuilder = new er(clientFactory, activity, adUnitId, adapterCreator).d(activity, false);

                // A loaded native ad goes straight into templateView.
                c.e.b.b.a.c0.c_2.c_3 nativeAdListener = unifiedNativeAd -> templateView.setNativeAd(unifiedNativeAd);
                try {
                    adLoaderBuilder.n1(new s90(nativeAdListener));
                } catch (RemoteException e) {
                    c.e.b.b.e.q.e_2.p4("Failed to add google native ad listener", e);
                }

                c.e.b.b.a.c_2 adListener = new c.e.b.b.a.c_2() {
                    @Override
                    public void c(l adError) {

                        Log.d("sdk","Native Ad Failed To Load");
                        // On a failed load the template is hidden, so no empty ad frame stays on
                        // screen.
                        templateView.setVisibility(View.GONE);
                    }
                };
                try {
                    adLoaderBuilder.y1(new bq(adListener));
                } catch (RemoteException e) {
                    c.e.b.b.e.q.e_2.p4("Failed to set AdListener.", e);
                }

                try {
                    adLoaderBuilder.A2(new xx(4, false, -1, false, 1, null, false, 0));
                } catch (RemoteException e) {
                    c.e.b.b.e.q.e_2.p4("Failed to specify native ad options", e);
                }

                c.e.b.b.a.e_2 adLoader;
                try {
                    // If building throws, the catch builds a loader from mu and nu instead, so
                    // adLoader is assigned on both paths before the request is sent.
                    adLoader = new c.e.b.b.a.e_2(activity, adLoaderBuilder.b(), jq.a);
                } catch (RemoteException e) {
                    c.e.b.b.e.q.e_2.a4("Failed to build AdLoader.", e);
                    nu fallbackLoader = new nu();
                    adLoader = new c.e.b.b.a.e_2(activity, new mu(fallbackLoader), jq.a);
                }

                // Request the ad
                yt requestBuilder = new yt();
                requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                zt request = new zt(requestBuilder);
                try {
                    // A RemoteException while sending is only logged; nothing else in this method
                    // reacts to it.
                    adLoader.c_4.i0(adLoader.a.a(adLoader.b_4, request));
                } catch (RemoteException e) {
                    c.e.b.b.e.q.e_2.a4("Failed to load ad.", e);
                }

            }

        };
        // Registers the listener; the native ad flow above starts only from its callback.
        h.i.x0(this, initializationListener);


    }

    /**
     * The meter and instructions buttons open their screen directly only when interstitialAd is
     * null; the sensor button always opens SensorInfoActivity at once.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.radiation:
                openInstructionsAfterAd = false;
                if (interstitialAd != null) {

                    interstitialAd.b(this);
                }
                else {
                    intent = new Intent(this, Radiation.class);
                    startActivity(intent);
                }
                return;
            case R.id.how:
                openInstructionsAfterAd = true;
                if (interstitialAd != null) {

                    interstitialAd.b(this);
                }
                else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    intent = new Intent(this, InstructionActivity.class);
                    intent.putExtra("TYPE", 4);
                    startActivity(intent);
                }
                return;
            case R.id.sensor:
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
                intent = new Intent(this, SensorInfoActivity.class);
                startActivity(intent);
                return;
        }
    }

    /**
     * Inflates the drawer menu resource into the options menu; returning true lets it be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {


        getMenuInflater().inflate(R.menu.activity_main_drawer, menu);
        return true;
    }

    /**
     * Menu actions: the how item opens a fixed web page, rate opens the store listing for this
     * package through the market scheme, and share hands plain text to any ACTION_SEND handler;
     * other items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected ( MenuItem item){

        switch (item.getItemId()) {
            case R.id.how:

                Uri u = Uri.parse("https://privacy.example/privacy-policy.html");

                Intent i = new Intent(Intent.ACTION_VIEW, u);
                startActivity(i);
                return true;

            case R.id.rate:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                return true;
            case R.id.share:
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT,"Detect hidden electronic devices around you: https://play.google.com/store/apps/details?id=com.mivovel.ircameradetector.bugsdetector.ircameradetector");
                intent.setType("text/plain");
                startActivity(intent);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // CameraActivity opens only for request code 234 with a non-empty result whose first
        // permission was granted; a denial or a cancelled request with empty arrays does nothing.
        if (requestCode == 234 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivity(new Intent(this, CameraActivity.class));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume hands h.i.x0 a new listener, so coming back from any screen leads to a fresh
        // loadInterstitial call when that listener runs.
        h.i.x0(this, new c.e.b.b.a.y.c_2() {
            @Override
            public void a(c.e.b.b.a.y.b_2 initializationStatus) {
                loadInterstitial(MainActivity.this);
            }
        });
    }
}
