/*
 * Runs a full-screen torch screen: one tap on the button puts the camera flash into torch mode,
 * and the next tap turns it back, requests an interstitial ad and closes the screen. The Camera is
 * opened in onCreate and held in a static field shared by turnOn, turnOff, the lifecycle methods
 * and the SurfaceHolder callbacks. The SurfaceView hiddenSurfaceView is handed to the camera as
 * its preview display. Sizes and margins are percentages of the display that checkSize measures.
 */
package fenviro.needleclock.lock.theme;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

public class FlashActivity extends Activity implements SurfaceHolder.Callback {
    /**
     * Static, so every instance of this activity shares the same camera reference.
     */
    static Camera cam = null;
    private SurfaceView surfaceView;
    private SurfaceHolder surfaceHolder;
    RelativeLayout rl;
    /**
     * Tracks whether the torch is on; it is flipped on each tap before the images and the camera
     * are changed.
     */
    boolean lite_switch = false;
    ImageView on_off_btn;
    /**
     * The flash mode in use before turnOn switched to torch, which turnOff puts back; it stays
     * null if turnOn never reached the torch branch.
     */
    private String mFlashMode;
    private int screenWidth;
    PublisherInterstitialAd adMobInterstitial;

    private int screenHeight;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.flash_xml);
        // Must run before the getSize calls below, because getSize scales by screenWidth and
        // screenHeight, which are 0 until measured.
        checkSize();

        // Camera.open() returns null when there is no back-facing camera and throws when the
        // camera is in use; either way cam is left null and a tap only swaps the images.
        try {
            cam = Camera.open();
        } catch (RuntimeException e) {
            cam = null;
        }
        ImageView lite_shell = (ImageView) findViewById(R.id.lite_shell);
        // Full width and 71 percent of the height, pinned to the bottom: on a 1920-pixel-high
        // display that is 1363 pixels tall.
        RelativeLayout.LayoutParams param2 = new RelativeLayout.LayoutParams(getSize("w", 100), getSize("h", 71));
        param2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        lite_shell.setLayoutParams(param2);
        rl = (RelativeLayout) findViewById(R.id.myScreen);
        rl.setBackgroundResource(R.drawable.flash_bg);
        on_off_btn = (ImageView) findViewById(R.id.btn);


        // The button is 15 percent of the width by 20 percent of the height, centred horizontally,
        // with a top margin of 71 percent of the height.
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(getSize("w", 15), getSize("h", 20));
        param.addRule(RelativeLayout.CENTER_HORIZONTAL);
        on_off_btn.setLayoutParams(param);
        param.setMargins(0, getSize("h", 71), 0, 0);


        on_off_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A second tap restores the flash, requests the ad and closes the activity.
                if (lite_switch) {
                    lite_switch = false;
                    on_off_btn.setBackgroundResource(R.drawable.flash_off);
                    rl.setBackgroundResource(R.drawable.flash_bg);
                    turnOff();
                    admob_interstial();
                    finish();

                } else {
                    lite_switch = true;
                    on_off_btn.setBackgroundResource(R.drawable.flash_on);
                    rl.setBackgroundResource(R.drawable.flash_bg_on);
                    turnOn();

                }

            }

        });


        // The push-buffers surface type is the one older Android versions need for a camera
        // preview; any failure here is ignored, and the button still works.
        try {
            surfaceView = (SurfaceView) findViewById(R.id.hiddenSurfaceView);
            surfaceHolder = surfaceView.getHolder();
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            surfaceHolder.addCallback(this);
        } catch (Exception e) {
        }

    }

    // Stops the preview and restores the flash mode saved by turnOn().
    private void turnOff() {


        // If cam is null, the resulting exception is caught and printed, and only the images
        // change.
        try {
            cam.stopPreview();
            Camera.Parameters p = cam.getParameters();
            p.setFlashMode(mFlashMode);
            cam.setParameters(p);
        } catch (Exception e) {

            e.printStackTrace();
        }


    }


    // Saves the current flash mode and switches the torch on.
    private void turnOn() {
        try {
            Camera.Parameters parameters = cam.getParameters();
            // Torch mode is set only when the camera lists it; otherwise nothing changes and
            // mFlashMode keeps its previous value.
            if (parameters.getSupportedFlashModes().contains(Camera.Parameters.FLASH_MODE_TORCH)) {
                mFlashMode = parameters.getFlashMode();
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                cam.setParameters(parameters);
                cam.startPreview();
            }
        } catch (Exception e) {

            e.printStackTrace();
        }

    }

    public void checkSize() {

        DisplayMetrics dm = new DisplayMetrics();
        FlashActivity.this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

    }

    /**
     * Converts a percentage of the screen width (for "w") or of the height (for any other value)
     * into pixels, truncating: 15 of 1080 gives 162.
     */
    public int getSize(String dimensation, float size) {
        float x;
        if (dimensation.equals("w")) {
            x = size / 100 * screenWidth;

        } else {
            x = size / 100 * screenHeight;
        }
        return (int) x;

    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * The camera is released here, in onPause and in surfaceDestroyed. Only surfaceDestroyed, and
     * an open that fails in onCreate, set cam to null.
     */
    @Override
    protected void onStop() {
        super.onStop();
        try {
            // When cam is null, the exception is caught and printed.
            cam.release();
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Finishing here closes the screen whenever it leaves the foreground, so it never resumes
        // with the torch on.
        finish();
        if (cam != null) {
            cam.setPreviewCallback(null);
            try {
                // Removing the callback keeps surfaceDestroyed from running for this surface
                // afterwards.
                surfaceView.getHolder().removeCallback(this);
            } catch (Exception e) {

                e.printStackTrace();
            }
            cam.release();
        }

    }


    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }


    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Attaches the preview to this surface; when cam is null or the call fails, the
            // exception is swallowed.
            cam.setPreviewDisplay(holder);
        } catch (Exception e) {

        }
    }


    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Stops and releases the camera when the surface goes away, leaving cam null for the next
        // use of the static field.
        try {
            surfaceView.getHolder().removeCallback(this);
            cam.stopPreview();
            cam.release();
            cam = null;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds a new interstitial on the UI thread on each call, starts loading it, and shows it
     * from onAdLoaded once loading succeeds.
     */
    public void admob_interstial() {
        runOnUiThread(new Runnable() {

                          @Override
                          public void run() {
                              adMobInterstitial = new PublisherInterstitialAd(FlashActivity.this);
                              adMobInterstitial.setAdUnitId(getString(R.string.add_mob_id_intertitial));
                              adMobInterstitial.loadAd(new PublisherAdRequest.Builder().build());
                              adMobInterstitial.setAdListener(new AdListener() {

                                  @Override
                                  public void onAdLoaded() {

                                      if (adMobInterstitial.isLoaded()) {
                                          adMobInterstitial.show();
                                      }

                                  }
                              });
                          }
                      }
        );
    }

}
