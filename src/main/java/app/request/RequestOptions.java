/*
 * Chainable set of image-load options. Each setter records the field it changed as one bit in
 * flags, so apply can copy from another set only the fields that set actually changed. Every
 * setter follows one pattern: with autoCloneEnabled it works on a clone and returns that clone.
 * Otherwise it edits this instance, sets its bit, calls checkNotLocked and returns this. clone
 * gives each copy its own options and transformations maps, and equals and hashCode cover the same
 * fields, so equal sets hash alike.
 */
package app.request;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import cache.DiskCacheStrategy;
import cache.SimpleDiskCacheStrategy;

import com.bumptech.glide.Priority;

import drawable.DrawableTransformation;

import gif.GifDrawable;
import gif.GifDrawableTransformation;

import load.DecodeFormat;
import load.Key;
import load.Option;
import load.Options;
import load.Transformation;

import signature.DefaultSignature;
import signature.SignatureKey;

import util.CachedHashCodeMap;
import util.Util;

public abstract class RequestOptions implements Cloneable {
    /**
     * When true, each setter and apply recurse on clone(). Because clone turns this off on the
     * copy, the recursive call edits the copy directly and the recursion ends after one step.
     */
    public boolean autoCloneEnabled;
    public int errorId;
    public int fallbackId;
    /**
     * Bits mark explicitly set fields: 2 sizeMultiplier, 4 diskCacheStrategy, 8 priority, 16
     * placeholder, 32 placeholderId, 64 fallback, 128 fallbackId, 256 memoryCacheable, 512
     * override size, 1024 signature, 2048 transformations, 4096 resourceClass, 8192 errorDrawable,
     * 16384 errorId, 32768 theme, 65536 transformationAllowed, 131072 transformationSet, 262144
     * sizeUnlimited, 524288 animationSkipped, 1048576 transitionDisabled.
     */
    public int flags;
    /**
     * Both dimensions start at -1 and only ever change together, through setOverrideSize or
     * through apply with bit 512.
     */
    public int overrideHeight = -1;
    public int overrideWidth = -1;
    public int placeholderId;
    public boolean sizeUnlimited;
    public boolean transformationAllowed = true;
    public boolean transformationCleared = true;
    public boolean transitionDisabled;
    public float sizeMultiplier = 1.0f;
    public DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.DEFAULT;
    public Priority priority = Priority.NORMAL;
    public boolean memoryCacheable = true;
    public Key signature = DefaultSignature.INSTANCE;
    public boolean animationSkipped;
    /**
     * Each instance owns its options and transformations maps. clone builds new ones, so editing a
     * copy never reaches the original's maps.
     */
    public Options options = new Options();
    public CachedHashCodeMap transformations = new CachedHashCodeMap();
    public Class resourceClass = Object.class;
    /**
     * Once true, checkNotLocked throws IllegalStateException in every setter and in apply. clone
     * resets it on the copy.
     */
    public boolean locked;
    public Drawable errorDrawable;
    public boolean transformationSet;
    public Drawable fallback;
    public Resources.Theme theme;
    public Drawable placeholder;

