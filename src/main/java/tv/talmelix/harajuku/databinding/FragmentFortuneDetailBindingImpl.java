/*
 * Keeps the fortune-detail views in step with a click listener and an observable view module,
 * using one bit per input in mDirtyFlags. Setters and property-change callbacks only set bits and
 * request a rebind. executeBindings later takes and clears the bits under the lock, reads the view
 * module once, and rewrites only the views whose bits are set. The view module is observed in
 * field slot 0, so its property changes come back through onFieldChange and onChangeViewModule,
 * which map each property to its own bit.
 */
package tv.talmelix.harajuku.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.data.api.model.Fortune;
import tv.talmelix.harajuku.data.constant.Constellation;
import tv.talmelix.harajuku.data.viewmodel.FortuneDetailViewModule;
import tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt;
import tv.talmelix.harajuku.ui.view.ShapeTextView;

public class FragmentFortuneDetailBindingImpl extends FragmentFortuneDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 11 to 15 of the bindings array are filled through this table; the constructor
        // casts them to the content layout, the two dividers, the avatar and the title view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362253, 11);
        sViewsWithIds.put(2131362121, 12);
        sViewsWithIds.put(2131362123, 13);
        sViewsWithIds.put(2131362514, 14);
        sViewsWithIds.put(2131362515, 15);
    }
    // bit flags of the bindings that still have to be evaluated
    private long mDirtyFlags = -1L;
    // views
    private final FrameLayout rootLayout;
    /**
     * percentLayout and actionFrame are shown alternately by the option-active flag, and
     * optionFrame by the visible flag; none of them is exposed on the public base class.
     */
    private final PercentRelativeLayout percentLayout;
    private final FrameLayout optionFrame;
    private final FrameLayout actionFrame;

    public FragmentFortuneDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and returns 16 slots, indices 0 to 15, which the private
        // constructor hands out to the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentFortuneDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, matching the single registration slot used for
        // the view module.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (View) bindings[12]
            , (View) bindings[13]
            , (LinearLayout) bindings[11]
            , (ImageView) bindings[2]
            , (TextView) bindings[7]
            , (RoundedImageView) bindings[14]
            , (TextView) bindings[15]
            , (ShapeTextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            );
        // Clearing the tags that the layout used to mark bound views leaves them free for other
        // use; rootLayout, at slot 0, is taken from the same array.
        this.labelText.setTag(null);
        this.constellationIcon.setTag(null);
        this.luckyColorText.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.percentLayout = (PercentRelativeLayout) bindings[1];
        this.percentLayout.setTag(null);
        this.optionFrame = (FrameLayout) bindings[10];
        this.optionFrame.setTag(null);
        this.actionFrame = (FrameLayout) bindings[9];
        this.actionFrame.setTag(null);
        this.rankBadge.setTag(null);
        this.summaryText.setTag(null);
        this.adviceText.setTag(null);
        this.nameText.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then forces the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x80 is included in every mask in executeBindings, so the next pass recomputes and writes
     * every view. It replaces the existing bits instead of adding to them, because it already
     * covers them all.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (BR.viewModule == variableId) {
            setViewModule((FortuneDetailViewModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModule(FortuneDetailViewModule ViewModule) {
        updateRegistration(0, ViewModule);
        this.mViewModule = ViewModule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModule);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModule((FortuneDetailViewModule) object, fieldId);
        }
        return false;
    }
    /**
     * Each property has its own bit: optionActive 0x4, constellation 0x8, fortune 0x10, name 0x20,
     * visible 0x40. Property ids not listed return false and cause no rebind.
     */
    private boolean onChangeViewModule(FortuneDetailViewModule ViewModule, int fieldId) {
        // field id 0 stands for a change of the whole view module
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.optionActive) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.constellation) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.fortune) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.visible) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a setter that runs during this pass
        // sets fresh bits for the next pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both inputs are read once into locals, so every view written in this pass sees the same
        // listener and view module.
        View.OnClickListener androidViewViewOnClickListener = mClickListener;
        FortuneDetailViewModule viewModule = mViewModule;
        int optionFrameVisibility = 0;
        int percentLayoutVisibility;
        int actionFrameVisibility;
        String viewModuleResults0Text;
        String luckyColorString;
        String rankString;
        int viewModuleLabelLResId;
        String nameString;
        String viewModuleLabelLabel;
        String viewModuleResults0Summary;
        // 0xfd is every view-module bit plus 0x80, leaving out only the listener bit 0x2, so a
        // pass started by setClickListener alone skips all view-module reads.
        if ((dirtyFlags & 0xfdL) != 0) {
            // Mask 0xa1 is the name bit 0x20 plus 0x1 and 0x80; the name, null when there is no
            // view module, is still formatted into a string resource read through nameText's
            // resources.
            if ((dirtyFlags & 0xa1L) != 0) {
                String viewModuleName = viewModule != null ? viewModule.getName() : null;
                nameString = nameText.getResources().getString(2131886254, viewModuleName);
            } else {
                nameString = null;
            }
            // Mask 0x85 is the option-active bit 0x4 plus 0x1 and 0x80; a missing view module
            // counts as option inactive.
            long optionActiveFlags = dirtyFlags & 0x85L;
            if (optionActiveFlags != 0) {
                boolean viewModuleIsOptionActive;
                if (viewModule != null) {
                    viewModuleIsOptionActive = viewModule.isOptionActive();
                } else {
                    viewModuleIsOptionActive = false;
                }
                if (optionActiveFlags != 0) {
                    if (viewModuleIsOptionActive) {
                        dirtyFlags = dirtyFlags | 0x200L | 0x2000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x100L | 0x1000L;
                    }
                }
                // The two views are exclusive: option active gives percentLayout GONE and
                // actionFrame VISIBLE, inactive gives the reverse.
                percentLayoutVisibility = viewModuleIsOptionActive ? View.GONE : View.VISIBLE;
                if (!viewModuleIsOptionActive) {
                    actionFrameVisibility = View.GONE;
                } else {
                    actionFrameVisibility = View.VISIBLE;
                }
            } else {
                percentLayoutVisibility = 0;
                actionFrameVisibility = 0;
            }
            // Mask 0x91 is the fortune bit 0x10 plus 0x1 and 0x80. Only the first result is shown;
            // getFromList returns null for an empty list, so a missing fortune, result list or
            // first entry leaves summary and advice null, while the lucky-colour and rank strings
            // are still formatted with a null argument.
            if ((dirtyFlags & 0x91L) != 0) {
                Fortune viewModuleResults;
                if (viewModule != null) {
                    viewModuleResults = viewModule.getFortune();
                } else {
                    viewModuleResults = null;
                }
                List<Fortune.Result> viewModuleResultList;
                if (viewModuleResults != null) {
                    viewModuleResultList = viewModuleResults.getResult();
                } else {
                    viewModuleResultList = null;
                }
                Fortune.Result viewModuleResults0;
                if (viewModuleResultList != null) {
                    viewModuleResults0 = getFromList(viewModuleResultList, 0);
                } else {
                    viewModuleResults0 = null;
                }
                String viewModuleResults0LuckyColor;
                String viewModuleResults0Rank;
                if (viewModuleResults0 != null) {
                    viewModuleResults0LuckyColor = viewModuleResults0.getLuckyColor();
                    viewModuleResults0Summary = viewModuleResults0.getSummary();
                    viewModuleResults0Rank = viewModuleResults0.getRank();
                    viewModuleResults0Text = viewModuleResults0.getText();
                } else {
                    viewModuleResults0Text = null;
                    viewModuleResults0LuckyColor = null;
                    viewModuleResults0Summary = null;
                    viewModuleResults0Rank = null;
                }
                luckyColorString = luckyColorText.getResources().getString(2131886770, viewModuleResults0LuckyColor);
                rankString = rankBadge.getResources().getString(2131886906, viewModuleResults0Rank);
            } else {
                rankString = null;
                luckyColorString = null;
                viewModuleResults0Text = null;
                viewModuleResults0Summary = null;
            }
            // Mask 0x89 is the constellation bit 0x8 plus 0x1 and 0x80; without a constellation
            // the label is null and the icon resource id is 0.
            if ((dirtyFlags & 0x89L) != 0) {
                Constellation viewModuleLabel;
                if (viewModule != null) {
                    viewModuleLabel = viewModule.getConstellation();
                } else {
                    viewModuleLabel = null;
                }
                if (viewModuleLabel != null) {
                    viewModuleLabelLabel = viewModuleLabel.getLabel();
                    viewModuleLabelLResId = viewModuleLabel.getLResId();
                } else {
                    viewModuleLabelLResId = 0;
                    viewModuleLabelLabel = null;
                }
            } else {
                viewModuleLabelLResId = 0;
                viewModuleLabelLabel = null;
            }
            // Mask 0xc1 is the visible bit 0x40 plus 0x1 and 0x80. optionFrameVisibility starts at
            // 0, which equals View.VISIBLE, and becomes GONE only when the view module reports not
            // visible or is null.
            long visibleFlags = dirtyFlags & 0xc1L;
            if (visibleFlags != 0) {
                boolean viewModuleIsVisible;
                if (viewModule != null) {
                    viewModuleIsVisible = viewModule.isVisible();
                } else {
                    viewModuleIsVisible = false;
                }
                if (visibleFlags != 0) {
                    dirtyFlags |= viewModuleIsVisible ? 0x800L : 0x400L;
                }
                if (!viewModuleIsVisible) {
                    optionFrameVisibility = View.GONE;
                }
            }
        } else {
            // Only the listener can have changed here, so these defaults never reach a view: every
            // write below except the listener one checks a mask inside 0xfd, and none of those
            // bits is set.
            viewModuleLabelLabel = null;
            viewModuleResults0Summary = null;
            rankString = null;
            luckyColorString = null;
            viewModuleLabelLResId = 0;
            nameString = null;
            percentLayoutVisibility = 0;
            actionFrameVisibility = 0;
            viewModuleResults0Text = null;
        }
        // Each write repeats its read mask, so a change to one property touches only its own
        // views. For example, a fortune change sets only 0x10, which matches 0x91 but none of
        // 0x89, 0x85, 0xc1, 0x82 or 0xa1, so only the four result texts are rewritten.
        if ((dirtyFlags & 0x89L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, viewModuleLabelLabel);
            ViewBindingAdapterKt.setImageResource(this.constellationIcon, viewModuleLabelLResId);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.luckyColorText, luckyColorString);
            TextViewBindingAdapter.setText(this.rankBadge, rankString);
            TextViewBindingAdapter.setText(this.summaryText, viewModuleResults0Summary);
            TextViewBindingAdapter.setText(this.adviceText, viewModuleResults0Text);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            this.percentLayout.setVisibility(percentLayoutVisibility);
            this.actionFrame.setVisibility(actionFrameVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.optionFrame.setVisibility(optionFrameVisibility);
        }
        // Mask 0x82 is the listener bit plus 0x80; the listener is attached as it is, so null
        // clears the click handler.
        if ((dirtyFlags & 0x82L) != 0) {
            this.actionFrame.setOnClickListener(androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, nameString);
        }
    }
}
