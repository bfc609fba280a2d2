/*
 * Hosts one SurfaceView and sizes it to the camera preview's aspect ratio inside this ViewGroup.
 * onMeasure asks CameraLoader for a preview size when a camera is open, and onLayout centers the
 * child to fit that ratio. The SurfaceHolder callbacks and startPreview attach the surface, set
 * the display orientation, apply the size and start the preview. setCamera must run before
 * measurement or any surface callback, because cameraLoader is used without a null check.
 */
package tv.talmelix.harajuku.ui.view.camera;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;

import tv.talmelix.harajuku.util.ErrorUtil;

public class Preview extends ViewGroup implements SurfaceHolder.Callback {
    private SurfaceHolder holder;
    private CameraLoader cameraLoader;
    /**
     * Assigned only in onMeasure; stays null while no camera is open.
     */
    private CameraLoader.PreviewSize previewSize;

    public Preview(Context context) {
        super(context);
        initSurfaceView(context);
    }

    public Preview(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSurfaceView(context);
    }

    private void initSurfaceView(Context context) {
        SurfaceView surfaceView = new SurfaceView(context);
        addView(surfaceView);
        holder = surfaceView.getHolder();
        holder.addCallback(this);
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    /**
     * Passes the display's Surface.ROTATION_* constant, as getDisplayOrientation expects. The cast
     * needs this view's context to be an Activity.
     */
    private void getCameraPreviewOrientation() {
        int degree = ((Activity) getContext()).getWindowManager()
                .getDefaultDisplay().getRotation();
        int previewRotation = CameraLoader.getDisplayOrientation(degree, cameraLoader.getCameraId());
        cameraLoader.getCamera().setDisplayOrientation(previewRotation);
    }

    /**
     * Calls switchCamera first, so each call releases the current camera and opens the next
     * cameraId before attaching the surface and orientation.
     */
    public void startPreview() {
        cameraLoader.switchCamera();
        try {
        cameraLoader.getCamera().setPreviewDisplay(holder);
        } catch (IOException e) {
            ErrorUtil.handle(e);
        }

        getCameraPreviewOrientation();
        cameraLoader.setPreviewSize(previewSize.getWidth(),
                previewSize.getHeight(),
                this);
        cameraLoader.startPreview();
    }

    public CameraLoader.PreviewSize getPreviewSize() {
        return previewSize;
    }

    public Surface getSurface() {
        return holder.getSurface();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (changed && getChildCount() > 0) {
            final View child = getChildAt(0);
            final int width = r - l;
            final int height = b - t;
            int previewWidth = width;
            int previewHeight = height;

            // The preview size is null when no camera was open while measuring
            if (previewSize != null) {
                // Camera preview sizes are landscape, so in portrait the width and height are
                // swapped to match the screen.
                switch (getResources().getConfiguration().orientation) {
                    case Configuration.ORIENTATION_PORTRAIT:
                        previewWidth = previewSize.getHeight();
                        previewHeight = previewSize.getWidth();
                        break;

                    default:
                        previewWidth = previewSize.getWidth();
                        previewHeight = previewSize.getHeight();
                        break;
                }
            }

            // Scale the child to fill as much of the container's area as possible
            if (width * previewHeight > height * previewWidth) {
                // Container wider than the preview ratio: full height, centered horizontally.
                // Example: container 1080x1800 with preview 720x1280 gives finalWidth 1800 * 720 /
                // 1280 = 1012, laid out from 34 to 1046.
                int finalWidth = height * previewWidth / previewHeight;
                child.layout((width - finalWidth) / 2, 0, (width + finalWidth) / 2, height);
            } else {
                // Otherwise full width, centered vertically; a 1080x1920 container with preview
                // 720x1280 gives finalHeight 1920, which fills the view.
                int finalHeight = width * previewHeight / previewWidth;
                child.layout(0, (height - finalHeight) / 2, width, (height + finalHeight) / 2);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        final int height = resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        // Requests a 1280x720 preview and caps the longer side at 1280 in findPreviewSize's first
        // pass.
        int APP_VIDEO_HEIGHT = 720;
        int APP_VIDEO_WIDTH = 1280;

        setMeasuredDimension(width, height);

        // No preview size is computed without an open camera, which avoids lazily opening one
        // during measurement.
        if (cameraLoader.getCamera() != null) {
            previewSize = cameraLoader.findPreviewSize(width,
                    height,
                    APP_VIDEO_WIDTH,
                    APP_VIDEO_HEIGHT,
                    1280);
        }
    }

    /**
     * Relayout is requested only when the camera is already open, so onMeasure can compute
     * previewSize.
     */
    public void setCamera(CameraLoader cameraLoader) {
        this.cameraLoader = cameraLoader;
        if (cameraLoader.getCamera() != null) {
            requestLayout();
        }
    }

    /**
     * Every surface change reapplies previewSize and starts the preview again, once a preview
     * size is known.
     */
    @Override
    public void surfaceChanged(final SurfaceHolder holder, final int format, final int width,
                               final int height) {
        // No preview size yet: the camera was not open while measuring; startPreview applies it.
        if (previewSize == null) {
            return;
        }
        cameraLoader.setPreviewSize(previewSize.getWidth(),
                previewSize.getHeight(),
                this);
        cameraLoader.startPreview();
    }

    @Override
    public void surfaceCreated(final SurfaceHolder holder) {
        try {
            // With no open camera the surface is left unattached; startPreview attaches it later.
            if (null != cameraLoader.getCamera()) {
                cameraLoader.getCamera().setPreviewDisplay(holder);
                getCameraPreviewOrientation();
            }
        } catch (final IOException exception) {
            Log.e(Preview.class.getSimpleName(), "IOException caused by setPreviewDisplay()",
                    exception);
        }
    }

    @Override
    public void surfaceDestroyed(final SurfaceHolder holder) {
    }
}
