/*
 * Lets the user crop an image passed as imageUri in the arguments, and returns the saved result to
 * the calling activity. onActivityCreated loads a scaled bitmap and the image's EXIF data into the
 * crop view. Choosing the okay menu item runs cropAndSave on the io scheduler. It writes the crop
 * as a timestamp-named PNG and emits the file name, which goes into the "fileName" extra with
 * RESULT_OK before the activity finishes. On failure the progress overlay is hidden and a message
 * shown; the overlay's visibility also decides whether okay is enabled.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.exifinterface.media.ExifInterface;

import butterknife.BindView;

import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.IOException;
import java.io.InputStream;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.util.AppObservable;
import tv.talmelix.harajuku.util.BitmapUtil;
import tv.talmelix.harajuku.util.ErrorUtil;

public class CropImageFragment extends BaseFragment {

    @BindView(R.id.crop) CropImageView cropImageView;
    @BindView(R.id.container_progress) ViewGroup progressContainer;

    public CropImageFragment() {
    }

    public static CropImageFragment newInstance(Bundle args) {
        CropImageFragment fragment = new CropImageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_crop_image;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle args = getArguments();
        // Without arguments nothing is loaded and the crop view stays empty.
        if (args == null) {
            return;
        }

        Uri imageUri = (Uri) args.getParcelable("imageUri");

        InputStream is = null;
        try {
            is = getContext().getContentResolver().openInputStream(imageUri);
            ExifInterface exifInterface = new ExifInterface(is);
            // Passing the ExifInterface lets the crop view take the image's stored orientation
            // into account.
            cropImageView.setImageBitmap(BitmapUtil.loadScaledBitmap(getContext(), imageUri, 512), exifInterface);

        } catch (IOException e){
            // The error is only logged; the screen stays open with whatever the view holds.
            ErrorUtil.logError(e);
        } finally {
            // The stream is closed in finally, whether or not loading succeeded.
            if (is != null) {
                try{
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.crop_image, menu);
        // okay is disabled while the progress overlay shows; showProgress and onSaveError call
        // invalidateOptionsMenu so this check runs again.
        menu.findItem(R.id.okay)
                .setEnabled(progressContainer.getVisibility() != View.VISIBLE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() != R.id.okay) {
            return super.onOptionsItemSelected(item);
        }

        // subscribeOn(io) moves the crop and the file write in saveCroppedImage off the calling
        // thread, and doOnSubscribe shows progress as the subscription starts.
        AppObservable.bindLifecycle(this, cropAndSave())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> showProgress())
                .subscribe(s -> finishWithFileName(s),
                        e -> onSaveError(e));

        // Returning true consumes the okay selection.
        return true;
    }

    private void finishWithFileName(String fileName) {
        Intent intent = new Intent();
        intent.putExtra("fileName", fileName);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    private Observable<String> cropAndSave() {

        // create defers the work until someone subscribes, so it runs on whichever scheduler
        // subscribeOn picks.
        return Observable.create(subscriber -> {
            saveCroppedImage(subscriber);
        });
    }

    private void saveCroppedImage(Subscriber subscriber) {
        // The file is named from the millisecond timestamp plus ".png", and the size check finds
        // it again through getFileStreamPath.
        String fileName = System.currentTimeMillis() + ".png";

        try{
            BitmapUtil.saveBitmap(getActivity(),
                    cropImageView.getCroppedImage(),
                    fileName,
                    Bitmap.CompressFormat.PNG);

            // Saved files larger than 5 MB are rejected
            if (getActivity().getFileStreamPath(fileName).length() > 5242880L) {
                // The message from getString travels in the exception, and onSaveError shows it
                // unchanged.
                subscriber.onError(new OverSizeException(getString(2131886851)));
            } else {
                // Emits exactly one file name, then completes.
                subscriber.onNext(fileName);
                subscriber.onCompleted();
            }

        } catch (IOException e) {
            // Write failures go to onSaveError, which shows the generic message for them.
            subscriber.onError(e);
        }
    }

    /**
     * Only this exception's own message is shown to the user; any other error gets a fixed string.
     */
    public static class OverSizeException extends Exception {
        public OverSizeException(String msg) {
            super(msg);
        }
    }

    private void onSaveError(Throwable e) {

        // Hides the progress overlay and refreshes the menu so okay is enabled again for another
        // try.
        progressContainer.setVisibility(View.GONE);
        getActivity().invalidateOptionsMenu();

        String message;
        if (e instanceof OverSizeException) {
            message = e.getMessage();
        } else {
            message = getString(R.string.main_video_copy_error);
        }

        showMessage(message);
    }

    private void showProgress() {
        progressContainer.setVisibility(View.VISIBLE);
        getActivity().invalidateOptionsMenu();
    }
}
