/*
 * Offers several ways to share the app's store link: a general chooser, direct text shares to
 * single apps, copying the link, and an email draft. onCreate builds the link and the share text,
 * then points all nine buttons at onClick, which switches on the view id. Direct shares go through
 * shareWithPackage, which limits the intent to one package and shows a toast when no app handles
 * it. The cancel button just finishes the activity.
 */
package com.mivovel.ircameradetector.bugsdetector.ircameradetector;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class ShareActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Both fields are filled in onCreate and read by the copy, mail and direct-share paths; they
     * stay null until onCreate runs.
     */
    public String link;
    public String shareText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        // Built from getPackageName, so the link always matches the id of the package that is
        // actually running.
        link= "https://play.google.com/store/apps/details?id="+getPackageName();
        shareText="Let's Detect hidden bugs Devices like Camera IR, Mic, Speakers and other electronic devices.";
        Toolbar toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        findViewById(R.id.share).setOnClickListener(this);
        findViewById(R.id.whatsapp).setOnClickListener(this);
        findViewById(R.id.facebook).setOnClickListener(this);
        findViewById(R.id.copy).setOnClickListener(this);
        findViewById(R.id.instagram).setOnClickListener(this);
        findViewById(R.id.skype).setOnClickListener(this);
        findViewById(R.id.messenger).setOnClickListener(this);
        findViewById(R.id.mail).setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onClick(View view) {
        Intent i;
        switch (view.getId())
        {
            case R.id.share:
                i= new Intent();
                i.setAction(Intent.ACTION_SEND);
                // This case builds its own message inline instead of reading shareText and link,
                // so edits to those fields do not reach the general share.
                i.putExtra(Intent.EXTRA_TEXT,"Let's Detect hidden bugs Devices like Camera IR, Mic, Speakers and other electronic devices \n https://play.google.com/store/apps/details?id="+getPackageName()+"");
                i.setType("text/plain");
                // createChooser shows the picker every time, even when the user has set a default
                // app for text/plain.
                startActivity(Intent.createChooser(i, "share via"));
                break;

            case R.id.facebook:
                shareWithPackage("com.facebook.katana");
                break;
            case R.id.whatsapp:
                shareWithPackage("com.whatsapp");
                break;

            case R.id.copy:
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Only the link is copied, without the share text; "app" is the clip's label, not
                // content that gets pasted.
                ClipData clip = ClipData.newPlainText("app", link);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(this, "link added to clipboard", Toast.LENGTH_SHORT).show();
                break;
            case R.id.instagram:
                shareWithPackage("com.instagram.android");
                break;
            case R.id.skype:
                shareWithPackage("com.skype.raider");
                break;
            case R.id.messenger:
                shareWithPackage("com.facebook.orca");
                break;
            case R.id.mail:
                // ACTION_SENDTO with a mailto URI and an empty address limits handlers to email
                // apps and leaves the recipient for the user. The subject carries shareText and
                // the body only the link.
                Intent intent=new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto","", null));
                intent.putExtra(Intent.EXTRA_SUBJECT,shareText);
                intent.putExtra(Intent.EXTRA_TEXT, link);
                startActivity(Intent.createChooser(intent, "Send email..."));
                break;
            case R.id.cancel:
                finish();
                break;
        }
    }

    /**
     * setPackage sends the text to that one app only. If no activity in that package handles
     * ACTION_SEND, a toast says that the app is not installed.
     */
    public void shareWithPackage(String packageName)
    {
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.setPackage(packageName);
        // The message is shareText, a newline, then the link, so the store URL appears on its own
        // line under the sentence.
        intent.putExtra(android.content.Intent.EXTRA_TEXT, shareText+"\n" + link);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "app not installed", Toast.LENGTH_SHORT).show();
        }
    }
}
