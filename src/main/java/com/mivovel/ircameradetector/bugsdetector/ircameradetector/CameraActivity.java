/*
 * Screen with a camera preview and a vertical zoom slider. The start button opens the first
 * back-facing camera via Camera.open(), attaches it to the SurfaceView and rotates the display 90
 * degrees. It also swaps the ad, button and prompt for the info text and zoom controls. Moving the
 * seek bar sets the camera zoom. surfaceChanged and onPause stop the preview, surfaceDestroyed
 * releases the camera and brings the button back, and onDestroy releases whatever camera is left.
 * previewRunning records whether a preview started by onClick is still counted as live.
 */
package com.mivovel.ircameradetector.bugsdetector.ircameradetector;

import android.graphics.Color;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;

import java.io.IOException;

public class CameraActivity extends AppCompatActivity implements SurfaceHolder.Callback, View.OnClickListener {
    /**
     * Null until the start button opens a camera, and null again after surfaceDestroyed() releases
     * it.
     */
    public Camera camera;
    public SurfaceView surfaceView;
    public VerticalSeekBar seekBar;
    public Button startButton;
    public TextView pushText,  infoText;
    public RelativeLayout adLayout;
    public LinearLayout zoomLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);

        seekBar= findViewById(R.id.mySeekBar);
        startButton = findViewById(R.id.button2);
        pushText= findViewById(R.id.tvtextpush);
        zoomLayout = findViewById(R.id.zoom_view);
        infoText= findViewById(R.id.txt);

        startButton.setOnClickListener(this);

        adLayout = findViewById(R.id.ad2);
        adLayout.setVisibility(View.VISIBLE);
        surfaceView = findViewById(R.id.camerapreview);
        surfaceView.getHolder().addCallback(this);
        surfaceView.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        surfaceView.setBackgroundColor(Color.parseColor("#002A40"));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // The mapping is inverted: progress 0 asks for zoom level 30 and progress 30 asks for
            // 0. For example, progress 10 requests level 20, which zoomImage caps at the camera's
            // maximum.
            CameraActivity.this.zoomImage(30-seekBar.getProgress());
            }


            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

    }
    private void zoomImage(int level){
        // No camera is open when none was found or surfaceDestroyed() released it. setZoom expects
        // 0..getMaxZoom(), so a level above it is capped; the logged value is that maximum, not
        // the level being set.
        if (camera == null) return;
        Camera.Parameters param = camera.getParameters();
        param.setZoom(Math.min(level, param.getMaxZoom()));
        Log.i("TAG", "zoom : "+param.getMaxZoom());
        camera.setParameters(param);

    }

    /**
     * Set only after onClick() starts a preview without an exception. surfaceChanged() and
     * surfaceDestroyed() clear it, and they stop the preview only while it is true.
     */
    public boolean previewRunning = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // With no camera left (never opened, or released and nulled by surfaceDestroyed()),
        // release throws and the catch only prints it.
        try
        {   camera.release();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Stops and releases the camera only while a preview is running, then nulls it and shows
        // the start button again, so the preview can be reopened.
        if(previewRunning) {
            // Stopping preview.
            camera.stopPreview();
            // Releasing camera.
            camera.release();
            // setting camera to null.
            camera = null;
            previewRunning = false;
            startButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // The button is hidden below until surfaceDestroyed() releases the camera.
        camera = Camera.open();
        // Camera.open() returns null on a device without a back-facing camera. No preview starts
        // then, but the views below still switch.
        if(camera !=null){
            try {
                camera.setPreviewDisplay(surfaceView.getHolder());
                camera.startPreview();
                // Turns the preview image 90 degrees clockwise on screen.
                camera.setDisplayOrientation(90);
                previewRunning = true;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        adLayout.setVisibility(View.GONE);
        startButton.setVisibility(View.GONE);
        pushText.setVisibility(View.GONE);
        surfaceView.setBackgroundColor(Color.parseColor("#801ed87b"));
        infoText.setVisibility(View.VISIBLE);
        zoomLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

    }
    @Override
    public void onPause(){
        super.onPause();
        try
        {

        // This stops the preview but neither clears previewRunning nor releases the camera. A null
        // camera throws here, and the catch only prints it.
        camera.stopPreview();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
        // Stops the preview on any surface format or size change while one runs, and clears the
        // flag. Nothing here restarts the preview.
        if (previewRunning) {
            // Stopping preview.
            camera.stopPreview();
            previewRunning = false;
        }
    }
}
