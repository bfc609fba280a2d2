/*
 * Form field wrapping an EditText with an error label and a status icon. initAttributes inflates
 * the layout, binds it, reads hint, input type, max length, a regex pattern, an error message and
 * a required flag from XML, and wires Enter to move focus to the next field. validationError
 * checks the current text against the required flag and pattern. isValid uses it on demand.
 * onFocusChanged uses it to hide feedback on focus and to show an error or a success icon on blur,
 * then forwards the event to any listener set through setOnFocusChangeListener.
 */
package tv.talmelix.harajuku.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnFocusChange;

import com.annimon.stream.Optional;

import java.util.regex.Pattern;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.ui.util.IcochanModule;
import tv.talmelix.harajuku.util.StringUtil;

public class ValidationEditText extends FrameLayout {

    @BindView(android.R.id.edit) EditText editText;
    @BindView(android.R.id.icon) TextView icon;
    @BindView(R.id.error_text) TextView errorText;

    private View.OnFocusChangeListener focusChangeListener;

    /**
     * Validation settings read from XML: pattern stays null and maxLength 0 unless their
     * attributes are given, and hint and errorMessage default to empty strings.
     */
    private boolean required;
    private String hint = "";
    private int inputType;
    @Nullable private String pattern;
    private String errorMessage = "";
    private int maxLength;

    public ValidationEditText(final Context context) {
        super(context);
        initAttributes(context, null);
    }

    public ValidationEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public ValidationEditText(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ValidationEditText(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(context, attrs);
    }

    private void initAttributes(@NonNull final Context context,
                                @Nullable final AttributeSet attrs) {
        // In the layout editor nothing is inflated or bound, so the bound fields stay null there.
        if (isInEditMode()) {
            return;
        }

        // The layout is inflated without a parent and then added. ButterKnife picks the binding
        // class from the runtime type, so a subclass's own bound views are ready once this
        // returns.
        final View v = inflate(context, R.layout.view_ime_validation_edit_text, null);
        ButterKnife.bind(this, v);
        addView(v);

        if (attrs != null) {
            // Styleable indices: 0 hint, 1 max length, 2 input type (default TYPE_CLASS_TEXT), 3
            // pattern, 4 error message, 5 required.
            final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ValidationEditText);
            required = ta.getBoolean(5, false);
            if (ta.hasValue(0)) {
                hint = ta.getString(0);
            }
            inputType = ta.getInt(2, InputType.TYPE_CLASS_TEXT);
            if (ta.hasValue(3)) {
                pattern = ta.getString(3);
            }
            if (ta.hasValue(4)) {
                errorMessage = ta.getString(4);
            }
            if (ta.hasValue(1)) {
                maxLength = ta.getInt(1, 0);
            }
            ta.recycle();
        }

        editText.setHint(hint);
        editText.setInputType(inputType);

        // Enter moves the focus to the next field (or its edit text)
        editText.setOnKeyListener((v1, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_ENTER: {
                        // The next field is looked up by this view's nextFocusDown id across the
                        // whole view tree. If that view contains an android.R.id.edit child, as
                        // another ValidationEditText does, the child gets focus instead of its
                        // wrapper. The requestFocus result is returned, so Enter is consumed only
                        // when focus actually moved; other keys and key-down events fall through
                        // with false.
                        final int nextFocus = getNextFocusDownId();
                        final View nextV = ButterKnife.findById(getRootView(), nextFocus);
                        if (nextV != null) {
                            final View next = ButterKnife.findById(nextV, android.R.id.edit);
                            return next != null ? next.requestFocus() : nextV.requestFocus();
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
            return false;
        });

        // Only a positive length adds a LengthFilter, and setting it replaces any filters the
        // EditText already had.
        if (maxLength > 0) {
            editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLength) });
        }
    }

    private String validationError() {
        final String text = editText.getText().toString();
        // The required check wins over the pattern, so empty required text reports the required
        // message. A non-required field with a pattern is still checked when empty, so pattern \d
        // fails on empty text. The pattern is compiled on every call. find accepts a match
        // anywhere, so \d{3} passes ab123x. A failing pattern returns errorMessage, which is empty
        // unless set, yet still counts as an error because only null means valid.
        if (required && StringUtil.isEmpty(text)) {
            return getContext().getString(R.string.ime_validation_error_required);
        } else if (StringUtil.isNotEmpty(pattern)) {
            final Pattern p = Pattern.compile(pattern);
            // a partial match is enough
            if (!p.matcher(text).find()) {
                return errorMessage;
            }
        }

        return null;
    }

    // Public API

    public boolean isValid() {
        return validationError() == null;
    }

    public String getText() {
        return editText.getText().toString();
    }

    @OnFocusChange(android.R.id.edit)
    void onFocusChanged(final View v, final boolean hasFocus) {
        if (hasFocus) {
            errorText.setVisibility(View.INVISIBLE);
            // While focused, the icon stays visible only if the field is required and the current
            // text passes; its glyph and color are whatever the last blur set.
            icon.setVisibility(validationError() != null || !required
                    ? View.INVISIBLE : View.VISIBLE);
        } else {
            // On blur, an error shows its message and a red cross. A required valid field gets the
            // icon_follow_dagarum glyph in green_dark. A valid non-required field leaves the label
            // and icon as they were.
            final String validationError = validationError();
            if (validationError != null) {
                errorText.setVisibility(View.VISIBLE);
                errorText.setText(validationError);

                icon.setTextColor(Color.RED);
                icon.setText(IcochanModule.iconText(getContext(), R.string.icon_cross_dagarum));
                icon.setVisibility(View.VISIBLE);
            } else if (required) {
                errorText.setVisibility(View.INVISIBLE);

                final int color = ContextCompat.getColor(getContext(), R.color.green_dark);
                icon.setTextColor(color);
                icon.setText(IcochanModule.iconText(getContext(), R.string.icon_follow_dagarum));
                icon.setVisibility(View.VISIBLE);
            }
        }

        Optional.ofNullable(focusChangeListener).ifPresent(fcl -> fcl.onFocusChange(v, hasFocus));
    }

    /**
     * Stores the listener instead of registering it on the frame, so callers hear focus changes of
     * the inner EditText, forwarded at the end of onFocusChanged.
     */
    @Override
    public void setOnFocusChangeListener(final OnFocusChangeListener onFocusChangeListener) {
        this.focusChangeListener = onFocusChangeListener;
    }

    public void setSelection(final int start) {
        editText.setSelection(start);
    }

    public void setText(final String text) {
        editText.setText(text);
    }

    /**
     * Adds the watcher to the inner EditText; earlier watchers stay attached.
     */
    public void setTextWatcher(final TextWatcher textWatcher) {
        editText.addTextChangedListener(textWatcher);
    }
}
