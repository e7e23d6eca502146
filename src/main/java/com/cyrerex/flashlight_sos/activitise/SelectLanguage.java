/*
 * Shows a list of twenty languages with the saved one (or the first) marked and moved to the top,
 * and saves the marked code before moving to the next screen. onCreate builds the view binding by
 * hand, reads the saved code, builds LanguageModel entries from the parallel LanguageConstants
 * tables and hands that list to languageAdapter. The adapter's items list is the state shared with
 * saveSelectedLanguage, which scans it, writes the chosen code under the share_local preference
 * key and then calls openNextScreen. A native ad slot is used only when the showLangNative flag is
 * on; otherwise its container is hidden.
 */
package com.cyrerex.flashlight_sos.activitise;

import app.flashlight.ui.ActionLambda;

import layouts.LanguageBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import base.BackPressCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.callbacks.AppUtilsKt;
import app.callbacks.CallbackHandler;
import app.callbacks.ClickDispatcher;
import app.premium.listeners.LocaleActivityBase;
import app.settings.ColorPresets;
import app.settings.LanguageConstants;
import app.settings.LanguageModel;
import app.theme.OptionAdapter;

import holders.NativeCallbackHolder;

import com.cyrerex.flashlight_sos.MyApplication;
import com.cyrerex.flashlight_sos.R;
import com.cyrerex.flashlight_sos.utils.adsw.TemplateView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ads.AdState;

public final class SelectLanguage extends LocaleActivityBase {
    /**
     * Shared by the RecyclerView and saveSelectedLanguage; its items list is replaced in onCreate
     * and read back when saving.
     */
    public final OptionAdapter languageAdapter;
    /**
     * Starts empty and is replaced in onCreate by the built list, with the selected entry first.
     */
    public ArrayList languageList;
    public LanguageBinding binding;
    /**
     * Read from the INTENT_IS_COME_FROM_BOARDING extra and false when that extra is absent, which
     * sends openNextScreen straight to MainActivity.
     */
    public boolean comeFromBoarding;
    /**
     * Added to the back dispatcher in onStart.
     */
    public final BackPressCallback startCallback;

    public SelectLanguage() {
        super(0);
        this.languageAdapter = new OptionAdapter(new ActionLambda(this, 10));
        this.languageList = new ArrayList();
        this.startCallback = new BackPressCallback(this, 9);
    }

    /**
     * Picks the first item whose selected flag is set and falls back to the first item when none
     * is. With an empty list it saves "en". For example, [fr unselected, de selected] saves "de",
     * and [fr, de] with neither selected saves "fr".
     */
    public final void saveSelectedLanguage() {
        LanguageModel selected = null;
        OptionAdapter adapter = this.languageAdapter;
        if (!((ArrayList) adapter.items).isEmpty()) {
            LanguageModel first = (LanguageModel) ((ArrayList) adapter.items).get(0);
            Intrinsics.checkNotNullExpressionValue(first, "arrayList[0]");
            Iterator iterator = ((ArrayList) adapter.items).iterator();

            while (iterator.hasNext()) {
                LanguageModel item = (LanguageModel) iterator.next();
                if (item.selected) {
                    selected = item;
                    break;
                }
            }

            if (selected == null) {
                selected = first;
            }
        }

        String constantName = selected != null ? selected.ConstantName : "en";

        // The key is the share_local string resource, the same key onCreate reads, so the saved
        // code comes back marked and on top next time.
        String defaultLanguage = this.getResources().getString(R.string.share_local);
        Intrinsics.checkNotNullExpressionValue(defaultLanguage, "resources.getString(R.string.share_local)");
        AppUtilsKt.saveStringPref(this, defaultLanguage, constantName);

        this.openNextScreen();
    }

    /**
     * Returns the binding set in onCreate; before that it throws Kotlin's uninitialized-property
     * exception instead of returning.
     */
    public final LanguageBinding getBinding() {
        LanguageBinding current = this.binding;
        if (current != null) {
            return current;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return null;
        }
    }

