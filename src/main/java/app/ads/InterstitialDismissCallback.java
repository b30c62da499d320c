package app.ads;

import android.content.Intent;
import android.util.Log;

import c.e.b.b.a.a_2;
import c.e.b.b.a.k;

import com.mivovel.ircameradetector.bugsdetector.ircameradetector.InstructionActivity;
import com.mivovel.ircameradetector.bugsdetector.ircameradetector.Radiation;

/**
 * Full-screen callback for MainActivity's interstitial; a() opens the next screen, chosen by
 * openInstructionsAfterAd.
 */
public class InterstitialDismissCallback extends k {
    public final InterstitialLoadCallback loadCallback;

    @Override
    public void c() {
        // Called when fullscreen content is shown.
        // Drop the reference to the shown ad.
        loadCallback.activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }

    public InterstitialDismissCallback(InterstitialLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void a() {
        // When true, it opens InstructionActivity with TYPE 2, its "How it Works?" page; when
        // false, it opens Radiation.
        if (loadCallback.activity.openInstructionsAfterAd) {
            Intent intent = new Intent(loadCallback.activity, InstructionActivity.class);
            intent.putExtra("TYPE", 2);
            loadCallback.activity.startActivity(intent);
        } else loadCallback.activity.startActivity(new Intent(loadCallback.activity, Radiation.class));
        Log.d("checkload", "The ad was dismissed.");
    }

    @Override
    public void b(a_2 adError) {
        Log.d("checkload", "The ad failed to show.");
        // The broken ad is dropped and the next screen opens as if it had been dismissed.
        loadCallback.activity.interstitialAd = null;
        a();
    }
}
