/*
 * Lets the user pick a language for a post and hands it back to the calling activity as its
 * result, marking the language whose code was passed in as current.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import org.parceler.Parcels;

import tv.talmelix.harajuku.data.api.model.Lang;
import tv.talmelix.harajuku.data.api.response.LangResponse;
import tv.talmelix.harajuku.ui.view.adapter.LanguageItemAdapter;

public class PostLanguagePickerFragment extends LanguagePickerFragment {

  public static PostLanguagePickerFragment newInstance(Bundle data) {
    PostLanguagePickerFragment fragment = new PostLanguagePickerFragment();
    fragment.setArguments(data);
    return fragment;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    languageAdapter.setOnItemClickListener(this::onLangSelected);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(false);
  }

  @Override
  protected void showLanguages(LangResponse response) {
    super.showLanguages(response);
    Bundle data = getArguments();
    // The code comes from the "currentLang" string in the arguments given to newInstance and is
    // applied after the base class has filled the adapter.
    String currentLangCode = data.getString("currentLang");
    languageAdapter.setCurrentLang(currentLangCode);
  }

  private void onLangSelected(LanguageItemAdapter adapter, View view, Lang lang) {
    Intent data = new Intent();
    // The same key carries a Parceler-wrapped Lang on the way back, not a code string.
    data.putExtra("currentLang", Parcels.wrap(lang));
    getActivity().setResult(Activity.RESULT_OK, data);
    getActivity().finish();
  }

  @Override
  public String getScreenName() {
    return null;
  }
}
