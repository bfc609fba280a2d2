/*
 * Lets the user edit one line of text, with an optional length cap, and returns it to the calling
 * activity. The arguments bundle supplies "text", "title" and an optional "maxLength", so
 * arguments must be set, as create does. A text watcher checks every edit with ValidationUtil and
 * rolls back input it rejects. saveAndFinish closes the keyboard, sets an OK result carrying
 * "text" only for non-empty input, and finishes the activity.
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

public class SingleLineTextEditFragment extends BaseFragment {

    @BindView(android.R.id.edit)
    EditText editText;

    public static SingleLineTextEditFragment create(Bundle args) {
        SingleLineTextEditFragment fragment = new SingleLineTextEditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_single_line_text_edit;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();
        // A missing "maxLength" yields -1, which means no filter is installed and the length is
        // unlimited.
        int maxLength = args.getInt("maxLength", -1);
        if (maxLength != -1) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        editText.setText(args.getString("text"));
        // Puts the cursor at the end of the initial text; a null "text" leaves an empty field and
        // a cursor at 0.
        editText.setSelection(editText.getText().length());
        editText.addTextChangedListener(new TextWatcher() {
            // Holds the field's content as it was just before the current edit, so a rejected edit
            // can be rolled back.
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
                // Empty text is accepted as is; this early return also ends the re-entrant call
                // that setText("") below triggers.
                if (!StringUtil.isNotEmpty(SingleLineTextEditFragment.this.editText.getText().toString())) {
                    return;
                }

                // 入力できない文字が含まれていたら直前のテキストに戻す
                if (ValidationUtil.containsInvalidCharacters(SingleLineTextEditFragment.this.editText.getText().toString())) {
                    showMessage(R.string.message_emoji_input_forbidden);
                    // Rolls back only to a non-empty, valid previous text, for example "abc" when
                    // an emoji was just typed; otherwise the field is cleared. The setText call
                    // re-enters this watcher, which then finds valid or empty text and stops.
                    if (StringUtil.isNotEmpty(previousText) && !ValidationUtil.containsInvalidCharacters(previousText)) {
                        editText.setText(previousText);
                        editText.setSelection(editText.getText().length());
                    } else {
                        editText.setText("");
                    }
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is never called and the title below is never set.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        Bundle args = getArguments();
        String title = args.getString("title");
        getActivity().setTitle(title);
    }

    public void saveAndFinish() {
        KeyboardUtil.hideKeyboard(getActivity());
        // Empty input sets no result, so the caller gets no OK result and no "text" extra.
        if (StringUtil.isNotEmpty(editText.getText().toString())) {
            Intent intent = new Intent();
            intent.putExtra("text", editText.getText().toString());
            getActivity().setResult(Activity.RESULT_OK, intent);
        }
        getActivity().finish();
    }
}
