/* Stand-in for abhishekti7.unicorn.filepicker.utils.Config (Unicorn file picker library, used here under the
   name picker.PickerConfig): the picker's shared settings. */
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
}
