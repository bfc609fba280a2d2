/*
 * Wraps the legacy android.hardware.Camera API for one camera at a time: it opens the camera
 * lazily, configures focus, stabilization and locks, picks preview sizes, and maps touch points to
 * focus and metering areas. Most getters and setters go through getCameraParameters, which reopens
 * the camera when the camera field is null, so a query can open the device as a side effect.
 * restartPreview and switchCamera release the current camera before reopening and report to the
 * CameraStateListener. Callers attach the preview surface and call startPreview once the camera is
 * open.
 */
package tv.talmelix.harajuku.ui.view.camera;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.hardware.Camera;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import tv.talmelix.harajuku.util.ObservableOptional;

public class CameraLoader {
    private CameraHelper cameraHelper;
    private Context context;
    /**
     * Index passed to the camera helper when opening; it starts at 0 and only switchCamera changes
     * it.
     */
    private int cameraId = 0;
    CameraStateListener listener;
    /**
     * Null before the first open, after releaseCamera, and when opening fails.
     */
    Camera camera;

    public CameraLoader(Context context) {
        this.context = context;
        this.cameraHelper = new CameraHelper(context);
    }

    /**
     * The first argument is compared against Surface.ROTATION_* constants (0 to 3), not degrees;
     * any other value counts as 0 degrees. The result is the clockwise rotation for
     * Camera.setDisplayOrientation.
     */
    public static int getDisplayOrientation(int screenOrientationDegrees, int cameraId) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        android.hardware.Camera.getCameraInfo(cameraId, info);

