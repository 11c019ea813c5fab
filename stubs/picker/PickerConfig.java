/* Stand-in for abhishekti7.unicorn.filepicker.utils.Config (Unicorn file picker library, used here under the
   name picker.PickerConfig): the picker's shared settings. f is the library's own name of the
   "folders only" flag that its OK button reads; the picker copies showFoldersOnly into it when it opens. */
package picker;

import java.util.ArrayList;

public final class PickerConfig {
    public boolean showHidden;
    public String rootPath;
    public boolean multiSelect;
    public ArrayList<String> extensions;
    public boolean filterExtensions;
    public int themeRes;
    public boolean showFoldersOnly;
    public boolean f;
}
