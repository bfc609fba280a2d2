/*
 * Binds a fortune module view model to a card layout: a constellation title and image, a fortune
 * rank and summary, and a progress bar that takes turns with the content area. The view model is
 * registered as an observed field, so its property notifications set bits in dirtyFlags and
 * request a rebind. executeBindings later copies and clears those bits and refreshes only the
 * groups of views whose bits are set. Setters, notifications and invalidateAll change the flags
 * under the instance lock, and executeBindings reads them under the same lock.
 */
package tv.talmelix.harajuku.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt;

public class ViewModuleFortuneBindingImpl extends ViewModuleFortuneBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots in the bindings array that mapBindings fills; slots 7 and 8 are found
     * by id, and the constructor hands both to the superclass as public views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362807, 7);
        sViewsWithIds.put(2131361886, 8);
    }

    /**
     * These four views are slots 0, 1, 5 and 6, kept here because the superclass only exposes the
     * five views passed to it.
     */
    private final android.widget.FrameLayout rootLayout;
    private final androidx.percentlayout.widget.PercentRelativeLayout percentLayout;
    private final android.widget.TextView summaryView;
    private final android.widget.ProgressBar progressBar;

    /**
     * Starts with every bit set, but invalidateAll at the end of the constructor replaces it with
     * 0x10. Bits: 0x1 view model replaced or all its properties changed, 0x2 visibleProgress, 0x4
     * constellation, 0x8 normalFortune, 0x10 full refresh.
     */
    private long dirtyFlags = -1L;

    public ViewModuleFortuneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots, matching the highest index, 8, read in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, sViewsWithIds));
    }

    private ViewModuleFortuneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed object, the view model, at local field id
        // 0.
        super(bindingComponent, root, 1
                , (tv.talmelix.harajuku.ui.view.IcochanView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
        );
        // Clearing each tag removes the binding marker that mapBindings matched to find the view.
        this.titleText.setTag(null);
        this.thumbnailImage.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.percentLayout = (androidx.percentlayout.widget.PercentRelativeLayout) bindings[1];
        this.percentLayout.setTag(null);
        this.summaryView = (android.widget.TextView) bindings[5];
        this.summaryView.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[6];
        this.progressBar.setTag(null);
        this.subtitleText.setTag(null);
        // Stores this binding on the root view so the library can look it up from that view later.
        setRootTag(root);
        // Schedules a first bind with the full-refresh bit, so the views show the defaults for a
        // null view model until one is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((tv.talmelix.harajuku.data.viewmodel.FortuneModuleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(tv.talmelix.harajuku.data.viewmodel.FortuneModuleViewModel ViewModel) {
        // updateRegistration moves the property listener from the old view model to the new one,
        // or drops it for null, so later notifications from the old object no longer mark this
        // binding dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 is part of all three masks in executeBindings, so a new view model refreshes
            // every view.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelFieldChange((tv.talmelix.harajuku.data.viewmodel.FortuneModuleViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelFieldChange(tv.talmelix.harajuku.data.viewmodel.FortuneModuleViewModel ViewModel, int fieldId) {
        // Field id 0 is the library's signal that all properties changed, so it sets the same bit
        // as replacing the view model.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.visibleProgress) {
            // visibleProgress
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.constellation) {
            // constellation
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.normalFortune) {
            // normalFortune
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other properties return false and cause no rebind, so a new bound property needs its own
        // bit here and a matching mask in executeBindings.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives during the bind
        // sets fresh bits and is handled by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelNormalFortuneRank = null;
        java.lang.String viewModelConstellationLabel = null;
        int viewModelConstellationResId = 0;
        java.util.List<tv.talmelix.harajuku.data.api.model.Fortune.Result> viewModelNormalFortuneResult = null;
        boolean viewModelVisibleProgress = false;
        java.lang.String viewModelNormalFortuneResultAt0Summary = null;
        tv.talmelix.harajuku.data.viewmodel.FortuneModuleViewModel viewModel = this.mViewModel;
        int progressBarVisibility = 0;
        int percentLayoutVisibility = 0;
        tv.talmelix.harajuku.data.api.model.Fortune viewModelNormalFortune = null;
        tv.talmelix.harajuku.data.api.model.Fortune.Result viewModelNormalFortuneResultAt0 = null;
        tv.talmelix.harajuku.data.constant.Constellation viewModelConstellation = null;

        // 0x1f covers all five bits; each inner mask pairs one property bit with 0x1 and 0x10.
        // Example: a visibleProgress notification leaves 0x2, which matches 0x13 but not 0x19 or
        // 0x15, so only the two visibility calls run.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                // Each read is null-guarded, so a null view model, fortune, result list or first
                // result leaves rank and summary null, and the text views are then set to null.
                if (viewModel != null) {
                    // read viewModel.normalFortune
                    viewModelNormalFortune = viewModel.getNormalFortune();
                }

                if (viewModelNormalFortune != null) {
                    // read viewModel.normalFortune.result
                    viewModelNormalFortuneResult = viewModelNormalFortune.getResult();
                }
                if (viewModelNormalFortuneResult != null) {
                    // read viewModel.normalFortune.result[0]
                    viewModelNormalFortuneResultAt0 = getFromList(viewModelNormalFortuneResult, 0);
                }

                if (viewModelNormalFortuneResultAt0 != null) {
                    // read viewModel.normalFortune.result[0].rank
                    viewModelNormalFortuneRank = viewModelNormalFortuneResultAt0.getRank();
                    // read viewModel.normalFortune.result[0].summary
                    viewModelNormalFortuneResultAt0Summary = viewModelNormalFortuneResultAt0.getSummary();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                // A null view model or constellation leaves the label null and the resource id 0,
                // and both values are still passed to the adapters below.
                if (viewModel != null) {
                    // read viewModel.constellation
                    viewModelConstellation = viewModel.getConstellation();
                }

                if (viewModelConstellation != null) {
                    // read viewModel.constellation.label
                    viewModelConstellationLabel = viewModelConstellation.getLabel();
                    // read viewModel.constellation.sResId
                    viewModelConstellationResId = viewModelConstellation.getSResId();
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                if (viewModel != null) {
                    // read viewModel.visibleProgress
                    viewModelVisibleProgress = viewModel.getVisibleProgress();
                }
                if ((dirtyFlags & 0x13L) != 0) {
                    if (viewModelVisibleProgress) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    }
                }

                // read viewModel.visibleProgress ? View.VISIBLE : View.GONE
                progressBarVisibility = ((viewModelVisibleProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.visibleProgress ? View.GONE : View.VISIBLE
                percentLayoutVisibility = ((viewModelVisibleProgress) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Views are written only after all reads, each under the same mask as its read, so a view
        // is written only when its values were recomputed in this pass.
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelConstellationLabel);
            ViewBindingAdapterKt.setImageResource(this.thumbnailImage, viewModelConstellationResId);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.percentLayout.setVisibility(percentLayoutVisibility);
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryView, viewModelNormalFortuneResultAt0Summary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelNormalFortuneRank);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