    /**
     * Coming from boarding, the langToBoardingOrMain flag chooses BoardingScreenActivity when on
     * and MainActivity when off; every other entry goes to MainActivity.
     */
    public final void openNextScreen() {
        Intent intent;
        if (this.comeFromBoarding) {
            intent = AdState.isFlagEnabled(this, "langToBoardingOrMain")
                    ? new Intent(this, BoardingScreenActivity.class)
                    : new Intent(this, MainActivity.class);
        } else {
            intent = new Intent(this, MainActivity.class);
        }

        // NEW_TASK together with CLEAR_TASK replaces the whole task, so back from the next screen
        // cannot land here; finish() ends this instance as well.
        this.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        this.finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent. Each required child is then looked up in turn, and missingId
        // holds the ID being checked, so the exception below names the first view that was not
        // found.
        View root = this.getLayoutInflater().inflate(R.layout.activity_select_language, null, false);
        LanguageBinding inflated = null;
        int missingId = R.id.ad_label;
        if ((TextView) ViewBindings.findChildViewById(root, R.id.ad_label) != null) {
            missingId = R.id.ad_progress;
            if ((ProgressBar) ViewBindings.findChildViewById(root, R.id.ad_progress) != null) {
                missingId = R.id.btn_done;
                TextView doneButton = (TextView) ViewBindings.findChildViewById(root, R.id.btn_done);
                if (doneButton != null) {
                    missingId = R.id.native_container;
                    ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.native_container);
                    if (container != null) {
                        missingId = R.id.language_header;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.language_header) != null) {
                            missingId = R.id.et_search;
                            if ((EditText) ViewBindings.findChildViewById(root, R.id.et_search) != null) {
                                missingId = R.id.search_bar;
                                if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.search_bar) != null) {
                                    missingId = R.id.iv_search;
                                    if ((ImageView) ViewBindings.findChildViewById(root, R.id.iv_search) != null) {
                                        ConstraintLayout layout = (ConstraintLayout) root;
                                        missingId = R.id.rv_languages;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rv_languages);
                                        if (recyclerView != null) {
                                            missingId = R.id.template_view;
                                            TemplateView templateView = (TemplateView) ViewBindings.findChildViewById(root, R.id.template_view);
                                            if (templateView != null) {
                                                missingId = R.id.tv_language_title;
                                                if ((TextView) ViewBindings.findChildViewById(root, R.id.tv_language_title) != null) {
                                                    // Only the done button, ad container, list and
                                                    // template view are kept in the binding; the other
                                                    // lookups only confirm that those views exist in the
                                                    // layout.
                                                    inflated = new LanguageBinding(layout, doneButton, container, recyclerView, templateView, 25);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        if (inflated == null) {
            // getResourceName turns the failing ID into its resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }

        this.binding = inflated;
        this.setContentView(this.getBinding().root);

        Intent intent = this.getIntent();
        if (intent != null) {
            // The extra defaults to false, so a plain launch counts as not coming from boarding.
            this.comeFromBoarding = intent.getBooleanExtra("INTENT_IS_COME_FROM_BOARDING", false);
        }

        String defaultLanguage = this.getResources().getString(R.string.share_local);
        Intrinsics.checkNotNullExpressionValue(defaultLanguage, "resources.getString(R.string.share_local)");
        AppUtilsKt.getStringPref(this, defaultLanguage);
        LanguageBinding language = this.getBinding();
        ClickDispatcher clickListener = new ClickDispatcher(this, 6);
        language.doneButton.setOnClickListener(clickListener);
        this.getBinding().recyclerView.setAdapter(this.languageAdapter);
        String defaultLanguage2 = this.getResources().getString(R.string.share_local);
        Intrinsics.checkNotNullExpressionValue(defaultLanguage2, "resources.getString(R.string.share_local)");
        // The saved code, compared with each languageCodes entry in the loop below.
        String itllangSt = AppUtilsKt.getStringPref(this, defaultLanguage2);
        String[] languageNames = LanguageConstants.languageNames;
        ArrayList languages = new ArrayList();
        LanguageModel model;
        String name;
        String code;
        Object flag;
        // With no saved language the first entry is marked as selected.
        if (!itllangSt.equals("")) {
            // Builds exactly twenty entries from indices 0 to 19 of the name, code and flag
            // tables, and marks one only when its code equals the saved one. The saved code must
            // be one of these codes; otherwise no entry is marked and the checkNotNull below
            // throws.
            for (int i = 0; i < 20; ++i) {
                if (Intrinsics.areEqual(LanguageConstants.languageCodes[i], itllangSt)) {
                    name = LanguageConstants.languageNames[i];
                    code = LanguageConstants.languageCodes[i];
                    flag = LanguageConstants.flagIconIds.get(i);
                    Intrinsics.checkNotNullExpressionValue(flag, "flagList[i]");
                    model = new LanguageModel(name, code, true, ((Number) flag).intValue(), code);
                } else {
                    name = LanguageConstants.languageNames[i];
                    code = LanguageConstants.languageCodes[i];
                    flag = LanguageConstants.flagIconIds.get(i);
                    Intrinsics.checkNotNullExpressionValue(flag, "flagList[i]");
                    model = new LanguageModel(name, code, false, ((Number) flag).intValue(), code);
                }

                languages.add(model);
            }
        } else {
            for (int i = 0; i < 20; ++i) {
                if (i == 0) {
                    name = LanguageConstants.languageNames[i];
                    code = LanguageConstants.languageCodes[i];
                    flag = LanguageConstants.flagIconIds.get(i);
                    Intrinsics.checkNotNullExpressionValue(flag, "flagList[i]");
                    model = new LanguageModel(name, code, true, ((Number) flag).intValue(), code);
                } else {
                    name = LanguageConstants.languageNames[i];
                    code = LanguageConstants.languageCodes[i];
                    flag = LanguageConstants.flagIconIds.get(i);
                    Intrinsics.checkNotNullExpressionValue(flag, "flagList[i]");
                    model = new LanguageModel(name, code, false, ((Number) flag).intValue(), code);
                }

                languages.add(model);
            }
        }

        // Finds the first marked entry, which the re-ordering below moves.
        LanguageModel selectedMa = null;
        Iterator iterator = languages.iterator();

        while (iterator.hasNext()) {
            LanguageModel item = (LanguageModel) iterator.next();
            if (item.selected) {
                selectedMa = item;
                break;
            }
        }

        // Move the selected language to the top of the list.
        languages.remove(selectedMa);
        Intrinsics.checkNotNull(selectedMa);
        // Re-inserting at index 0 puts the selected language first. For example, with the saved
        // code at index 5 the order becomes 5, 0, 1, 2, 3, 4, 6 … 19.
        languages.add(0, selectedMa);
        this.languageList = languages;
        RecyclerView recyclerView = this.getBinding().recyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
        recyclerView.setLayoutManager(layoutManager);
        this.getBinding().recyclerView.setAdapter(this.languageAdapter);
        OptionAdapter adapter = this.languageAdapter;
        ArrayList list = this.languageList;
        adapter.getClass();
        Intrinsics.checkNotNullParameter(list, "list");
        // The adapter now holds this same list object, so saveSelectedLanguage later scans these
        // models; notifyDataSetChanged redraws every row.
        adapter.items = list;
        adapter.notifyDataSetChanged();
        // The callback is kept in the static NativeCallbackHolder.callback field and is invoked
        // right away only when MyApplication.nativeAd is already non-null.
        if (AdState.isFlagEnabled(this, "showLangNative")) {
            String languageCode = AdState.getLanguageCode(this);
            NativeCallbackHolder.callback = new CallbackHandler(this, 5, languageCode);
            if (MyApplication.nativeAd != null) {
                Function1 callback = NativeCallbackHolder.callback;
                if (callback != null) {
                    callback.invoke("Select LAng");
                }
            }
        } else {
            // GONE removes the ad container from layout entirely, not just from view.
            this.getBinding().container.setVisibility(View.GONE);
        }

    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registered with this activity as lifecycle owner, so the dispatcher drops it once the
        // activity is destroyed.
        this.getOnBackPressedDispatcher().addCallback(this, this.startCallback);
    }
}
