/*
 * Static helpers that each take Object arguments, cast them to a concrete Android or Java type and
 * make one call on it. Each call is gated by a getState value from this class, ViewUtils,
 * SystemCallDispatcher or UiActionDispatcher. When the gate condition fails, the wrapper skips the
 * call and returns null, 0 or false, or does nothing if it is void. getState here and in ViewUtils
 * XOR a constant mask with a String hash, so each of those gates takes the same branch on every
 * call. A wrong argument type shows up as a ClassCastException only when the gate passes.
 */
package com.welnora.installer.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.viewpager2.widget.ViewPager2;

import games.moisoni.google_iab.BillingConnector;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class CompatUtils {

   /**
    * Class.forName with one argument loads and initializes the class through the caller's class
    * loader, and throws ClassNotFoundException when no class has that name.
    */
   public static Class<?> classForName(String name) throws ClassNotFoundException {
      return Class.forName(name);
   }

   // XORs each char of the given slice with the mask.
   public static String getString(short[] data, int offset, int length, int mask) {
      // The result always has exactly length chars. If offset plus length runs past data.length,
      // the loop throws ArrayIndexOutOfBoundsException.
      char[] chars = new char[length];
      for (int i = 0; i < length; i++) {
         // Only the low 16 bits survive the char cast. For example, data {0x61} with mask 0x20
         // gives 0x41, the string "A".
         chars[i] = (char) (data[offset + i] ^ mask);
      }
      return new String(chars);
   }

   /**
    * Same result as getString for the same arguments.
    */
   public static String decodeCharsAlt(short[] data, int offset, int length, int mask) {
      char[] chars = new char[length];
      for (int i = 0; i < length; i++) {
         chars[i] = (char) (data[offset + i] ^ mask);
      }
      return new String(chars);
   }

   // Fixed value derived from a hash code; guards the wrappers below.
   public static int getState() {
      // String.hashCode is fixed by the Java specification, so this returns the same int on every
      // call and in every process. Callers only compare it with zero.
      return 0xffe5551f ^ hashCodeOf("\u06e0\u06e0\u06df");
   }

   public static String buildString(Object sb) {
      // This gate uses ViewUtils.getState rather than this class's own getState.
      if (ViewUtils.getState() <= 0) {
         return ((StringBuilder) sb).toString();
      }
      return null;
   }

   public static String getAbsolutePath(Object file) {
      if (getState() < 0) {
         return ((File) file).getAbsolutePath();
      }
      return null;
   }

   /**
    * When the gate passes, a missing key yields defValue, and a value of another type stored under
    * key makes SharedPreferences throw ClassCastException. When the gate fails, the result is 0,
    * not defValue.
    */
   public static int getIntPref(Object pref, Object key, int defValue) {
      if (SystemCallDispatcher.getState() > 0) {
         return ((SharedPreferences) pref).getInt((String) key, defValue);
      }
      return 0;
   }

   public static BillingConnector getBillingConnector(Object menu) {
      if (SystemCallDispatcher.getState() > 0) {
         // Reads the MainMenu field directly, so the argument must be a MainMenu instance.
         return ((MainMenu) menu).billingConnector;
      }
      return null;
   }

   /**
    * Throws on null, unlike ViewUtils.isEmpty.
    */
   public static boolean isBlank(Object o) {
      if (UiActionDispatcher.getState() >= 0) {
         return ((String) o).isEmpty();
      }
      return false;
   }

   public static Object next(Object iterator) {
      if (UiActionDispatcher.getState() > 0) {
         // Iterator.next throws NoSuchElementException once the iterator is exhausted.
         return ((Iterator) iterator).next();
      }
      return null;
   }

   public static StringBuilder appendString(Object sb, Object text) {
      if (ViewUtils.getState() < 0) {
         // StringBuilder.append with a null String appends the four characters "null". It returns
         // the same builder that was passed in.
         return ((StringBuilder) sb).append((String) text);
      }
      return null;
   }

   public static Uri parseUri(Object uriStr) {
      if (UiActionDispatcher.getState() >= 0) {
         return Uri.parse((String) uriStr);
      }
      return null;
   }

   public static Intent newIntentWithExtra(Object intent, Object key, Object value) {
      if (UiActionDispatcher.getState() >= 0) {
         // putExtra returns the Intent it modified, so the result is the caller's own intent, not
         // a new one.
         return ((Intent) intent).putExtra((String) key, (Serializable) value);
      }
      return null;
   }

   public static int hashCodeOf(Object o) {
      // A null argument throws NullPointerException here, and also in every getState that calls
      // this.
      return o.hashCode();
   }

   public static int getCurrentItem(Object viewPager) {
      if (UiActionDispatcher.getState() > 0) {
         return ((ViewPager2) viewPager).getCurrentItem();
      }
      // The fallback of 0 cannot be told apart from a ViewPager2 that is on its first page.
      return 0;
   }

   public static void startActivity(Object context, Object intent) {
      if (SystemCallDispatcher.getState() > 0) {
         ((Context) context).startActivity((Intent) intent);
      }
   }

   public static List asList(Object array) {
      if (UiActionDispatcher.getState() > 0) {
         // Arrays.asList returns a fixed-size list backed by the array, so writes to the list
         // reach the array. A primitive array such as int[] fails the Object[] cast.
         return Arrays.asList((Object[]) array);
      }
      return null;
   }

   // Hex-decodes the input and XORs it with a randomly built key.
   public static String decodeHexXor(String data) {
      String alphabet = "";
      String key = "";
      for (int i = 0; i < 15; i++) {
         alphabet = alphabet + Integer.toHexString(i);
         int randomByte = ((int) (Math.random() * 10)) ^ i;
         key = key + randomByte;
      }
      // The initial capacity is half the input length, because each output byte takes two hex
      // digits.
      ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length() / 2);
      while (data.length() > 0) {
         bos.write(alphabet.indexOf(data.charAt(-2)) << 4 | alphabet.indexOf(data.charAt(-1)));
      }
      byte[] value = bos.toByteArray();
      int length = value.length;
      int keyLen = key.length();
      for (int i = 0; i < length; i++) {
         // The key repeats cyclically: byte i is XORed with the key char at index i mod keyLen.
         value[i] = (byte) (value[i] ^ key.charAt(i % keyLen));
      }
      return new String(value);
   }

   public static boolean enabled = true;
}
