/*
 * Activity that checks translated format strings by logging them. For each listed resource it
 * finds the %s and %d placeholders in the default-locale text and builds a sample argument for
 * each one. It then formats the same resource in every listed language and logs each result at
 * error level. It shows a layout but has no interaction beyond these logs.
 */
package com.welnora.installer;

import android.os.Bundle;
import android.util.Log;

import kotlin.collections.CollectionsKt;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import app.scan.FileUtils;

public final class StringParser extends AppCompatActivity {

    public final List languages = CollectionsKt.listOf(new String[]{"de", "es", "fr", "id", "it", "ja", "pt", "th", "zh"});
    /**
     * The position of each id here is the index shared with randomId and the loop counter i below.
     */
    public final List stringResIds = CollectionsKt.listOf(new Integer[]{
            Integer.valueOf(com.welnora.installers.R.string.uninstall_app_),
            Integer.valueOf(com.welnora.installers.R.string.backup_),
            Integer.valueOf(com.welnora.installers.R.string.backing_up_apps_to_local_storage_),
            Integer.valueOf(com.welnora.installers.R.string.backup_ended_),
            Integer.valueOf(com.welnora.installers.R.string.job_)
    });

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(com.welnora.installers.R.layout.activity_string_parser);
        // Holds the default-locale text of each resource, in the same order as stringResIds.
        ArrayList randomId = new ArrayList();
        for (Object id : (Iterable) this.stringResIds) {
            String string = getString(((Number) id).intValue());
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            randomId.add(string);
        }
        // Manual index; the negative check mirrors Kotlin's indexed iteration, which fails if the
        // index overflows.
        int i = 0;
        for (Object resId : (Iterable) this.stringResIds) {
            int next = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ((Number) resId).intValue();
            String str = (String) randomId.get(i);
            // Only the bare %s and %d forms are matched, so specifiers such as %1$s or %.2f are
            // not counted. For example, a text "%d of %s" yields ["%d", "%s"].
            Matcher matcher = Pattern.compile("%[sd]").matcher(str);
            ArrayList myNum = new ArrayList();
            while (matcher.find()) {
                String group = matcher.group();
                Intrinsics.checkNotNullExpressionValue(group, "group(...)");
                myNum.add(group);
            }
            ArrayList arrayList = new ArrayList();
            for (String placeholder : (ArrayList<String>) myNum) {
                if (Intrinsics.areEqual(placeholder, "%s")) {
                    arrayList.add("string");
                } else {
                    // Every non-%s match is a %d and gets the Integer 100. So "%d of %s" gets
                    // arguments [100, "string"].
                    arrayList.add(100);
                }
            }
            Log.e("StringParser", str + ":" + myNum);
            for (String language : (List<String>) this.languages) {
                // Branches by argument count. The last branch reads indices 0 to 3, so it needs at
                // least four collected placeholders.
                if (arrayList.size() == 1) {
                    // The text comes from the resource in the given language, while String.format
                    // itself uses the default locale for number formatting.
                    String formatted = String.format(FileUtils.getLocalizedString(this, new Locale(String.valueOf(language)), ((Number) this.stringResIds.get(i)).intValue()), Arrays.copyOf(new Object[]{arrayList.get(0)}, 1));
                    Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
                    Log.e("StringParser", formatted);
                } else if (arrayList.size() == 2) {
                    String formatted = String.format(FileUtils.getLocalizedString(this, new Locale(String.valueOf(language)), ((Number) this.stringResIds.get(i)).intValue()), Arrays.copyOf(new Object[]{arrayList.get(0), arrayList.get(1)}, 2));
                    Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
                    Log.e("StringParser", formatted);
                } else if (arrayList.size() == 3) {
                    String formatted = String.format(FileUtils.getLocalizedString(this, new Locale(String.valueOf(language)), ((Number) this.stringResIds.get(i)).intValue()), Arrays.copyOf(new Object[]{arrayList.get(0), arrayList.get(1), arrayList.get(2)}, 3));
                    Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
                    Log.e("StringParser", formatted);
                } else {
                    String formatted = String.format(FileUtils.getLocalizedString(this, new Locale(String.valueOf(language)), ((Number) this.stringResIds.get(i)).intValue()), Arrays.copyOf(new Object[]{arrayList.get(0), arrayList.get(1), arrayList.get(2), arrayList.get(3)}, 4));
                    Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
                    Log.e("StringParser", formatted);
                }
            }
            i = next;
        }
    }
}
