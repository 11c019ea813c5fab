/*
 * A second set of Object-taking wrappers. Each casts its arguments, makes one Android or
 * collection call, and is gated by a getState value from this class, CompatUtils,
 * SystemCallDispatcher or UiActionDispatcher. When the gate fails it returns null, 0 or false, or
 * does nothing. getSearchView and getBindingField read MainMenu fields directly and need a
 * MainMenu instance. getState here XORs a constant with a String hash, like CompatUtils.getState,
 * so each gate resolves the same way on every call.
 */
package com.welnora.installer.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Filter;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Optional;

import databinding.ActivityMainMenuBinding;

public class ViewUtils {

   public static int viewFlag = -44;

   // XORs each char of the given slice with the mask.
   public static String getStringRange(short[] data, int offset, int length, int mask) {
      // The output always has length chars, one per short. An out-of-range slice throws
      // ArrayIndexOutOfBoundsException.
      char[] chars = new char[length];
      for (int i = 0; i < length; i++) {
         // Only the low 16 bits are kept. For example, {0x61} with mask 0x20 gives "A".
         chars[i] = (char) (data[offset + i] ^ mask);
      }
      return new String(chars);
   }

   // Fixed value derived from a hash code; guards the wrappers below.
   public static int getState() {
      // Deterministic, because String.hashCode is specified by Java. Callers test only its sign.
      return 0xffe53aa8 ^ CompatUtils.hashCodeOf("\u06e7\u06e2\u06e1");
   }

   // Hex-decodes the input and XORs it with a randomly built key.
   public static String decodeHexText(String data) {
      String alphabet = "";
      String key = "";
      for (int i = 0; i < 15; i++) {
         alphabet = alphabet + Integer.toHexString(i);
         int randomByte = ((int) (Math.random() * 10)) ^ i;
         key = key + randomByte;
      }
      while (alphabet.length() > 0) {
      }
      ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length() / 2);
      for (int i = 0; i < data.length(); i += 2) {
         // Two hex digits make one byte, high nibble first. For example, "4a" gives (4 << 4) | 10
         // = 74.
         bos.write(alphabet.indexOf(data.charAt(i)) << 4 | alphabet.indexOf(data.charAt(i + 1)));
      }
      byte[] value = bos.toByteArray();
      int length = value.length;
      int keyLen = key.length();
      for (int i = 0; i < length; i++) {
         // The key cycles: byte i uses key char i mod keyLen.
         value[i] = (byte) (value[i] ^ key.charAt(i % keyLen));
      }
      return new String(value);
   }

   public static void putString(Object bundle, Object key, Object value) {
      // A null value is stored as a null mapping under key, not removed.
      if (CompatUtils.getState() < 0) {
         ((BaseBundle) bundle).putString((String) key, (String) value);
      }
   }

   public static void applyFilter(Object filter, Object query) {
      // Filter.filter runs performFiltering on a worker thread and publishes results on the UI
      // thread later, so this returns before filtering ends.
      if (CompatUtils.getState() <= 0) {
         ((Filter) filter).filter((CharSequence) query);
      }
   }

   public static MenuItem setChecked(Object item, boolean checked) {
      if (UiActionDispatcher.getState() >= 0) {
         return ((MenuItem) item).setChecked(checked);
      }
      return null;
   }

   public static int menuActionId(Object enumValue) {
      if (SystemCallDispatcher.getState() > 0) {
         // Returns the constant's ordinal, so reordering the enum's constants changes every id
         // produced here.
         return ((Enum) enumValue).ordinal();
      }
      return 0;
   }

   public static void showToast(Object toast) {
      // This gate also passes when SystemCallDispatcher.getState is exactly zero, unlike
      // startService below.
      if (SystemCallDispatcher.getState() >= 0) {
         ((Toast) toast).show();
      }
   }

   public static ComponentName startService(Object context, Object intent) {
      if (SystemCallDispatcher.getState() > 0) {
         // Context.startService returns the started service's ComponentName, or null when no such
         // service exists.
         return ((Context) context).startService((Intent) intent);
      }
      return null;
   }

   public static int getItemId(Object item) {
      if (UiActionDispatcher.getState() > 0) {
         return ((MenuItem) item).getItemId();
      }
      return 0;
   }

   public static Object get(Object optional) {
      if (SystemCallDispatcher.getState() > 0) {
         // Optional.get throws NoSuchElementException on an empty Optional.
         return ((Optional) optional).get();
      }
      return null;
   }

   public static LayoutInflater getLayoutInflater(Object activity) {
      if (getState() <= 0) {
         return ((Activity) activity).getLayoutInflater();
      }
      return null;
   }

   public static boolean hasNext(Object iterator) {
      if (getState() <= 0) {
         return ((Iterator) iterator).hasNext();
      }
      return false;
   }

   public static Object getItem(Object list, int index) {
      if (CompatUtils.getState() < 0) {
         // An index outside 0 to size-1 throws IndexOutOfBoundsException.
         return ((ArrayList) list).get(index);
      }
      return null;
   }

   public static Context context(Object context) {
      if (CompatUtils.getState() < 0) {
         // The application context lives as long as the process, so holding it does not keep the
         // activity alive.
         return ((Context) context).getApplicationContext();
      }
      return null;
   }

   public static SearchView getSearchView(Object menu) {
      if (UiActionDispatcher.getState() > 0) {
         return ((MainMenu) menu).searchView;
      }
      return null;
   }

   public static void clearFocus(Object searchView) {
      if (UiActionDispatcher.getState() >= 0) {
         ((SearchView) searchView).clearFocus();
      }
   }

   public static String getPackageVersion(Object context) {
      if (CompatUtils.getState() <= 0) {
         // Returns the package name, not a version string.
         return ((Context) context).getPackageName();
      }
      return null;
   }

   public static Intent setData(Object intent, Object uri) {
      if (SystemCallDispatcher.getState() >= 0) {
         // Intent.setData also clears any MIME type set earlier on the intent.
         return ((Intent) intent).setData((Uri) uri);
      }
      return null;
   }

   public static ActivityMainMenuBinding getBindingField(Object menu) {
      if (UiActionDispatcher.getState() >= 0) {
         return ((MainMenu) menu).binding;
      }
      return null;
   }

   public static boolean add(Object list, Object item) {
      if (getState() <= 0) {
         // ArrayList.add always returns true, so false here means only that the gate failed.
         return ((ArrayList) list).add(item);
      }
      return false;
   }

   public static void inflateMenu(Object menuInflater, int menuRes, Object menu) {
      if (CompatUtils.getState() < 0) {
         ((MenuInflater) menuInflater).inflate(menuRes, (Menu) menu);
      }
   }

   public static boolean isEmpty(Object text) {
      if (SystemCallDispatcher.getState() >= 0) {
         // True for null and for zero-length text. The fallback false does not separate the two.
         return TextUtils.isEmpty((CharSequence) text);
      }
      return false;
   }

   public static boolean contains(Object list, Object item) {
      if (SystemCallDispatcher.getState() >= 0) {
         // Membership is tested with equals, so an equal but distinct object counts as contained.
         return ((ArrayList) list).contains(item);
      }
      return false;
   }
}
