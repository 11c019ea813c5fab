/* Stand-in for abhishekti7.unicorn.filepicker.ui.FilePickerActivity (Unicorn file picker library): lists
   the entries of a folder (from the shared Config: root, hidden files, extension filter, folders
   only), opens folders on click and returns the chosen file paths as the "filePaths" extra.
   g0_3 = config, a0 = chosen paths, b0 = the opened folders (the current one last), e0 = the list adapter. */
package abhishekti7.unicorn.filepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.picker.f_2;

import app.ui.handlers.ClickHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import androidx.appcompat.app.AppCompatActivity;

import abhishekti7.unicorn.filepicker.utils.Config;

public class FilePickerActivity extends AppCompatActivity {
    public Config g0_3;
    public ArrayList<String> a0 = new ArrayList<>();
    public ArrayList<c.b_2> b0 = new ArrayList<>();
    public f_2 e0;
    private final ArrayList<c.b_2> entries = new ArrayList<>();
    private TextView pathView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        g0_3 = com.google.android.gms.internal.play_billing.x3_2.a_3;
        if (g0_3.themeRes != 0) {
            setTheme(g0_3.themeRes);
        }
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        pathView = new TextView(this);
        root.addView(pathView);
        ListView list = new ListView(this);
        e0 = new f_2(entries);
        list.setAdapter(e0);
        list.setOnItemClickListener((parent, view, position, id) -> onEntryClicked(e0.getItem(position)));
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        Button select = new Button(this);
        select.setText(android.R.string.ok);
        select.setOnClickListener(new ClickHandler(0, this));
        root.addView(select);
        setContentView(root);
        String rootPath = g0_3.rootPath != null ? g0_3.rootPath
                : Environment.getExternalStorageDirectory().getAbsolutePath();
        File rootDir = new File(rootPath);
        open(new c.b_2(true, rootDir.getAbsolutePath(), rootDir.getName()));
    }

    private void onEntryClicked(c.b_2 entry) {
        if (entry.a) {
            open(entry);
        } else if (g0_3.multiSelect) {
            if (!a0.remove(entry.b)) {
                a0.add(entry.b);
            }
        } else {
            a0.clear();
            a0.add(entry.b);
            setResult(Activity.RESULT_OK, new Intent().putStringArrayListExtra("filePaths", a0));
            finish();
        }
    }

    private void open(c.b_2 folder) {
        b0.add(folder);
        pathView.setText(folder.b);
        entries.clear();
        File[] files = new File(folder.b).listFiles();
        if (files != null) {
            for (File file : files) {
                if (accepts(file)) {
                    entries.add(new c.b_2(file.isDirectory(), file.getAbsolutePath(), file.getName()));
                }
            }
        }
        entries.sort((left, right) -> left.a != right.a ? (left.a ? -1 : 1)
                : left.c.compareToIgnoreCase(right.c));
        e0.reset();
    }

    private boolean accepts(File file) {
        if (!g0_3.showHidden && file.getName().startsWith(".")) {
            return false;
        }
        if (file.isDirectory()) {
            return true;
        }
        if (g0_3.showFoldersOnly) {
            return false;
        }
        if (!g0_3.filterExtensions || g0_3.extensions == null) {
            return true;
        }
        String name = file.getName();
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        for (String allowed : g0_3.extensions) {
            if (allowed.toLowerCase(Locale.ROOT).equals(extension)) {
                return true;
            }
        }
        return false;
    }
}
