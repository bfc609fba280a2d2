/*
 * Shows the languages the server offers and marks the stored one as current. onActivityCreated
 * sets up the list and starts loading the locale list; showLanguages marks the current language
 * and then hands over the entries. A tap stores a new locale in the Lang preference, marks the
 * activity result RESULT_OK, and moves the highlight; tapping the current language only moves the
 * highlight. isLanguageChanged tells the host whether any new locale was stored.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import javax.inject.Inject;
import javax.inject.Named;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.Lang;
import tv.talmelix.harajuku.data.api.response.LangResponse;
import tv.talmelix.harajuku.data.pref.StringPreference;
import tv.talmelix.harajuku.ui.view.adapter.LanguageItemAdapter;
import tv.talmelix.harajuku.util.AppObservable;

/**
 * The languages the app can be shown in; tapping one stores it as the app language.
 */
public class LanguagePickerFragment extends BaseFragment {
    /**
     * Not private, because the inject adapter assigns these fields directly.
     */
    @Inject @Named("Lang") StringPreference langPreference;
    @Inject protected LanguageItemAdapter languageAdapter;
    /**
     * Becomes true only once a different locale has been stored, and stays true after that.
     */
    private boolean languageChanged;

    public static LanguagePickerFragment newInstance() {
        return new LanguagePickerFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_channels;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs in onActivityCreated, after the view exists, so getView() is not null here.
        SuperRecyclerView recyclerView = getView().findViewById(R.id.comment_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(languageAdapter);
        // The listener is set before the data arrives, so the first row that appears can already
        // be tapped.
        languageAdapter.setOnItemClickListener(this::onLangSelected);
        AppObservable.bindLifecycle(this, api.getLocaleList())
                .subscribe(this::showLanguages, this::handleError);
    }

    protected void showLanguages(LangResponse response) {
        // The current language is set before the rows, so the rows show the right highlight as
        // soon as they appear.
        languageAdapter.setCurrentLang(langPreference.get());
        languageAdapter.setLangs(response.langs);
    }

    private void onLangSelected(LanguageItemAdapter adapter, View view, Lang lang) {
        // Choosing the stored locale again changes neither the preference nor the activity result.
        if (!lang.getLocale().equals(langPreference.get())) {
            langPreference.set(lang.getLocale());
            languageChanged = true;
            getActivity().setResult(Activity.RESULT_OK);
        }
        // The highlight moves on every tap, whether or not the locale changed.
        adapter.setCurrentLang(lang.getLocale());
    }

    public boolean isLanguageChanged() {
        return languageChanged;
    }

    @Override
    public String getScreenName() {
        return "language";
    }
}
