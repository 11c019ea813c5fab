/*
 * Mutable holder for one browsed path, with public fields and no behavior.
 */
package model;

import java.util.ArrayList;

public final class BrowseState {
public String path;
public boolean isDirectory;
public ArrayList files;
public boolean isHidden;
public boolean isChecked;
public boolean isSelected;
public int sortOrder;
}
