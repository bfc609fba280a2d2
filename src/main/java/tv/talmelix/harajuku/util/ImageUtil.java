package tv.talmelix.harajuku.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.IOException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ImageUtil {
    private ImageUtil() {
    }

    /**
     * Loads on the calling thread. On IOException the view is left unchanged. An undecodable image
     * still sets a null bitmap.
     */
    public static void setImageFromUri(final Context context,
                                       final ImageView imageView,
                                       final Uri imageUri) {
        try {
            final Bitmap bitmap = BitmapUtil.loadBitmap(context, imageUri);
            imageView.setImageBitmap(bitmap);
        } catch (IOException e) {
            // do nothing
        }
    }

    /** Deletes the file at path, if there is one. */
    public static void deleteFile(final String path) {
        if (path == null) return;
        new java.io.File(path).delete();
    }

    /**
     * Fetches url as a bitmap off the main thread, sized to the view once it has been laid out;
     * the bitmap arrives on the main thread.
     */
    public static Observable<Bitmap> load(final Context context, final String url, final ImageView imageView) {
        return Observable.fromCallable(() -> imageView.getWidth() > 0 && imageView.getHeight() > 0
                ? Glide.with(context).asBitmap().load(url).submit(imageView.getWidth(), imageView.getHeight()).get()
                : Glide.with(context).asBitmap().load(url).submit().get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
