/*
 * Hosts one EditText for editing multi-line text, set up from its argument bundle: "text" seeds
 * the field, "maxLength" can cap its length, and "title" becomes the activity title once the
 * options menu is created. A TextWatcher checks each edit and rolls back any non-empty text that
 * ValidationUtil rejects. finishWithResult hides the keyboard, hands non-empty text back to the
 * launching activity under "text", and finishes it.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.widget.EditText;

import butterknife.BindView;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.util.KeyboardUtil;
import tv.talmelix.harajuku.util.StringUtil;
import tv.talmelix.harajuku.util.ValidationUtil;

public class MultiLineTextEditFragment extends BaseFragment {
    @BindView(android.R.id.edit)
    EditText editText;

    /**
     * The bundle is stored as the fragment's arguments. onActivityCreated and onCreateOptionsMenu
     * read it later.
     */
    public static MultiLineTextEditFragment newInstance(Bundle params) {
        MultiLineTextEditFragment fragment = new MultiLineTextEditFragment();
        fragment.setArguments(params);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_multi_line_text_edit;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        editText.setText(bundle.getString("text"));
        // -1 is both the default when the key is absent and the "no limit" marker, so a caller
        // that wants no cap can leave the key out.
        int maxLength = bundle.getInt("maxLength", -1);
        if (maxLength != -1) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        // Places the caret after the seeded text.
        editText.setSelection(editText.getText().length());
        editText.addTextChangedListener(new TextWatcher() {
            // Full text captured just before each edit and used as the rollback value.
            String previousText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reject invalid input and restore the text from before the change
                if (StringUtil.isNotEmpty(editText.getText().toString()) && ValidationUtil.isInvalid(editText.getText().toString())) {
                    showMessage(R.string.header_error_sent);
                    // Restoring calls setText, which runs this watcher again on the restored text.
                    if (StringUtil.isNotEmpty(previousText)) {
                        editText.setText(previousText);
                        editText.setSelection(editText.getText().length());
                    } else {
                        editText.setText("");
                    }
                }
            }

        });
    }

    public void finishWithResult() {
        KeyboardUtil.hideKeyboard(getActivity());
        // Empty text sets no result, so the caller sees the activity's default result code and no
        // "text" extra.
        if (StringUtil.isNotEmpty(editText.getText().toString())) {
            Intent intent = new Intent();
            intent.putExtra("text", editText.getText().toString());
            getActivity().setResult(Activity.RESULT_OK, intent);
        }
        getActivity().finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the title from the arguments is
        // never applied.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        getActivity().setTitle(getArguments().getString("title"));
    }
}
