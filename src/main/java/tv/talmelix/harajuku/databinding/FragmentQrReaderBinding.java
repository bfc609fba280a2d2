/*
 * Declares the views of a QR reader screen: a barcode scanner view, title and message texts, a
 * ShapeFrameLayout and three frame layouts. Each is exposed as a non-null final field, set once in
 * the protected constructor. A subclass supplies the views it finds in the layout and the
 * observed-field count for ViewDataBinding.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import tv.talmelix.harajuku.ui.view.ShapeFrameLayout;

public abstract class FragmentQrReaderBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout backgroundFrame;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final FrameLayout overlayFrame;
    @NonNull
    public final FrameLayout bottomFrame;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final ShapeFrameLayout shapeFrame;
    /**
     * Scanner view from the ZXing Android Embedded library.
     */
    @NonNull
    public final DecoratedBarcodeView barcodeView;

    /**
     * _localFieldCount is passed to ViewDataBinding and sets how many observed sources the
     * subclass can register.
     */
    protected FragmentQrReaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout backgroundFrame
        , TextView titleText
        , FrameLayout overlayFrame
        , FrameLayout bottomFrame
        , TextView messageText
        , ShapeFrameLayout shapeFrame
        , DecoratedBarcodeView barcodeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundFrame = backgroundFrame;
        this.titleText = titleText;
        this.overlayFrame = overlayFrame;
        this.bottomFrame = bottomFrame;
        this.messageText = messageText;
        this.shapeFrame = shapeFrame;
        this.barcodeView = barcodeView;
    }
}