    /**
     * Merges another set into this one field by field, copying only fields whose bit is set in the
     * other set's flags. Defaults in the other set therefore never overwrite values chosen here.
     * For example, if the other set only called setLowPriority, its flags are 8 and only priority
     * is copied.
     */
    public RequestOptions apply(RequestOptions requestOptions) {
        if (this.autoCloneEnabled) {
            return clone().apply(requestOptions);
        }
        if (isSet(requestOptions.flags, 2)) {
            this.sizeMultiplier = requestOptions.sizeMultiplier;
        }
        if (isSet(requestOptions.flags, 262144)) {
            this.sizeUnlimited = requestOptions.sizeUnlimited;
        }
        if (isSet(requestOptions.flags, 1048576)) {
            this.transitionDisabled = requestOptions.transitionDisabled;
        }
        if (isSet(requestOptions.flags, 4)) {
            this.diskCacheStrategy = requestOptions.diskCacheStrategy;
        }
        if (isSet(requestOptions.flags, 8)) {
            this.priority = requestOptions.priority;
        }
        // A drawable and a resource id are alternatives, so taking one clears the other's value
        // and bit. A placeholder drawable (16) zeroes placeholderId and clears bit 32 with &= -33.
        // Fallback (64/128) and error (8192/16384) are paired the same way.
        if (isSet(requestOptions.flags, 16)) {
            this.placeholder = requestOptions.placeholder;
            this.placeholderId = 0;
            this.flags &= -33;
        }
        // This check follows the one for 16. If the other set carries both bits, the resource id
        // wins and the drawable just copied is nulled again.
        if (isSet(requestOptions.flags, 32)) {
            this.placeholderId = requestOptions.placeholderId;
            this.placeholder = null;
            this.flags &= -17;
        }
        if (isSet(requestOptions.flags, 64)) {
            this.fallback = requestOptions.fallback;
            this.fallbackId = 0;
            this.flags &= -129;
        }
        if (isSet(requestOptions.flags, 128)) {
            this.fallbackId = requestOptions.fallbackId;
            this.fallback = null;
            this.flags &= -65;
        }
        if (isSet(requestOptions.flags, 256)) {
            this.memoryCacheable = requestOptions.memoryCacheable;
        }
        if (isSet(requestOptions.flags, 512)) {
            this.overrideHeight = requestOptions.overrideHeight;
            this.overrideWidth = requestOptions.overrideWidth;
        }
        if (isSet(requestOptions.flags, 1024)) {
            this.signature = requestOptions.signature;
        }
        if (isSet(requestOptions.flags, 4096)) {
            this.resourceClass = requestOptions.resourceClass;
        }
        if (isSet(requestOptions.flags, 8192)) {
            this.errorDrawable = requestOptions.errorDrawable;
            this.errorId = 0;
            this.flags &= -16385;
        }
        if (isSet(requestOptions.flags, 16384)) {
            this.errorId = requestOptions.errorId;
            this.errorDrawable = null;
            this.flags &= -8193;
        }
        if (isSet(requestOptions.flags, 32768)) {
            this.theme = requestOptions.theme;
        }
        if (isSet(requestOptions.flags, 65536)) {
            this.transformationAllowed = requestOptions.transformationAllowed;
        }
        if (isSet(requestOptions.flags, 131072)) {
            this.transformationSet = requestOptions.transformationSet;
        }
        // The other set's transformations are added into this map rather than replacing it, and
        // its transformationCleared comes along with them.
        if (isSet(requestOptions.flags, 2048)) {
            this.transformations.putAll(requestOptions.transformations);
            this.transformationCleared = requestOptions.transformationCleared;
        }
        if (isSet(requestOptions.flags, 524288)) {
            this.animationSkipped = requestOptions.animationSkipped;
        }
        // This runs after the merge. If the result disallows transformation, all transformations
        // are removed and bits 2048 and 131072 are cleared, including entries merged just above.
        if (!this.transformationAllowed) {
            this.transformations.clear();
            this.flags &= -2049;
            this.transformationSet = false;
            this.flags = this.flags & (-131073);
            this.transformationCleared = true;
        }
        // The other set's bits are added afterwards, so a bit cleared above comes back if the
        // other set also had it.
        this.flags |= requestOptions.flags;
        // Options have no flag bit, so they are merged every time.
        this.options.values.putAllFrom(requestOptions.options.values);
        checkNotLocked();
        return this;
    }

    @Override
    public RequestOptions clone() {
        try {
            RequestOptions requestOptions = (RequestOptions) super.clone();
            Options copiedOptions = new Options();
            requestOptions.options = copiedOptions;
            copiedOptions.values.putAllFrom(this.options.values);
            CachedHashCodeMap copiedTransformations = new CachedHashCodeMap();
            requestOptions.transformations = copiedTransformations;
            copiedTransformations.putAll(this.transformations);
            requestOptions.locked = false;
            requestOptions.autoCloneEnabled = false;
            return requestOptions;
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so super.clone does not raise this checked exception
            // here; it is only wrapped to satisfy the signature.
            throw new RuntimeException(e);
        }
    }

