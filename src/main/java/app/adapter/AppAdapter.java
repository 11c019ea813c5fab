/*
 * Backs a list of AppNode rows in one of two modes fixed at construction: mode 0 lists installed
 * apps and keys selection by package name, and any other mode lists APK files and keys selection
 * by APK path. allItems holds the full sorted set, items the rows on screen, and selectedKeys the
 * chosen keys. updateList sorts through sortList and refills these lists, and setSortOrder runs it
 * again. g builds a row holder for the mode's layout, and f fills it from getItem and attaches
 * listeners that lead back into this adapter, its listener or its host.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.base.BaseActivity;
import app.binding.ApkItemBinding;
import app.listener.CheckClickListener;
import app.picker.AppFilter;
import app.picker.DirectoryClickListener;
import app.scan.FileUtils;
import app.ui.handlers.AppComparator;

import com.welnora.installer.model.AppNode;
import com.welnora.installer.model.SortOrder;
import de.hdodenhof.circleimageview.CircleImageView;
import com.welnora.installers.R;
import bindings.AppsLayoutBinding;
import com.google.android.material.button.MaterialButton;

import id.AppActionListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import v1.f1_2;
import v1.g0_2;

public class AppAdapter extends g0_2 implements Filterable {
    /**
     * Full sorted list. It is replaced only when updateList runs with z true, and selectAll reads
     * it, so a selection can include entries not shown in items.
     */
    public final ArrayList allItems;
    /**
     * Receives context-menu and install actions from PopupMenuListener and AppItemClickListener;
     * while null, those clicks do nothing.
     */
    public AppActionListener listener;
    /**
     * AppItemClickListener casts this to FragmentHolder in its mode 0; if it is null, the checkbox
     * click there is ignored.
     */
    public Object host;
    /**
     * 0 selects installed-app behaviour (package-name keys, item_apps layout, menu_apps_context);
     * every other value selects APK-file behaviour (APK-path keys, item_apks layout,
     * menu_apps_file_context).
     */
    public final int mode;
    /**
     * Rows currently shown. getItem and a() index and count this list, not allItems, so positions
     * are relative to it.
     */
    public ArrayList items = new ArrayList();
    public final Context context;
    /**
     * A plain list of key strings, so contains and remove scan it linearly; toggleSelection and
     * selectAll keep each key in it at most once.
     */
    public final ArrayList selectedKeys;
    public SortOrder sortOrder = SortOrder.NAME_ASC;

    /**
     * Both branches store the activity as context, which later serves popup menus, size formatting
     * and install button text.
     */
    public AppAdapter(BaseActivity baseActivity, int i) {
        this.mode = i;
        this.allItems = new ArrayList();
        this.selectedKeys = new ArrayList();
        if (i != 1) {
            this.context = baseActivity;
        } else {
            this.context = baseActivity;
        }
    }

    /**
     * Each call returns a new AppFilter built with this adapter and 2 in mode 0, or 3 otherwise.
     */
    @Override
    public final Filter getFilter() {
        switch (this.mode) {
            case 0:
                return new AppFilter(this, 2);
            default:
                return new AppFilter(this, 3);
        }
    }

    /**
     * Flips one key: present keys are removed, absent keys are added. The caller must pass the key
     * kind of the mode (package name or APK path), or getSelectedItems will never match it.
     */
    public final void toggleSelection(String str) {
        switch (this.mode) {
            case 0:
                if (this.selectedKeys.contains(str)) {
                    this.selectedKeys.remove(str);
                } else {
                    this.selectedKeys.add(str);
                }
                d();
                return;
            default:
                if (this.selectedKeys.contains(str)) {
                    this.selectedKeys.remove(str);
                } else {
                    this.selectedKeys.add(str);
                }
                d();
                return;
        }
    }

    /**
     * Reads the displayed list, so a position beyond items.size() throws IndexOutOfBoundsException
     * even when allItems is larger.
     */
    public final AppNode getItem(int position) {
        switch (this.mode) {
            case 0:
                Object obj = this.items.get(position);
                return (AppNode) obj;
            default:
                Object obj2 = this.items.get(position);
                return (AppNode) obj2;
        }
    }

    /**
     * Returns the live list itself, so changes made by the caller alter what the adapter shows.
     */
    public final ArrayList getItems() {
        switch (this.mode) {
            case 0:
                return this.items;
            default:
                return this.items;
        }
    }

    public final ArrayList getSelectedKeys() {
        return this.selectedKeys;
    }

    /**
     * Only displayed rows are checked, so selected keys whose rows are outside items are left out.
     * Example: allItems {A, B}, items {A}, both keys selected gives [A].
     */
    public final ArrayList getSelectedItems() {
        switch (this.mode) {
            case 0:
                ArrayList<AppNode> arrayList = new ArrayList<>();
                for (AppNode appNode : (ArrayList<AppNode>) this.items) {
                    // Mode 0 matches on package name, to agree with the keys added in
                    // toggleSelection and selectAll.
                    if (this.selectedKeys.contains(appNode.getPackageName())) {
                        arrayList.add(appNode);
                    }
                }
                return arrayList;
            default:
                ArrayList<AppNode> arrayList2 = new ArrayList<>();
                for (AppNode appNode2 : (ArrayList<AppNode>) this.items) {
                    if (this.selectedKeys.contains(appNode2.getApkPath())) {
                        arrayList2.add(appNode2);
                    }
                }
                return arrayList2;
        }
    }

    /**
     * Drops the node from both lists and forgets its selection key, but does not call d(), unlike
     * the selection methods.
     */
    public final void removeItem(AppNode appNode) {
        switch (this.mode) {
            case 0:
                this.allItems.remove(appNode);
                this.items.remove(appNode);
                this.selectedKeys.remove(appNode.getPackageName());
                return;
            default:
                this.allItems.remove(appNode);
                this.items.remove(appNode);
                this.selectedKeys.remove(appNode.getApkPath());
                return;
        }
    }

    /**
     * Replaces the reference rather than copying, so a later updateList clears and refills the
     * very list passed in here.
     */
    public final void setItems(ArrayList list) {
        switch (this.mode) {
            case 0:
                this.items = list;
                return;
            default:
                this.items = list;
                return;
        }
    }

    /**
     * With true, the selection is rebuilt from allItems after clearing, so no key is added twice;
     * with false, it is only cleared.
     */
    public final void selectAll(boolean z) {
        switch (this.mode) {
            case 0:
                if (z) {
                    this.selectedKeys.clear();
                    for (AppNode appNode : (ArrayList<AppNode>) this.allItems) {
                        this.selectedKeys.add(appNode.getPackageName());
                    }
                } else {
                    this.selectedKeys.clear();
                }
                d();
                return;
            default:
                if (z) {
                    this.selectedKeys.clear();
                    for (AppNode appNode2 : (ArrayList<AppNode>) this.allItems) {
                        this.selectedKeys.add(appNode2.getApkPath());
                    }
                } else {
                    this.selectedKeys.clear();
                }
                d();
                return;
        }
    }

    /**
     * i is the row position; PopupMenuListener keeps it and reads the row through getItem only
     * when a menu entry is clicked.
     */
    public final void showPopupMenu(View view, int i) {
        Context context = this.context;
        switch (this.mode) {
            case 0:
                PopupMenu popupMenu = new PopupMenu(context, view);
                popupMenu.setOnMenuItemClickListener(new PopupMenuListener(this, i, 0));
                popupMenu.inflate(R.menu.menu_apps_context);
                popupMenu.show();
                return;
            default:
                PopupMenu popupMenu2 = new PopupMenu(context, view);
                popupMenu2.setOnMenuItemClickListener(new PopupMenuListener(this, i, 1));
                popupMenu2.inflate(R.menu.menu_apps_file_context);
                popupMenu2.show();
                return;
        }
    }

    /**
     * Returns a new sorted list and leaves the input unchanged, or returns null for a null input.
     * Mode 0 uses comparators 5 to 10 and other modes 11 to 16, one for each order checked.
     */
    public final List sortList(List list) {
        List sorted = null;
        switch (this.mode) {
            case 0:
                if (this.sortOrder == SortOrder.NAME_ASC) {
                    if (list != null) {
                        sorted = CollectionsKt.sortedWith((Iterable) list, new AppComparator(5));
                    }
                } else if (this.sortOrder == SortOrder.NAME_DSC) {
                    if (list != null) {
                        sorted = CollectionsKt.sortedWith((Iterable) list, new AppComparator(8));
                    }
                } else if (this.sortOrder == SortOrder.SIZE_ASC) {
                    if (list != null) {
                        sorted = CollectionsKt.sortedWith((Iterable) list, new AppComparator(6));
                    }
                } else if (this.sortOrder == SortOrder.SIZE_DSC) {
                    if (list != null) {
                        sorted = CollectionsKt.sortedWith((Iterable) list, new AppComparator(9));
                    }
                } else if (this.sortOrder == SortOrder.DATE_ASC) {
                    if (list != null) {
                        sorted = CollectionsKt.sortedWith((Iterable) list, new AppComparator(7));
                    }
                } else if (list != null) {
                    sorted = CollectionsKt.sortedWith((Iterable) list, new AppComparator(10));
                }
                return sorted;
            default:
                if (this.sortOrder == SortOrder.NAME_ASC) {
                    if (list != null) {
                        sorted = CollectionsKt.sortedWith((Iterable) list, new AppComparator(11));
                    }
                } else if (this.sortOrder == SortOrder.NAME_DSC) {
                    if (list != null) {
                        sorted = CollectionsKt.sortedWith((Iterable) list, new AppComparator(14));
                    }
                } else if (this.sortOrder == SortOrder.SIZE_ASC) {
                    if (list != null) {
                        sorted = CollectionsKt.sortedWith((Iterable) list, new AppComparator(12));
                    }
                } else if (this.sortOrder == SortOrder.SIZE_DSC) {
                    if (list != null) {
                        sorted = CollectionsKt.sortedWith((Iterable) list, new AppComparator(15));
                    }
                } else if (this.sortOrder == SortOrder.DATE_ASC) {
                    if (list != null) {
                        sorted = CollectionsKt.sortedWith((Iterable) list, new AppComparator(13));
                    }
                } else if (list != null) {
                    sorted = CollectionsKt.sortedWith((Iterable) list, new AppComparator(16));
                }
                return sorted;
        }
    }

    /**
     * A null list empties both lists. Otherwise the sorted copy refills items, and also allItems
     * when z is true. Example: updateList(fetched, true) loads fresh data into both lists, while
     * setSortOrder passes false so allItems keeps its contents.
     */
    public final void updateList(List list, boolean z) {
        switch (this.mode) {
            case 0:
                if (list == null) {
                    this.allItems.clear();
                    this.items.clear();
                    d();
                    return;
                }
                // sortList returns a new list, so passing this.items or this.allItems in is valid:
                // clearing them below does not wipe the sorted copy.
                list = sortList(list);
                if (z && list != null) {
                    this.allItems.clear();
                    this.allItems.addAll(list);
                }
                if (list != null) {
                    // items is cleared and refilled in place rather than reassigned, so any list
                    // handed over through setItems or getItems stays the one shown.
                    this.items.clear();
                    this.items.addAll(list);
                    d();
                    return;
                }
                return;
            default:
                if (list == null) {
                    this.allItems.clear();
                    this.items.clear();
                    d();
                    return;
                }
                // Same sort-then-copy flow as mode 0; only the comparators chosen inside sortList
                // differ.
                list = sortList(list);
                if (z && list != null) {
                    this.allItems.clear();
                    this.allItems.addAll(list);
                }
                if (list != null) {
                    this.items.clear();
                    this.items.addAll(list);
                    d();
                    return;
                }
                return;
        }
    }

    /**
     * Stores the new order, then re-sorts the rows on screen. If items is empty, it re-sorts
     * allItems into items instead. Example: items empty and allItems with 5 entries gives items
     * with all 5 in the new order.
     */
    public final void setSortOrder(SortOrder sortOrder) {
        int empty;
        switch (this.mode) {
            case 0:
                this.sortOrder = sortOrder;
                List currentItems = this.items;
                // The empty flag is 1 when items is null or has no entries, and 0 otherwise.
                if (currentItems != null && !currentItems.isEmpty()) {
                    empty = 0;
                } else {
                    empty = 1;
                }
                if (empty != 0) {
                    // With z false, allItems keeps its previous order; only items is rebuilt.
                    updateList(this.allItems, false);
                    return;
                } else {
                    updateList(this.items, false);
                    return;
                }
            default:
                this.sortOrder = sortOrder;
                List currentItems2 = this.items;
                if (currentItems2 != null && !currentItems2.isEmpty()) {
                    empty = 0;
                } else {
                    empty = 1;
                }
                if (empty != 0) {
                    updateList(this.allItems, false);
                    return;
                } else {
                    updateList(this.items, false);
                    return;
                }
        }
    }

    @Override
    public final int a() {
        switch (this.mode) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final f1_2 g(RecyclerView recyclerView, int i) {
        int id;
        View inflate;
        switch (this.mode) {
            case 0:
                inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_apps, recyclerView, false);
                id = R.id.apk_date;
                TextView textView = ViewBindings.findChildViewById(inflate, id);
                if (textView != null) {
                    id = R.id.apk_size;
                    TextView textView2 = ViewBindings.findChildViewById(inflate, id);
                    if (textView2 != null) {
                        id = R.id.apk_status;
                        TextView textView3 = ViewBindings.findChildViewById(inflate, id);
                        if (textView3 != null) {
                            id = R.id.apk_version;
                            TextView textView4 = ViewBindings.findChildViewById(inflate, id);
                            if (textView4 != null) {
                                id = R.id.app_icon;
                                CircleImageView circleImageView = ViewBindings.findChildViewById(inflate, id);
                                if (circleImageView != null) {
                                    id = R.id.app_name;
                                    TextView textView5 = ViewBindings.findChildViewById(inflate, id);
                                    if (textView5 != null) {
                                        CardView cardView = (CardView) inflate;
                                        id = R.id.checkBox;
                                        CheckBox checkBox = ViewBindings.findChildViewById(inflate, id);
                                        if (checkBox != null) {
                                            id = R.id.imgAction;
                                            ImageView imageView = ViewBindings.findChildViewById(inflate, id);
                                            if (imageView != null) {
                                                // All nine child lookups succeeded; the binding
                                                // wraps the card plus every child found.
                                                AppsLayoutBinding itemBinding = new AppsLayoutBinding(cardView, textView, textView2, textView3, textView4, circleImageView, textView5, cardView, checkBox, imageView);
                                                return new AppViewHolder(itemBinding);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = inflate.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            // Mode other than 0 also requires the install button and the file-type text, which
            // item_apps lacks.
            default:
                View inflate2 = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_apks, recyclerView, false);
                inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_apks, recyclerView, false);
                id = R.id.apk_date;
                TextView textView6 = ViewBindings.findChildViewById(inflate, id);
                if (textView6 != null) {
                    id = R.id.apk_size;
                    TextView textView7 = ViewBindings.findChildViewById(inflate, id);
                    if (textView7 != null) {
                        id = R.id.apk_version;
                        TextView textView8 = ViewBindings.findChildViewById(inflate, id);
                        if (textView8 != null) {
                            id = R.id.app_icon;
                            CircleImageView circleImageView2 = ViewBindings.findChildViewById(inflate, id);
                            if (circleImageView2 != null) {
                                id = R.id.app_name;
                                TextView textView9 = ViewBindings.findChildViewById(inflate, id);
                                if (textView9 != null) {
                                    CardView cardView2 = (CardView) inflate;
                                    id = R.id.btnInstall;
                                    MaterialButton materialButton2 = ViewBindings.findChildViewById(inflate, id);
                                    if (materialButton2 != null) {
                                        id = R.id.checkBox;
                                        CheckBox checkBox2 = ViewBindings.findChildViewById(inflate, id);
                                        if (checkBox2 != null) {
                                            id = R.id.imgAction;
                                            ImageView imageView2 = ViewBindings.findChildViewById(inflate, id);
                                            if (imageView2 != null) {
                                                id = R.id.tvFileType;
                                                TextView textView10 = ViewBindings.findChildViewById(inflate, id);
                                                if (textView10 != null) {
                                                    // All lookups succeeded, so the binding and its
                                                    // holder can be built; a missing child never reaches
                                                    // this point.
                                                    ApkItemBinding apkItemBinding = new ApkItemBinding(cardView2, textView6, textView7, textView8, circleImageView2, textView9, cardView2, materialButton2, checkBox2, imageView2, textView10);
                                                    return new ApkViewHolder(apkItemBinding);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName2 = inflate.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
        }
    }

    @Override
    public final void f(f1_2 recyclerViewHolder, int i) {
        switch (this.mode) {
            case 0:
                AppViewHolder appViewHolder = (AppViewHolder) recyclerViewHolder;
                AppNode item = getItem(i);
                AppsLayoutBinding binding = appViewHolder.binding;
                ((TextView) binding.E).setText(item.getName());
                ((TextView) binding.A).setText(FileUtils.formatSize(this.context, item.getApkSize()));
                Drawable icon = item.getIcon();
                // Holders are reused, so the null case below must set a fallback image; otherwise
                // the icon of a previous row would stay visible.
                if (icon != null) {
                    ((CircleImageView) binding.D).setImageDrawable(icon);
                }
                if (item.getIcon() == null) {
                    ((CircleImageView) binding.D).setImageResource(R.drawable.ic_apk_file);
                }
                ((ImageView) binding.H).setOnClickListener(new DirectoryClickListener(this, i, 1));
                ((CheckBox) binding.G).setOnClickListener(new CheckClickListener(this, 2, item));
                ((CheckBox) binding.G).setChecked(this.selectedKeys.contains(item.getPackageName()));
                ((TextView) binding.C).setText(item.getVersionName());
                TextView textView = (TextView) binding.z;
                long installationDate = item.getInstallationDate();
                // The install time is boxed as a Long for DATE_FORMAT.
                String any = FileUtils.DATE_FORMAT.format(Long.valueOf(installationDate));
                textView.setText(any);
                return;
            default:
                // The holder must come from g in the same mode, or this cast throws
                // ClassCastException.
                ApkViewHolder apkViewHolder = (ApkViewHolder) recyclerViewHolder;
                AppNode item2 = getItem(i);
                ApkItemBinding binding2 = apkViewHolder.binding;
                ((TextView) binding2.appName).setText(item2.getName());
                ((TextView) binding2.apkSize).setText(FileUtils.formatSize(this.context, item2.getApkSize()));
                Drawable icon2 = item2.getIcon();
                if (icon2 != null) {
                    ((CircleImageView) binding2.appIcon).setImageDrawable(icon2);
                }
                if (item2.getIcon() == null) {
                    ((CircleImageView) binding2.appIcon).setImageResource(R.drawable.menu_apps);
                }
                ((ImageView) binding2.menuButton).setOnClickListener(new DirectoryClickListener(this, i, 2));
                ((CheckBox) binding2.checkBox).setOnClickListener(new AppItemClickListener(this, item2, 0));
                ((CheckBox) binding2.checkBox).setChecked(this.selectedKeys.contains(item2.getApkPath()));
                ((TextView) binding2.apkVersion).setText(item2.getVersionName());
                String versionName = item2.getVersionName();
                // 8 is View.GONE and 0 View.VISIBLE. A null or empty version name hides the version text.
                if (versionName == null || versionName.length() == 0) {
                    ((TextView) binding2.apkVersion).setVisibility(View.GONE);
                } else {
                    ((TextView) binding2.apkVersion).setVisibility(View.VISIBLE);
                }
                TextView textView2 = (TextView) binding2.apkDate;
                long installationDate2 = item2.getInstallationDate();
                String any2 = FileUtils.DATE_FORMAT.format(Long.valueOf(installationDate2));
                textView2.setText(any2);
                // Rows for apps already installed show the update label; all others show install.
                if (item2.getInstalled()) {
                    ((MaterialButton) binding2.installButton).setText(this.context.getString(R.string.update));
                } else {
                    ((MaterialButton) binding2.installButton).setText(this.context.getString(R.string.install));
                }
                ((MaterialButton) binding2.installButton).setOnClickListener(new AppItemClickListener(this, item2, 1));
                TextView textView3 = (TextView) binding2.fileType;
                String fileType = item2.getFileType();
                // Locale.ENGLISH keeps the upper-casing the same on every device locale, for
                // example avoiding Turkish dotted-I mapping. getFileType must not be null here, or
                // toUpperCase throws.
                Locale locale = Locale.ENGLISH;
                String upperCase = fileType.toUpperCase(locale);
                textView3.setText(upperCase);
                return;
        }
    }
}
