/*
 * Robolectric tests of StartActivity's buttons and camera-permission flow, and of CameraActivity's
 * preview. With the permission granted, each button starts its screen. Without it, a dialog
 * explains and only its OK button requests the permission, and the result opens the camera only
 * when granted. The camera tests check what the start button shows and hides, how the seek bar
 * sets zoom, and that the camera is released and reopened.
 */
package com.mivovel.ircameradetector.bugsdetector.ircameradetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The start screen and the camera view. */
@RunWith(RobolectricTestRunner.class)
public class CameraTest {

    private static String next(StartActivity start) {
        // getNextStartedActivity removes the intent it returns, so each call sees only intents
        // started since the last one; null means nothing was started.
        Intent intent = shadowOf(start).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void startScreenButtonsOpenTheirScreens() {
        // Granting first makes the camera button open CameraActivity directly instead of the
        // dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.camera).performClick();
        assertEquals(CameraActivity.class.getName(), next(start));
        start.findViewById(R.id.radiation).performClick();
        assertEquals(Radiation.class.getName(), next(start));
        start.findViewById(R.id.sensor).performClick();
        assertEquals(SensorTestActivity.class.getName(), next(start));
        start.findViewById(R.id.how).performClick();
        Intent how = shadowOf(start).getNextStartedActivity();
        assertEquals(InstructionActivity.class.getName(), how.getComponent().getClassName());
        assertEquals(2, how.getIntExtra("TYPE", -1));
    }

    @Test
    public void cameraWithoutPermissionExplainsThenRequests() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.camera).performClick();
        // No camera screen yet: without the permission the click only shows the dialog.
        assertNull(next(start));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Camera Permission Required", ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
        TextView dismiss = dialog.findViewById(R.id.dialog_negative);
        assertEquals(View.VISIBLE, dismiss.getVisibility());
        assertEquals("Dismiss", dismiss.getText().toString());
        dismiss.performClick();
        assertFalse(dialog.isShowing());
        // Dismiss closes the dialog without asking for the permission.
        assertNull(shadowOf(start).getLastRequestedPermission());

        start.findViewById(R.id.camera).performClick();
        dialog = ShadowDialog.getLatestDialog();
        TextView ok = dialog.findViewById(R.id.dialog_positive);
        assertEquals("OK", ok.getText().toString());
        ok.performClick();
        assertFalse(dialog.isShowing());
        ShadowActivity.PermissionsRequest request = shadowOf(start).getLastRequestedPermission();
        // 234 is the request code that the result handler checks in the next test.
        assertEquals(234, request.requestCode);
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
    }

    @Test
    public void permissionResultOpensTheCameraOnlyWhenGranted() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        String[] camera = {Manifest.permission.CAMERA};
        // Each of these cases must leave nothing started except the last: a denial, an empty grant
        // array as the platform sends for a cancelled request, and a grant under another code,
        // 235.
        start.onRequestPermissionsResult(234, camera, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(next(start));
        start.onRequestPermissionsResult(234, camera, new int[0]);
        assertNull(next(start));
        start.onRequestPermissionsResult(235, camera, new int[]{PackageManager.PERMISSION_GRANTED});
        assertNull(next(start));
        start.onRequestPermissionsResult(234, camera, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(CameraActivity.class.getName(), next(start));
    }

    @Test
    public void startButtonOpensThePreviewAndTheBarZooms() {
        ActivityController<CameraActivity> controller = Robolectric.buildActivity(CameraActivity.class).setup();
        CameraActivity view = controller.get();
        assertEquals(View.GONE, view.zoomLayout.getVisibility());
        // The preview starts only on this click; before it the zoom bar is hidden.
        view.startButton.performClick();

        Camera camera = view.camera;
        assertTrue(shadowOf(camera).isPreviewing());
        assertEquals(90, shadowOf(camera).getDisplayOrientation());
        assertEquals(View.GONE, view.adLayout.getVisibility());
        assertEquals(View.GONE, view.startButton.getVisibility());
        assertEquals(View.GONE, view.pushText.getVisibility());
        assertEquals(View.VISIBLE, view.infoText.getVisibility());
        assertEquals(View.VISIBLE, view.zoomLayout.getVisibility());

        // With max-zoom 30, progress 10 gives zoom 20 and progress 0 gives 30, so zoom falls as
        // progress rises.
        camera.getParameters().set("max-zoom", 30);
        view.seekBar.setProgress(10);
        assertEquals(20, camera.getParameters().getZoom());
        view.seekBar.setProgress(0);
        assertEquals(30, camera.getParameters().getZoom());

        // Destroying the activity must release the camera.
        controller.pause().stop().destroy();
        assertTrue(shadowOf(camera).isReleased());
    }

    @Test
    public void zoomIsCappedAndTheCameraReopensAfterTheSurfaceGoes() {
        CameraActivity view = Robolectric.buildActivity(CameraActivity.class).setup().get();
        view.startButton.performClick();
        // With max-zoom 10, progress 5 must leave the zoom at 10, the cap.
        view.camera.getParameters().set("max-zoom", 10);
        view.seekBar.setProgress(5);
        assertEquals(10, view.camera.getParameters().getZoom());

        view.surfaceDestroyed(view.surfaceView.getHolder()); // the app went to the background
        // Losing the surface clears the camera field.
        assertNull(view.camera);
        // Moving the bar with no camera must not throw; the test fails if it does.
        view.seekBar.setProgress(15);
        assertEquals(View.VISIBLE, view.startButton.getVisibility());
        view.startButton.performClick();
        // The start button comes back and opens a new preview.
        assertTrue(shadowOf(view.camera).isPreviewing());
    }
}
