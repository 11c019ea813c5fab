/* Stand-in for abhishekti7.unicorn.filepicker.utils.Config (Unicorn file picker library): the picker's shared
   settings. */
package abhishekti7.unicorn.filepicker.utils;

import java.util.ArrayList;

public final class Config {
    public boolean showHidden;
    public String rootPath;
    public boolean multiSelect;
    public ArrayList<String> extensions;
    public boolean filterExtensions;
    public int themeRes;
    public boolean showFoldersOnly;
}
