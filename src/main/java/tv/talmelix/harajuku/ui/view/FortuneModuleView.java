/*
 * Fortune cell that inflates its data-bound layout and injects its Api and birthday preference
 * from the application's object graph during construction. When attached, it fetches today's
 * fortune once for the stored birthday and shows progress until the request ends. On success it
 * stores the fortune and shows the text of the first result; on error it runs the kill callback.
 * Detaching cancels a request that is still running.
 */
package tv.talmelix.harajuku.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import tv.talmelix.harajuku.data.api.Api;
import tv.talmelix.harajuku.data.api.model.Fortune;
import tv.talmelix.harajuku.data.constant.Constellation;
import tv.talmelix.harajuku.data.pref.LongPreference;
import tv.talmelix.harajuku.data.viewmodel.FortuneModuleViewModel;
import tv.talmelix.harajuku.databinding.ViewModuleFortuneBinding;
import tv.talmelix.harajuku.di.Injector;

/**
 * Module cell of today's fortune; carries the fortune it shows.
 */
public class FortuneModuleView extends FrameLayout {
    @Inject Api api;
    @Inject @Named("Birthday") LongPreference birthday;
    private final FortuneModuleViewModel viewModel = new FortuneModuleViewModel();
    private ViewModuleFortuneBinding binding;
    private Subscription subscription;
    private Fortune fortune;
    /** Run when the cell asks to be taken out of the list. */
    private Runnable killCallback;

    public FortuneModuleView(Context context) {
        super(context);
        init();
    }

    public FortuneModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Runs from both constructors, and injection must finish here because onAttachedToWindow reads
     * api and birthday. The cast requires the application object to implement Injector.
     */
    private void init() {
        binding = ViewModuleFortuneBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.setViewModel(viewModel);
        ((Injector) getContext().getApplicationContext()).getObjectGraph().inject(this);
    }

    /** Loads today's fortune for the saved birthday, as the fortune detail does; a failure asks to be taken out. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A stored fortune or a request already in flight skips the fetch, so a fortune passed to
        // setFortune beforehand means no request is made at all.
        if (fortune != null || subscription != null) return;
        viewModel.setConstellation(Constellation.Companion.fromBirthday(birthday.get()));
        viewModel.setVisibleProgress(true);
        // Results are moved to the main thread because they update the view model and the bound
        // TextView. doOnTerminate hides the progress on both success and error.
        subscription = api.getFortune(birthday.get()).observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> viewModel.setVisibleProgress(false))
                .subscribe(response -> {
                    setFortune(response.getFortune());
                    viewModel.setNormalFortune(fortune);
                    // Only the first result's text is shown; a null fortune or an empty result
                    // list leaves the text unchanged.
                    if (fortune != null && fortune.getResult() != null && !fortune.getResult().isEmpty()) {
                        binding.detailText.setText(fortune.getResult().get(0).getText());
                    }
                }, throwable -> {
                    if (killCallback != null) killCallback.run();
                });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (subscription != null) subscription.unsubscribe();
        // Clearing the field lets the next attach start a new request if no fortune arrived.
        subscription = null;
    }

    public Fortune getFortune() {
        return fortune;
    }

    public void setFortune(Fortune fortune) {
        this.fortune = fortune;
    }

    public void setKillCallback(Runnable killCallback) {
        this.killCallback = killCallback;
    }
}