    public final RequestOptions setResourceClass(Class cls) {
        if (this.autoCloneEnabled) {
            return clone().setResourceClass(cls);
        }
        this.resourceClass = cls;
        this.flags |= 4096;
        checkNotLocked();
        return this;
    }

    public final RequestOptions setDiskCacheStrategy(SimpleDiskCacheStrategy strategy) {
        if (this.autoCloneEnabled) {
            return clone().setDiskCacheStrategy(strategy);
        }
        this.diskCacheStrategy = strategy;
        this.flags |= 4;
        checkNotLocked();
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof RequestOptions) {
            RequestOptions requestOptions = (RequestOptions) obj;
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike
            // ==. flags, locked, autoCloneEnabled, transitionDisabled and transformationCleared
            // are not compared, so sets that differ only in these count as equal.
            return Float.compare(requestOptions.sizeMultiplier, this.sizeMultiplier) == 0 && this.placeholderId == requestOptions.placeholderId && Util.bothNullOrEqual(this.placeholder, requestOptions.placeholder) && this.fallbackId == requestOptions.fallbackId && Util.bothNullOrEqual(this.fallback, requestOptions.fallback) && this.errorId == requestOptions.errorId && Util.bothNullOrEqual(this.errorDrawable, requestOptions.errorDrawable) && this.memoryCacheable == requestOptions.memoryCacheable && this.overrideWidth == requestOptions.overrideWidth && this.overrideHeight == requestOptions.overrideHeight && this.transformationSet == requestOptions.transformationSet && this.transformationAllowed == requestOptions.transformationAllowed && this.sizeUnlimited == requestOptions.sizeUnlimited && this.animationSkipped == requestOptions.animationSkipped && this.diskCacheStrategy.equals(requestOptions.diskCacheStrategy) && this.priority == requestOptions.priority && this.options.equals(requestOptions.options) && this.transformations.equals(requestOptions.transformations) && this.resourceClass.equals(requestOptions.resourceClass) && Util.bothNullOrEqual(this.signature, requestOptions.signature) && Util.bothNullOrEqual(this.theme, requestOptions.theme);
        }
        return false;
    }

    /**
     * The first argument becomes overrideHeight and the second overrideWidth. Both are stored
     * under the single bit 512.
     */
    public final RequestOptions setOverrideSize(int i, int i2) {
        if (this.autoCloneEnabled) {
            return clone().setOverrideSize(i, i2);
        }
        this.overrideHeight = i;
        this.overrideWidth = i2;
        this.flags |= 512;
        checkNotLocked();
        return this;
    }

    /**
     * Sets the fallback, not the placeholder, to the image_placeholder drawable resource. It keeps
     * the pairing apply relies on: fallbackId and bit 128 are set, while fallback and bit 64 are
     * cleared through & -65.
     */
    public final RequestOptions setPlaceholderResource() {
        if (this.autoCloneEnabled) {
            return clone().setPlaceholderResource();
        }
        this.fallbackId = com.welnora.installers.R.drawable.image_placeholder;
        int i = this.flags | 128;
        this.fallback = null;
        this.flags = i & (-65);
        checkNotLocked();
        return this;
    }

    public final RequestOptions setLowPriority() {
        Priority lowPriority = Priority.LOW;
        if (this.autoCloneEnabled) {
            return clone().setLowPriority();
        }
        this.priority = lowPriority;
        this.flags |= 8;
        checkNotLocked();
        return this;
    }

    @Override
    public int hashCode() {
        // The hash starts from the float bits of sizeMultiplier. For each int field the running
        // hash is multiplied by 31 before the field is added, and the Util helpers fold in the
        // boolean and object fields, covering exactly the fields equals compares.
        float f = this.sizeMultiplier;
        char[] chars = Util.CHAR_TABLE;
        return Util.hashObject(Util.hashObject(Util.hashObject(Util.hashObject(Util.hashObject(Util.hashObject(Util.hashObject(Util.hashBoolean(Util.hashBoolean(Util.hashBoolean(Util.hashBoolean((Util.hashBoolean(Util.hashObject(Util.hashObject(Util.hashObject((Float.floatToIntBits(f) + 527) * 31 + this.placeholderId, this.placeholder) * 31 + this.fallbackId, this.fallback) * 31 + this.errorId, this.errorDrawable), this.memoryCacheable) * 31 + this.overrideWidth) * 31 + this.overrideHeight, this.transformationSet), this.transformationAllowed), this.sizeUnlimited), this.animationSkipped), this.diskCacheStrategy), this.priority), this.options), this.transformations), this.resourceClass), this.signature), this.theme);
    }

    /**
     * Every mutating method here calls this as its final step before returning.
     */
    public final void checkNotLocked() {
        if (this.locked) {
            throw new IllegalStateException("You cannot modify locked T, consider clone()");
        }
    }

    /**
     * Stores PREFER_ARGB_8888 under whatever option key is passed. No flag bit is set, because
     * apply merges options without checking flags.
     */
    public final RequestOptions setDecodeOption(Option option) {
        DecodeFormat format = DecodeFormat.PREFER_ARGB_8888;
        if (this.autoCloneEnabled) {
            return clone().setDecodeOption(option);
        }
        com.bumptech.glide.c_2.b(option);
        this.options.values.put(option, format);
        checkNotLocked();
        return this;
    }

    public final RequestOptions setSignature(SignatureKey key) {
        if (this.autoCloneEnabled) {
            return clone().setSignature(key);
        }
        this.signature = key;
        this.flags |= 1024;
        checkNotLocked();
        return this;
    }

    public final RequestOptions skipMemoryCache() {
        if (this.autoCloneEnabled) {
            return clone().skipMemoryCache();
        }
        this.memoryCacheable = false;
        this.flags |= 256;
        checkNotLocked();
        return this;
    }

    /**
     * Registers one transformation under four resource classes: the raw transformation for Bitmap,
     * one DrawableTransformation shared by Drawable and BitmapDrawable, and a
     * GifDrawableTransformation for GifDrawable. The auto-clone check runs here first, so all four
     * addTransformation calls edit the same instance.
     */
    public final RequestOptions transform(Transformation transformation) {
        if (this.autoCloneEnabled) {
            return clone().transform(transformation);
        }
        DrawableTransformation drawableTransformation = new DrawableTransformation(transformation);
        addTransformation(Bitmap.class, transformation);
        addTransformation(Drawable.class, drawableTransformation);
        addTransformation(BitmapDrawable.class, drawableTransformation);
        addTransformation(GifDrawable.class, new GifDrawableTransformation(transformation));
        checkNotLocked();
        return this;
    }

    /**
     * True when any bit of the mask is present in the value. For example, isSet(48, 16) is true
     * and isSet(48, 8) is false. Every mask passed in this class has a single bit.
     */
    public static boolean isSet(int i, int i2) {
        return (i & i2) != 0;
    }

    /**
     * Besides storing the transformation under its class, this sets bits 2048, 65536 and 131072,
     * turns on transformationAllowed and transformationSet, and turns off transformationCleared,
     * so a later apply carries all of them.
     */
    public final RequestOptions addTransformation(Class cls, Transformation transformation) {
        if (this.autoCloneEnabled) {
            return clone().addTransformation(cls, transformation);
        }
        com.bumptech.glide.c_2.b(transformation);
        this.transformations.put(cls, transformation);
        this.flags |= 2048;
        this.transformationAllowed = true;
        this.flags |= 65536;
        this.transformationCleared = false;
        this.flags = this.flags | 131072;
        this.transformationSet = true;
        checkNotLocked();
        return this;
    }

    /**
     * transitionDisabled is not part of equals or hashCode, so this call alone never makes two
     * sets unequal.
     */
    public final RequestOptions dontTransition() {
        if (this.autoCloneEnabled) {
            return clone().dontTransition();
        }
        this.transitionDisabled = true;
        this.flags |= 1048576;
        checkNotLocked();
        return this;
    }
}