        int degrees = 0;
        switch (screenOrientationDegrees) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }

        // A front camera is mirrored, so the sum is negated. For example, front sensor orientation
        // 270 at ROTATION_0 gives (360 - 270) % 360 = 90, while back orientation 90 at ROTATION_90
        // gives (90 - 90 + 360) % 360 = 0.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - ((degrees + info.orientation) % 360)) % 360;
        } else {
            return (info.orientation - degrees + 360) % 360;
        }
    }

    /**
     * Each setter reads a fresh Parameters copy, changes some fields and writes the whole set back
     * through here, so the setters are read-modify-write.
     */
    private void applyParameters(Camera.Parameters parameters) throws IllegalStateException {
        camera.setParameters(parameters);
    }

    /**
     * A null list gives null, not an empty list.
     */
    private static List<android.hardware.Camera.Area> toCameraAreas(List<AreaCompat> areas) {
        List<android.hardware.Camera.Area> result = null;

        if (areas != null) {
            result = new ArrayList<android.hardware.Camera.Area>(areas.size());
            for (AreaCompat area : areas) {
                result.add(new android.hardware.Camera.Area(area.area, area.weight));
            }
        }

        return result;
    }

    /**
     * On success the camera field is set and configured; on failure it stays null and the listener
     * gets onCameraError. Neither case throws from here.
     */
    private void configureCamera(int cameraId) {
        camera = openCamera(cameraId);
        if (null == camera) {
            if (listener != null) listener.onCameraError(new RuntimeException("Failed Open Camera"));
        } else {
            Camera.Parameters param = getCameraParameters();
            if (context.getPackageManager().hasSystemFeature(
                    PackageManager.FEATURE_CAMERA_AUTOFOCUS)
                    && param.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                param.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            }
            if (param.isVideoStabilizationSupported()) {
                param.setVideoStabilization(true);
            }
            // setLocks fetches and applies its own Parameters copy while camera is already set, so
            // its getCameraParameters call does not reopen the camera.
            setLocks(false);
            camera.setParameters(param);
            CameraHelper.CameraInfo2 info = new CameraHelper.CameraInfo2();
            cameraHelper.getCameraInfo(this.cameraId, info);
        }
    }

    private Camera openCamera(int cameraId) {
        Camera camera = null;
        try {
            camera = cameraHelper.openCamera(cameraId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return camera;
    }

    /**
     * Clears the preview callback before release and nulls the field, so the next parameter access
     * opens the camera again.
     */
    private void releaseCamera() {
        ObservableOptional.toObservable(camera).subscribe(c -> {
            c.setPreviewCallback(null);
            c.release();
        });
        this.camera = null;
    }

    /**
     * Returns null only when the camera cannot be opened.
     */
    private Camera.Parameters getCameraParameters() throws RuntimeException {
        if (camera == null) {
            configureCamera(cameraId);
        }
        return (camera != null) ? camera.getParameters() : null;
    }


    /**
     * The first pass skips sizes whose longer side exceeds sizeLimit, returns an exact
     * requestWidth x requestHeight match at once, and otherwise keeps the size with aspect ratio
     * within 0.1 of the canvas ratio and height nearest canvasHeight.
     */
    public PreviewSize findPreviewSize(int canvasWidth, int canvasHeight, int requestWidth,
                                       int requestHeight, int sizeLimit) {
        double targetRatio = (double) canvasWidth / canvasHeight;
        List<Camera.Size> supportedSizes = getPreviewSizes();
        if (supportedSizes != null) {
            double minDiff = Double.MAX_VALUE;
            Camera.Size targetSize = null;
            for (Camera.Size size : supportedSizes) {
                int longerSide = (size.width >= size.height) ? size.width : size.height;
                if (longerSide > sizeLimit) continue;
                if (size.width == requestWidth && size.height == requestHeight) {
                    return new PreviewSize(size.width, size.height);
                }
                double ratio = (double) size.width / size.height;
                if (Math.abs(ratio - targetRatio) > 0.1) continue;
                if (Math.abs(size.height - canvasHeight) < minDiff) {
                    targetSize = size;
                    minDiff = Math.abs(size.height - canvasHeight);
                }
            }
            // The size limit is not applied here, and this pass keeps minDiff from the first, so
            // it replaces the choice only with a strictly closer height. Example: canvas
            // 1920x1080, sizes 960x540 and 1920x1080, limit 1280: the first pass keeps 960x540
            // (diff 540), then 1920x1080 (diff 0) replaces it.
            for (Camera.Size size : supportedSizes) {
                double ratio = (double) size.width / size.height;
                if (Math.abs(ratio - targetRatio) > 0.1) continue;
                if (Math.abs(size.height - canvasHeight) < minDiff) {
                    targetSize = size;
                    minDiff = Math.abs(size.height - canvasHeight);
                }
            }
            // No size matched the ratio, so the choice falls back to the nearest height alone.
            if (targetSize == null) {
                minDiff = Double.MAX_VALUE;
                for (Camera.Size size : supportedSizes) {
                    if (Math.abs(size.height - canvasHeight) < minDiff) {
                        targetSize = size;
                        minDiff = Math.abs(size.height - canvasHeight);
                    }
                }
            }
            return new PreviewSize(targetSize.width, targetSize.height);
        } else
            return null;
    }

    /**
     * Reopens the same cameraId. If opening fails, configureCamera has already reported
     * onCameraError, so onCameraReady is sent only when a camera is open.
     */
    public void restartPreview() {
        try {
            releaseCamera();
            configureCamera(cameraId);
            if (listener != null && camera != null) listener.onCameraReady();
        } catch (RuntimeException e) {
            if (listener != null) listener.onCameraError(e);
        }
    }

    /**
     * The touch point is used as given, not scaled, and is rotated by minus the display rotation.
     * Example: ROTATION_90 gives degree 90, so (200, 300) becomes (300, -200); with size 100 the
     * offset is 50 and the area is (250, -250, 350, -150).
     */
    public void focusAt(double rawX, double rawY, float size) {
        int degree = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation() * 90;

        // Rotate the touch point and clamp it to the camera area range [-1000, 1000]
        int x1 = Math.min(Math.max((int) Math.round(rawX * Math.cos(Math.toRadians(-degree)) - rawY * Math.sin(Math.toRadians(-degree))), -1000), 1000);
        int y1 = Math.min(Math.max((int) Math.round(rawX * Math.sin(Math.toRadians(-degree)) + rawY * Math.cos(Math.toRadians(-degree))), -1000), 1000);
        // Half the size, with a minimum of 10 so the area never collapses to a point.
        int offset = (int) Math.max(size / 2, 10);


        int xx1 = Math.min(Math.max(x1 - offset, -1000), 1000);
        int yy1 = Math.min(Math.max(y1 - offset, -1000), 1000);
        int xx2 = Math.max(Math.min(x1 + offset, 1000), -1000);
        int yy2 = Math.max(Math.min(y1 + offset, 1000), -1000);
        // The same rectangle, at weight 1000, drives both focus and metering.
        AreaCompat meteringArea = new AreaCompat(new Rect(xx1, yy1, xx2, yy2), 1000);
        setFocusArea(meteringArea);
        setMeteringArea(meteringArea);
    }

    /**
     * Does nothing when no camera can be opened. The zoom is not range-checked here; getMaxZoom
     * gives the upper bound.
     */
    public void setZoom(int zoom) {
        Camera.Parameters param = getCameraParameters();
        ObservableOptional.toObservable(param).doOnError(e -> {}).subscribe(p -> {
            p.setZoom(zoom);
            applyParameters(p);
        });
    }

    /**
     * requestLayout runs before the new size is applied; errors are reported through
     * onPreviewError.
     */
    public void setPreviewSize(int width, int height, View view) {
        Camera.Parameters param = getCameraParameters();

        ObservableOptional.toObservable(param).doOnError((e) -> {
            if (listener != null) listener.onPreviewError(new RuntimeException(e));
        }).subscribe((p) -> {
            p.setPreviewSize(width, height);
            view.requestLayout();
            applyParameters(p);
        }, (e) -> {
            if (listener != null) listener.onPreviewError(new RuntimeException(e));
        });
    }


    public Camera getCamera() {
        return camera;
    }

    public void startPreview() {
        ObservableOptional.toObservable(camera).subscribe(c -> c.startPreview());
    }

    public int getCameraId() {
        return cameraId;
    }

    public boolean isFrontFacing() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        return (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT);
    }

    /**
     * Calls getCameraParameters twice, and either call may open the camera.
     */
    public List<Camera.Size> getPreviewSizes() {
        return (getCameraParameters() != null)?
                getCameraParameters().getSupportedPreviewSizes() : null;
    }


    public boolean isZoomSupported() {
        return (getCameraParameters() != null)
                && getCameraParameters().isZoomSupported();
    }

   public int getMaxZoom() {
        return (getCameraParameters() != null)
                ? getCameraParameters().getMaxZoom() : 0;
    }


    public void setFlashMode(String flashMode) {
        Camera.Parameters param = getCameraParameters();

        ObservableOptional.toObservable(param).doOnError((e) -> {
            // empty
        }).subscribe(p -> {
            p.setFlashMode(flashMode);
            applyParameters(p);
        });

    }

    public List<String> getFlashModes() {
        return (getCameraParameters() != null) ?
                getCameraParameters().getSupportedFlashModes() : null;
    }

    public void setMeteringArea(AreaCompat meteringArea) {
        Camera.Parameters param = getCameraParameters();

        ObservableOptional.toObservable(param).doOnError((e) -> {
            // do nothing
        }).subscribe(p -> {
            // Devices reporting zero metering areas are left unchanged.
            if (p.getMaxNumMeteringAreas() > 0) {
                p.setMeteringAreas(toCameraAreas(Collections.singletonList(meteringArea)));
                applyParameters(p);
            }
        });
    }

    public void setCameraStateListener(CameraStateListener listener) {
        this.listener = listener;
    }

    /**
     * Only the locks the device supports are changed; the rest of the Parameters copy is applied
     * as read.
     */
    public void setLocks(boolean lock) {
        Camera.Parameters param = getCameraParameters();

        ObservableOptional.toObservable(param).doOnError((e) -> {

        }).subscribe(p -> {
            if (p.isAutoExposureLockSupported()) {
                p.setAutoExposureLock(lock);
            }
            if (p.isAutoWhiteBalanceLockSupported()) {
                p.setAutoWhiteBalanceLock(lock);
            }
            applyParameters(p);
        });
    }

    public void release() {
        releaseCamera();
    }

    public void setFocusArea(AreaCompat focusArea) {
        Camera.Parameters param = getCameraParameters();

        ObservableOptional.toObservable(param).doOnError((e) -> {
        }).subscribe(p -> {
            if (p.getMaxNumFocusAreas() > 0) {
                // Any autofocus in progress is cancelled before the focus areas change.
                camera.cancelAutoFocus();
                p.setFocusAreas(toCameraAreas(Collections.singletonList(focusArea)));
                applyParameters(p);
                // Starts a new autofocus pass over the new area with no completion callback.
                camera.autoFocus(null);
            }
        });
    }

    public void switchCamera() {
        releaseCamera();
        // Cycles through the cameras: with 2 cameras, id 0 becomes 1 and 1 becomes 0.
        cameraId = (cameraId + 1) % cameraHelper.getCameraCount();
        try {
            configureCamera(cameraId);
            if (listener != null && camera != null) listener.onCameraReady();
        } catch (RuntimeException e) {
            if (listener != null) listener.onCameraError(e);
        }
    }

    public static class PreviewSize {
        private int width;
        private int height;

        public PreviewSize (int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return this.width;
        }

        public int getHeight() {
            return this.height;
        }
    }

    /**
     * area is passed straight to Camera.Area; focusAt builds it within -1000..1000 and uses weight
     * 1000.
     */
    public static class AreaCompat {
        public Rect area;
        public int weight;

        public AreaCompat(Rect area, int weight) {
            this.area = area;
            this.weight = weight;
        }

        @Override
        public boolean equals(Object object) {
            boolean result = false;

            if (object instanceof AreaCompat) {
                AreaCompat other = (AreaCompat) object;
                result = (area == null) ? (other.area == null) : area.equals(other.area);
                result &= (weight == other.weight);
            }

            return result;
        }
    }

    /**
     * onCameraError covers open and configure failures, and onPreviewError covers failures while
     * setting the preview size.
     */
    public interface CameraStateListener {
        void onCameraError(RuntimeException e);
        void onCameraReady();
        void onPreviewError(RuntimeException e);
    }
}
